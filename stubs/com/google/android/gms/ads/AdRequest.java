/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    final Bundle extras;

    protected AdRequest(Builder builder) { this.extras = builder.extras; }

    public static class Builder {
        final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle networkExtras) {
            // This stub merges all extras, ignoring the adapter class.
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() { return new AdRequest(this); }
    }
}
