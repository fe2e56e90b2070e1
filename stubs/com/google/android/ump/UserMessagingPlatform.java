/* Stand-in for Google UMP (no registry here serves it): consent is REQUIRED with a form until the form is shown and dismissed, then OBTAINED for the app's life. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.Map;
import java.util.WeakHashMap;

public class UserMessagingPlatform {
    private static final Map<Context, Consent> CONSENTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        return CONSENTS.computeIfAbsent(context.getApplicationContext(), c -> new Consent());
    }

    /**
     * Unlike UMP, which loads the form from its server and can report failure, this stub never
     * calls onFailure.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        Consent consent = (Consent) getConsentInformation(context);
        MAIN.post(() -> onSuccess.onConsentFormLoadSuccess((activity, listener) -> {
            Log.i("UMP", "consent form shown");
            // No form is drawn; dismissal follows at once and sets OBTAINED.
            MAIN.post(() -> {
                consent.status = ConsentInformation.ConsentStatus.OBTAINED;
                Log.i("UMP", "consent form dismissed: OBTAINED");
                listener.onConsentFormDismissed(null);
            });
        }));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class Consent implements ConsentInformation {
        /**
         * Kept only in memory, unlike UMP, which persists it.
         */
        int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            MAIN.post(() -> {
                if (status == ConsentStatus.UNKNOWN) status = ConsentStatus.REQUIRED;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() { return status; }

        @Override
        public boolean isConsentFormAvailable() { return status != ConsentStatus.UNKNOWN; }

        @Override
        public boolean canRequestAds() { return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED; }
    }
}
