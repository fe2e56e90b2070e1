/* Stand-in for Google UMP (no registry here serves it): consent is REQUIRED with a form until the form is shown and dismissed, then OBTAINED for the app's life. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
