/* Stand-in for the Mintegral SDK (no registry here serves it): records and logs what it is given. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.util.Log;

public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() { return SDK; }

    public static class MBridgeSDK {
        private int consentStatus = -1;

        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
            Log.i("Mintegral", "consentStatus=" + status);
        }

        public int getConsentStatus() { return consentStatus; }

        public void setDoNotTrackStatus(boolean value) {
            Log.i("Mintegral", "doNotTrack=" + value);
        }
    }
}
