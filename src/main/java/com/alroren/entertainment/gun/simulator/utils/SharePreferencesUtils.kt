/*
 * Keeps app settings in one private SharedPreferences file that lives for the whole process. init
 * must run with a Context before any getter or setter takes effect. Until then the prefs and
 * editor are null, so getters return their defaults and setters do nothing. Getters read with
 * fallback defaults. Setters write through one shared editor and commit each change with apply,
 * which saves to disk asynchronously. The take* methods are one-shot flags: they return true once
 * and store false so that later calls return false.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import android.content.SharedPreferences

object SharePreferencesUtils {
    private var prefs: SharedPreferences? = null
    /**
     * A single editor is created in init and reused for every write in this object.
     */
    private var editor: SharedPreferences.Editor? = null
    private const val PREFERENCES_NAME = "share_preferences_gun"

    fun init(context: Context) {
        // A second call does nothing once both fields are set, even if it passes another Context.
        if (prefs == null || editor == null) {
            prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            editor = prefs?.edit()
        }
    }

    private const val KEY_IS_FIRST_OPEN = "IS_FIRST_OPEN"

    fun isFirstOpen(): Boolean {
        // Returns true when the key has never been written, and also before init.
        return prefs?.getBoolean(KEY_IS_FIRST_OPEN, true) ?: true
    }

    fun setFirstOpen(update: Boolean) {
        editor?.putBoolean(KEY_IS_FIRST_OPEN, update)?.apply()
    }


    private const val KEY_TIME_SHOW_RATE = "TIME_SHOW_RATE"
    private const val KEY_TYPE_REMIND_RATE = "TYPE_REMIND_RATE"
    fun setTimeShowRate(time: Long) {
        editor?.putLong(KEY_TIME_SHOW_RATE, time)?.apply()
    }

    fun setTypeRemindRate(update: String) {
        // Recording the type also stamps the current time as the show-rate time, so the two values
        // are stored together. These are two separate apply calls.
        setTimeShowRate(System.currentTimeMillis())
        editor?.putString(KEY_TYPE_REMIND_RATE, update)?.apply()
    }


    fun getTimeShowRate(): Long {
        // 0 means no time has been recorded, for example when setTypeRemindRate was never called.
        return prefs?.getLong(KEY_TIME_SHOW_RATE, 0) ?: 0L
    }

    fun getTypeRemindRate(): String {
        // Returns an empty string when no type has been stored.
        return prefs?.getString(KEY_TYPE_REMIND_RATE, "") ?: ""
    }


    private const val SHOW_TUTORIAL_BULLET = "com.alroren.gun.simulator.show_tutorial_bullet"
    private const val SHOW_TUTORIAL_ROULETTE = "com.alroren.gun.simulator.show_tutorial_roulette"
    @JvmStatic
    fun setShowTutorialBullet(code: Boolean) {
        editor?.putBoolean(SHOW_TUTORIAL_BULLET, code)?.apply()
    }

    @JvmStatic
    fun setShowTutorialRoulette(code: Boolean) {
        editor?.putBoolean(SHOW_TUTORIAL_ROULETTE, code)?.apply()
    }

    @JvmStatic
    fun takeShowTutorialBullet(): Boolean {
        // The first call returns true and stores false, so every later call returns false. Before
        // init the write is skipped, so this keeps returning true.
        return (prefs?.getBoolean(SHOW_TUTORIAL_BULLET, true) ?: true).also {
            if (it) {
                setShowTutorialBullet(false)
            }
        }
    }

    @JvmStatic
    fun takeShowTutorialRoulette(): Boolean {
        return (prefs?.getBoolean(SHOW_TUTORIAL_ROULETTE, true) ?: true).also {
            if (it) {
                setShowTutorialRoulette(false)
            }
        }
    }



    private const val KEY_CHECK_SWITCH_FLASH = "com.alroren.gun.simulator.KEY_CHECK_SWITCH_FLASH"
    private const val KEY_CHECK_SWITCH_VIBRATOR =
        "com.alroren.gun.simulator.KEY_CHECK_SWITCH_VIBRATOR"
    private const val KEY_CHECK_SWITCH_EFFECT =
        "com.alroren.gun.simulator.KEY_CHECK_SWITCH_EFFECT"

    /**
     * All three switches default to on until a setter stores false.
     */
    fun isKeyCheckSwitchFlash(): Boolean {
        return prefs?.getBoolean(KEY_CHECK_SWITCH_FLASH, true) ?: true
    }

    fun isKeyCheckSwitchVibrator(): Boolean {
        return prefs?.getBoolean(KEY_CHECK_SWITCH_VIBRATOR, true) ?: true
    }

    fun isKeyCheckSwitchEffect(): Boolean {
        return prefs?.getBoolean(KEY_CHECK_SWITCH_EFFECT, true) ?: true
    }

    fun setKeyCheckSwitchFlash(isOn: Boolean) = editor?.putBoolean(KEY_CHECK_SWITCH_FLASH, isOn)?.apply()
    fun setKeyCheckSwitchVibrator(isOn: Boolean) = editor?.putBoolean(KEY_CHECK_SWITCH_VIBRATOR, isOn)?.apply()
    fun setKeyCheckSwitchEffect(isOn: Boolean) = editor?.putBoolean(KEY_CHECK_SWITCH_EFFECT, isOn)?.apply()

    private const val KEY_LANGUAGE_MODEL = "com.alroren.gun.simulator.language_model"

    @JvmStatic
    fun getLanguage(): String {
        // Falls back to "en"; TimeUtils passes this code to Locale when it formats durations.
        return prefs?.getString(KEY_LANGUAGE_MODEL, "en") ?: "en"
    }

    @JvmStatic
    fun setLanguage(code: String) {
        editor?.putString(KEY_LANGUAGE_MODEL, code)?.apply()
    }


    private const val KEY_LANGUAGE_MODEL_DONE = "com.alroren.gun.simulator.language_model_done"

    @JvmStatic
    fun isLanguageDone(): Boolean {
        // Turns true only through setLanguageDone; no method in this object sets it back to false.
        return prefs?.getBoolean(KEY_LANGUAGE_MODEL_DONE, false) ?: false
    }

    fun setLanguageDone() {
        editor?.putBoolean(KEY_LANGUAGE_MODEL_DONE, true)?.apply()
    }

    private const val KEY_BACKGROUND_GUN = "com.alroren.gun.simulator.background_gun_new"
    @JvmStatic
    fun getBackgroundGun(): String {
        return prefs?.getString(KEY_BACKGROUND_GUN, "bg_gun_simulator") ?: "bg_gun_simulator"
    }

    @JvmStatic
    fun setBackgroundGun(code: String) {
        editor?.putString(KEY_BACKGROUND_GUN, code)?.apply()
    }

    private const val KEY_BACKGROUND_SCIFI_GUN = "com.alroren.gun.simulator.background_scifi_gun_new"
    @JvmStatic
    fun getBackgroundScifiGun(): String {
        return prefs?.getString(KEY_BACKGROUND_SCIFI_GUN, "bg_scifi_gun_1") ?: "bg_scifi_gun_1"
    }

    @JvmStatic
    fun setBackgroundScifiGun(code: String) {
        editor?.putString(KEY_BACKGROUND_SCIFI_GUN, code)?.apply()
    }

    @JvmStatic
    fun getBulletAnimation(): String {
        // The key is written inline here and in setBulletAnimation, so both literals must match.
        return prefs?.getString("anim_bullet_gun", "anim_gunfire") ?: "anim_gunfire"
    }

    @JvmStatic
    fun setBulletAnimation(code: String) {
        editor?.putString("anim_bullet_gun", code)?.apply()
    }

    private const val SHOW_WEAPON_CHEST = "show_weapon_chest"

    @JvmStatic
    fun takeShowWeaponChest(): Boolean {
        // Uses the same one-shot rule as the take* methods above: true only on the first read,
        // after which false is stored.
        var flag = prefs?.getBoolean(SHOW_WEAPON_CHEST, true) ?: true

        if (flag) {
            editor?.putBoolean(SHOW_WEAPON_CHEST, false)?.apply()
        }

        return flag
    }

}
