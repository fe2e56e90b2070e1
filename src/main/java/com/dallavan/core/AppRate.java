/*
 * Decides whether the rate-app prompt may be shown, and shows it. One process-wide instance, made
 * by getInstance or initAndCheckRate, holds thresholds set through chained setters, while the
 * enabled flag, launch count and timestamps are read from PreferenceHelper. The prompt is allowed
 * when forced is set, or when the enabled flag, launch count, days since install and days since
 * the last prompt all pass. The static checks read INSTANCE directly, so a creating method must
 * run before isRateReady or showRateDialogIfReady.
 */
package com.dallavan.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.LayoutRes;

import java.util.Date;

public final class AppRate {

    public final Context context;
    @SuppressLint("StaticFieldLeak")
    public static AppRate INSTANCE;
    public int minDaysSinceInstall = 0;
    public int minLaunchTimes = 1;
    public int minDaysSinceLast = 99;
    public boolean forced = false;

    public int dialogLayoutRes;
    public OnRateListener rateListener;

    public AppRate(Context context) {
        // The application context is kept so the shared instance does not hold an activity.
        this.context = context.getApplicationContext();
        dialogLayoutRes = R.layout.a0;
    }

    public boolean isForced() {
        return forced;
    }

    public final boolean isInstallDaysPassed() {
        long installDate = PreferenceHelper.getInstallDate(context);
        int daysLimit = minDaysSinceInstall;
        return isDaysElapsed(installDate, daysLimit);
    }

    public final boolean isLaunchCountReached() {
        int currentCount = PreferenceHelper.getLaunchCount(context);
        return currentCount >= minLaunchTimes;
    }

    public static boolean isDaysElapsed(long startTime, int daysLimit) {
        long nowTime = new Date().getTime();
        long elapsedMillis = nowTime - startTime;
        // Example: daysLimit 90 gives 90 × 86,400,000 = 7,776,000,000 ms; a limit of 0 passes
        // whenever the start time is not in the future.
        long daysMillis = daysLimit * 24 * 60 * 60 * 1000L;
        return elapsedMillis >= daysMillis;
    }

    public final boolean isLastPromptDaysPassed() {
        long lastPromptTime = PreferenceHelper.getLastPromptTime(context);
        int daysSinceLastPrompt = minDaysSinceLast;
        return isDaysElapsed(lastPromptTime, daysSinceLastPrompt);
    }

    public void onAppLaunch() {
        // Install is marked only on the first launch; every call adds one to the stored launch
        // count.
        if (PreferenceHelper.isFirstLaunch(context)) {
            PreferenceHelper.markInstalled(context);
        }
        int launchCount = PreferenceHelper.getLaunchCount(context);
        PreferenceHelper.setLaunchCount(context, launchCount + 1);
    }

    public static AppRate getInstance(Context context) {
        // Only the first caller's context is used; later calls get the same instance whatever they
        // pass.
        if (INSTANCE == null) {
            synchronized (AppRate.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppRate(context);
                }
            }
        }
        return INSTANCE;
    }

    public static boolean isRateReady() {
        return INSTANCE.forced || INSTANCE.canShowRate();
    }

    public static boolean initAndCheckRate(Context context) {
        if (INSTANCE == null) {
            synchronized (AppRate.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppRate(context);
                }
            }
        }
        return INSTANCE.forced || INSTANCE.canShowRate();
    }

    public static boolean showRateDialogIfReady(Activity activity, BRateApp.OnShowRateDialogListener listener) {
        // The result reports readiness, not display: a given listener is told to show its own UI
        // instead of the built-in dialog, and showDialog skips a finishing activity while true is
        // still returned.
        boolean canShow = INSTANCE.forced || INSTANCE.canShowRate();
        if (canShow) {
            if (listener != null) listener.onShow();
            else INSTANCE.showDialog(activity);
        }
        return canShow;
    }

    public AppRate enable() {
        PreferenceHelper.setRateEnabled(context, true);
        return this;
    }

    public AppRate enableAndReset() {
        enable();
        PreferenceHelper.resetRateData(context);
        return this;
    }

    public AppRate setEnabled(boolean enabled) {
        PreferenceHelper.setRateEnabled(context, enabled);
        return this;
    }

    public AppRate setForced(boolean forced) {
        this.forced = forced;
        return this;
    }

    public AppRate setMinDaysSinceInstall(int minDaysSinceInstall) {
        this.minDaysSinceInstall = minDaysSinceInstall;
        return this;
    }

    public AppRate setMinLaunchTimes(int minLaunchTimes) {
        this.minLaunchTimes = minLaunchTimes;
        return this;
    }

    public AppRate setDialogLayout(@LayoutRes int dialogLayoutRes) {
        // Zero is ignored, so the earlier layout, a0 by default, stays.
        if (dialogLayoutRes != 0) this.dialogLayoutRes = dialogLayoutRes;
        return this;
    }

    public AppRate setRateListener(OnRateListener listener) {
        this.rateListener = listener;
        return this;
    }

    public AppRate setMinDaysSinceLast(int minDaysSinceLast) {
        this.minDaysSinceLast = minDaysSinceLast;
        return this;
    }

    public boolean canShowRate() {
        boolean enabled = PreferenceHelper.isRateEnabled(context);
        // Short-circuits: when rating is disabled the counters and timestamps are not read.
        return enabled && isLaunchCountReached() && isInstallDaysPassed() && isLastPromptDaysPassed();
    }

    public void showDialog(Activity activity) {
        if (activity.isFinishing()) return;
        DialogRateManager.createDialog(activity, dialogLayoutRes, rateListener).show();
    }
}
