/*
 * Watches device rotation for an activity and lets callers pin or release its screen orientation.
 * enableListener installs an OrientationEventListener that turns sensor degrees into one of four
 * OrientationType values for a callback. The shared locked flag, set by lockOrientation and
 * cleared by unlockOrientation, silences those callbacks while the orientation is pinned.
 * setLandscape and setPortrait change the requested orientation without touching that flag.
 */
package com.alroren.entertainment.gun.simulator.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

public class OrientationUtils {
    public Activity activity;
    public OrientationEventListener listener;
    public boolean locked = false;

    public enum OrientationType {
        PORTRAIT,
        LANDSCAPE,
        REVERSE_PORTRAIT,
        REVERSE_LANDSCAPE;

        /**
         * Returns a fresh array on each call, in declaration order.
         */
        public static OrientationType[] getAll() {
            return new OrientationType[]{PORTRAIT, LANDSCAPE, REVERSE_PORTRAIT, REVERSE_LANDSCAPE};
        }
    }

    public interface OrientationCallback {
        void onOrientationChanged(OrientationType orientationType);
    }

    public OrientationUtils(Activity activity) {
        this.activity = activity;
    }

    public static boolean isLocked(OrientationUtils utils) {
        return utils.locked;
    }

    public void disableListener() {
        OrientationEventListener orientationEventListener = this.listener;
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    /**
     * Each call replaces the listener field, so a later disableListener reaches only the newest
     * listener.
     */
    public void enableListener(final OrientationCallback orientationCallback) {
        this.listener = new OrientationEventListener(this.activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (!OrientationUtils.this.locked && orientationCallback != null) {
                    // Four 60-degree bands around 90, 180, 270 and 0 degrees, with 30-degree gaps
                    // between them that report nothing: 100 gives REVERSE_LANDSCAPE, 135 gives no
                    // callback, 350 gives PORTRAIT. The ORIENTATION_UNKNOWN value of -1 passes
                    // orientation <= 30 and is reported as PORTRAIT.
                    if (orientation >= 60 && orientation <= 120) {
                        orientationCallback.onOrientationChanged(OrientationType.REVERSE_LANDSCAPE);
                    } else if (orientation >= 150 && orientation <= 210) {
                        orientationCallback.onOrientationChanged(OrientationType.REVERSE_PORTRAIT);
                    } else if (orientation >= 240 && orientation <= 300) {
                        orientationCallback.onOrientationChanged(OrientationType.LANDSCAPE);
                    } else if (orientation >= 330 || orientation <= 30) {
                        orientationCallback.onOrientationChanged(OrientationType.PORTRAIT);
                    }
                }
            }
        };
        // Where the sensor cannot detect orientation, the listener is stored but never enabled, so
        // the callback never fires.
        if (this.listener.canDetectOrientation()) {
            this.listener.enable();
        }
    }

    public boolean isLandscape() {
        return this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Pins the activity to whatever the configuration reports now.
     */
    public void lockOrientation() {
        this.locked = true;
        // The configuration only tells portrait from landscape, so a reverse orientation is pinned
        // as its plain form, and any value other than landscape pins portrait.
        if (this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setLandscape() {
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void setPortrait() {
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void unlockOrientation() {
        this.locked = false;
        // Hands rotation back to the system.
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
