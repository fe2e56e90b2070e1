/*
 * Sets up the rate prompt and exit dialog when built from its Builder, then picks one at exit
 * time. The constructor applies the maximum ad content rating to the global ads request
 * configuration, configures the shared AppRate instance, counts a launch, and builds a
 * DialogExitApp only when ads are not removed. showRateOrExit and showRateOrExitFallback try the
 * rate dialog first and fall back to the exit path; showExitDialog calls the rate listener's
 * onExit itself when there is no exit dialog.
 */
package com.dallavan.core;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.dallavan.core.adv2.AdmobManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

@SuppressWarnings("unused")
public class BRateApp {

    public static final String RATING_G = "G";
    public static final String RATING_PG = "PG";
    public static final String RATING_T = "T";
    public static final String RATING_MA = "MA";

    public static final String DIALOG_EXIT_TAG = "BottomDialogExit";

    public final AppCompatActivity activity;
    public final OnRateListener rateListener;
    public final boolean compactMode;

    public DialogExitApp exitDialog;
    public boolean adsRemoved;

    public BRateApp(Builder builder) {
        activity = builder.activity;
        rateListener = builder.rateListener;
        adsRemoved = builder.adsRemoved;
        compactMode = builder.compact;

        // Ads count as removed if the builder says so or AdmobManager reports them disabled;
        // either way no exit dialog is built below.
        if (!adsRemoved) {
            adsRemoved = AdmobManager.isAdsDisabled(activity);
        }

        // Copies the current global request configuration and changes only the max content rating,
        // so other settings carry over; Builders default it to RATING_T.
        RequestConfiguration requestConfiguration = MobileAds
                .getRequestConfiguration()
                .toBuilder()
                .setMaxAdContentRating(builder.maxAdContentRating)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Applied before the AppRate calls and onAppLaunch below, so their preference reads and
        // writes come after the key is set.
        PreferenceHelper.setPreferenceKey(builder.activity, builder.preferenceKey);
        CrsDialogFragment.fetchInBackground(activity);
        // Init library
        AppRate init = AppRate.getInstance(activity)
                .setMinDaysSinceInstall(0)
                .setMinLaunchTimes(1)
                .setMinDaysSinceLast(90)
                .setForced(false);

        // Override values if is exist
        int dialogLayoutRes = 0;
        // Compact mode forces layout b0 over any builder layout; a result of 0 keeps AppRate's own
        // default, since setDialogLayout ignores 0.
        if (compactMode) {
            dialogLayoutRes = R.layout.b0;
        } else if (builder.dialogLayoutRes != 0) {
            dialogLayoutRes = builder.dialogLayoutRes;
        }
        AppRate.getInstance(activity).setDialogLayout(dialogLayoutRes);
        AppRate.getInstance(activity).setRateListener(builder.rateListener);

        // Runs on each construction, adding one to the stored launch count every time.
        init.onAppLaunch();

        if (!adsRemoved) {
            DialogExitApp.Builder exitBuilder = new DialogExitApp.Builder(activity);
            exitBuilder.preferenceKey = builder.preferenceKey;
            exitBuilder.showExit = builder.showExit;
            exitBuilder.layoutRes = builder.layoutRes;
            exitBuilder.forceShow = builder.forceShow;

            // The exit dialog reports through notifyRateListener, which forwards to onExit only
            // when a rate listener was given.
            exitBuilder.exitListener = this::notifyRateListener;
            exitDialog = exitBuilder.build();
        }
    }

    private void notifyRateListener() {
        if (rateListener != null) rateListener.onExit();
    }

    public static void disableRate(Context context) {
        PreferenceHelper.setRateEnabled(context, false);
    }

    public static void resetRateCounter(Context context) {
        PreferenceHelper.resetRateCounter(context);
    }

    public void setRateEnabled(boolean enabled) {
        if (activity != null) {
            PreferenceHelper.setRateDialogEnabled(activity, enabled);
        }
    }

    public static class Builder {

        public final AppCompatActivity activity;
        public int layoutRes = 0;
        public int dialogLayoutRes = 0;
        public String preferenceKey;
        public OnRateListener rateListener;
        public boolean adsRemoved = false;
        public boolean compact = false;
        public boolean showExit = true;
        public String maxAdContentRating;
        public boolean forceShow;

        /**
         * Only this constructor sets layoutRes, to Y; the other two leave it 0.
         */
        public Builder(AppCompatActivity activity) {
            this.activity = activity;
            this.maxAdContentRating = RATING_T;
            this.layoutRes = R.layout.Y;
        }

        public Builder(AppCompatActivity activity, OnRateListener rateListener) {
            this.activity = activity;
            this.rateListener = rateListener;
            this.maxAdContentRating = RATING_T;
        }

        public Builder(AppCompatActivity activity, String prefKey, OnRateListener rateListener) {
            this.activity = activity;
            this.preferenceKey = prefKey;
            this.rateListener = rateListener;
            this.maxAdContentRating = RATING_T;
        }

        public Builder setShowExit(boolean showExit) {
            this.showExit = showExit;
            return this;
        }

        public Builder setAdsRemoved(boolean adsRemoved) {
            this.adsRemoved = adsRemoved;
            return this;
        }

        public Builder setCompact(boolean compact) {
            this.compact = compact;
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutResId) {
            this.layoutRes = layoutResId;
            return this;
        }

        public Builder setDialogLayoutRes(@LayoutRes int layoutResId) {
            this.dialogLayoutRes = layoutResId;
            return this;
        }

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            this.maxAdContentRating = maxAdContentRating;
            return this;
        }

        public Builder setRateListener(OnRateListener listener) {
            this.rateListener = listener;
            return this;
        }

        public Builder setForceShow(boolean forceShow) {
            this.forceShow = forceShow;
            return this;
        }

        public BRateApp build() {
            return new BRateApp(this);
        }
    }

    public boolean showDefault() {
        return showRateOrExit(null);
    }

    public final boolean showExitDialog() {
        // With no exit dialog, as when ads are removed, onExit is called directly and false is
        // returned.
        if (exitDialog == null || adsRemoved) {
            if (rateListener != null) {
                rateListener.onExit();
            }
            return false;
        }
        return exitDialog.tryShow();
    }

    public boolean showRate() {
        return showRateIfAllowed(null);
    }

    public boolean showRateIfAllowed(OnShowRateDialogListener listener) {
        // Two flags gate the prompt: this rate-dialog flag, then AppRate's own enabled flag inside
        // canShowRate unless forced.
        boolean isAppRateEnabled = PreferenceHelper.isRateDialogEnabled(activity);
        if (isAppRateEnabled) {
            return AppRate.showRateDialogIfReady(activity, listener);
        } else {
            return false;
        }
    }

    public boolean showRateOrExit(OnShowRateDialogListener listener) {
        // Compact mode tries the rate dialog even with the rate-dialog flag off. Example: compact
        // and ready gives the rate dialog and false; not compact and ready gives true; not ready
        // returns whatever showExitDialog returns.
        if (compactMode || PreferenceHelper.isRateDialogEnabled(activity)) {
            boolean isRateReady = AppRate.showRateDialogIfReady(activity, listener);
            if (isRateReady) {
                return !compactMode;
            } else {
                return showExitDialog();
            }
        } else {
            return showExitDialog();
        }
    }

    public boolean showRateOrExitFallback(OnShowRateDialogListener listener, OnShowExitDialogListener exitListener) {
        if (compactMode || PreferenceHelper.isRateDialogEnabled(activity)) {
            boolean isRateReady = AppRate.showRateDialogIfReady(activity, listener);
            if (isRateReady) {
                return !compactMode;
            } else return exitListener != null ? exitListener.handleExit() : showExitDialog();
        } else return exitListener != null ? exitListener.handleExit() : showExitDialog();
    }

    public interface OnShowRateDialogListener {
        void onShow();
    }

    public interface OnShowExitDialogListener {
        boolean handleExit();
    }
}
