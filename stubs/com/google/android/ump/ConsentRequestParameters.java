/* Stand-in for Google UMP (no registry here serves it): consent is REQUIRED with a form until the form is shown and dismissed, then OBTAINED for the app's life. */
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tag) { tagForUnderAgeOfConsent = tag; }

    public boolean isTagForUnderAgeOfConsent() { return tagForUnderAgeOfConsent; }

    public static class Builder {
        private boolean tag;
        public Builder setTagForUnderAgeOfConsent(boolean value) { tag = value; return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(tag); }
    }
}
