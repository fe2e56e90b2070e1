/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

public class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) { this.startMuted = startMuted; }

    public boolean getStartMuted() { return startMuted; }

    public static class Builder {
        private boolean startMuted = true;
        public Builder setStartMuted(boolean muted) { startMuted = muted; return this; }
        /**
         * Ignored here, unlike the SDK.
         */
        public Builder setCustomControlsRequested(boolean requested) { return this; }
        public VideoOptions build() { return new VideoOptions(startMuted); }
    }
}
