/*
 * Supplies a callback for failed UMP consent-information updates; the FormError it receives is
 * never read and no state changes.
 */
package com.alroren.core.utils;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Override
    public final void onConsentInfoUpdateFailure(final FormError formError) {
        // Consent update failures are ignored.
    }
}
