/* Stand-in for Google UMP (no registry here serves it): consent is REQUIRED with a form until the form is shown and dismissed, then OBTAINED for the app's life. */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static class Builder {
        /**
         * Ignored here; UMP keeps this flag.
         */
        public Builder setTagForUnderAgeOfConsent(boolean value) { return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
