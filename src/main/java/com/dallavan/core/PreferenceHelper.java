/*
 * Keeps the rate prompt's state as keys in one private SharedPreferences file: install date,
 * launch count, last prompt time, two on/off switches and the time the rate dialog was dismissed.
 * Each accessor opens the file again through prefs, which reads the static prefName at call time.
 * So setPreferenceKey must run before any read or write meant for a custom file, and values
 * written earlier stay behind in the old file. Writes go through apply, which updates the
 * in-memory values at once and saves to disk later. A launch counts as the first one while the
 * install date key is absent.
 */
package com.dallavan.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rate and exit dialogs' stored state, in one preference file whose name a caller may set.
 */
public final class PreferenceHelper {
    private static final String DEFAULT_PREF_NAME = "com.dallavan.core.rate";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_LAST_PROMPT = "last_prompt_time";
    private static final String KEY_RATE_ENABLED = "rate_enabled";
    private static final String KEY_RATE_DIALOG_ENABLED = "rate_dialog_enabled";
    private static final String KEY_RATE_TIME = "rate_time";

    /**
     * Process-wide and unsynchronized; every method here reads it when called, so changing it
     * sends all later calls to another file.
     */
    private static String prefName = DEFAULT_PREF_NAME;

    private PreferenceHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        // The application context keeps no Activity alive through this call, and MODE_PRIVATE
        // limits the file to this app.
        return context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * A null or empty key keeps the default file.
     */
    public static void setPreferenceKey(Context context, String preferenceKey) {
        // The context argument is not used; for example, setPreferenceKey(ctx, "") and
        // setPreferenceKey(ctx, null) both go back to "com.dallavan.core.rate".
        prefName = preferenceKey == null || preferenceKey.isEmpty() ? DEFAULT_PREF_NAME : preferenceKey;
    }

    public static boolean isFirstLaunch(Context context) {
        // Only markInstalled and resetRateData write this key, so this stays true until one of
        // them has run.
        return !prefs(context).contains(KEY_INSTALL_DATE);
    }

    public static void markInstalled(Context context) {
        prefs(context).edit().putLong(KEY_INSTALL_DATE, System.currentTimeMillis()).apply();
    }

    /**
     * Before the first launch is recorded, the install is taken as happening now.
     */
    public static long getInstallDate(Context context) {
        return prefs(context).getLong(KEY_INSTALL_DATE, System.currentTimeMillis());
    }

    public static int getLaunchCount(Context context) {
        // Zero when no count has been stored yet.
        return prefs(context).getInt(KEY_LAUNCH_TIMES, 0);
    }

    public static void setLaunchCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_LAUNCH_TIMES, count).apply();
    }

    public static void resetRateCounter(Context context) {
        // Only the launch count is cleared; the install date and last prompt time stay, unlike
        // resetRateData.
        setLaunchCount(context, 0);
    }

    /**
     * Zero (never prompted) counts as long ago.
     */
    public static long getLastPromptTime(Context context) {
        return prefs(context).getLong(KEY_LAST_PROMPT, 0L);
    }

    public static void setLastPromptTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_PROMPT, time).apply();
    }

    public static boolean isRateEnabled(Context context) {
        // Defaults to true, so a new install is enabled until setRateEnabled(false) is stored.
        return prefs(context).getBoolean(KEY_RATE_ENABLED, true);
    }

    public static void setRateEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_RATE_ENABLED, enabled).apply();
    }

    /**
     * Starts the install date, launch count and reminder over.
     */
    public static void resetRateData(Context context) {
        // All three changes share one editor and are applied together. Removing the last-prompt
        // key, rather than writing a value, makes getLastPromptTime fall back to 0.
        prefs(context).edit()
                .putLong(KEY_INSTALL_DATE, System.currentTimeMillis())
                .putInt(KEY_LAUNCH_TIMES, 0)
                .remove(KEY_LAST_PROMPT)
                .apply();
    }

    public static boolean isRateDialogEnabled(Context context) {
        // Also defaults to true; this switch is stored apart from isRateEnabled's.
        return prefs(context).getBoolean(KEY_RATE_DIALOG_ENABLED, true);
    }

    public static void setRateDialogEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_RATE_DIALOG_ENABLED, enabled).apply();
    }

    public static long getRateTime(Context context) {
        // Returns 0 until markRateDialogDismissed has stored the current time.
        return prefs(context).getLong(KEY_RATE_TIME, 0L);
    }

    public static void markRateDialogDismissed(Context context) {
        prefs(context).edit().putLong(KEY_RATE_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * The number of launches counted so far.
     */
    public static long getStoredValue(Context context) {
        // Reads the same int as getLaunchCount and widens it to long.
        return getLaunchCount(context);
    }
}
