/*
 * Typed getters on RemoteConfigHelper, each reading one remote key and passing a built-in fallback
 * to getLong, getBoolean or getString. The string getters return raw JSON text without parsing it.
 * They also check the result with TextUtils.isEmpty, so a null or empty remote value still yields
 * the built-in default. The native ad, install-bottom, reward-on-reload, list-to-play and start-up
 * ads flags fall back to false, as do the info and setting button flags; every other Boolean falls
 * back to true.
 */
@file:JvmName("RemoteConfigExtKt")

package com.alroren.entertainment.gun.ext

import android.text.TextUtils
import com.alroren.core.utils.RemoteConfigHelper

fun RemoteConfigHelper.getExtraAdInterval(): Long {
    return getLong(RemoteConfigExt.extraAdInterval, 10000)
}

fun RemoteConfigHelper.getForceAdInterval(): Long {
    // getForceAdInterval and getAdInterval share the fallback 20000 but read separate keys, so
    // their values can differ once set remotely.
    return getLong(RemoteConfigExt.forceAdInterval, 20000)
}

fun RemoteConfigHelper.isUseSmartInterAd(): Boolean {
    return getBoolean(RemoteConfigExt.useSmartInterAd, true)
}

fun RemoteConfigHelper.getFeaturePositions(): String {
    // A JSON array of objects with id, title and rank, where rank is a string and does not follow
    // array order: the third entry has rank 4 and the fourth has rank 3. Any ordering by rank must
    // therefore sort explicitly.
    val featurePositionsDefault =
        "[{\"id\":\"gun\",\"title\":\"GunCraft\",\"rank\":\"1\"},{\"id\":\"sci_fi_gun\",\"title\":\"ScifiGun\",\"rank\":\"2\"},{\"id\":\"light_saber\",\"title\":\"LightSaber\",\"rank\":\"4\"},{\"id\":\"explosion\",\"title\":\"Bomb\",\"rank\":\"3\"},{\"id\":\"taser_gun\",\"title\":\"TaserGun\",\"rank\":\"5\"}]"
    val result = getString(RemoteConfigExt.featurePositionV2, featurePositionsDefault)
    // Example: a remote value of "" counts as empty and the default JSON is returned, while any
    // non-empty text, valid JSON or not, is returned as is.
    return if (!TextUtils.isEmpty(result)) result else featurePositionsDefault
}

fun RemoteConfigHelper.isUseCollapsibleBanner(): Boolean {
    return getBoolean(RemoteConfigExt.useCollapsibleBanner, true)
}

fun RemoteConfigHelper.getTopBombs(): String {
    // The default is a JSON array of ten id strings, the same shape as the other top lists below.
    val bombsDefault = "[\"bomb06\",\"bomb04\",\"bomb05\",\"bomb01\",\"bomb03\",\"bomb09\",\"bomb02\",\"bomb08\",\"bomb14\",\"bomb10\"]"
    // The key is a literal string rather than a RemoteConfigExt constant, and the same holds for
    // the light saber, sci-fi gun and stun gun lists.
    val result = getString("top_bomb", bombsDefault)
    return if (!TextUtils.isEmpty(result)) result else bombsDefault
}

fun RemoteConfigHelper.getTopGuns(): String {
    val gunsDefault = "[\"gun1\",\"gun2\",\"gun7\",\"gun18\",\"gun20\",\"gun5\",\"gun19\",\"gun49\",\"gun12\",\"gun21\"]"
    val result = getString(RemoteConfigExt.topGun, gunsDefault)
    return if (!TextUtils.isEmpty(result)) result else gunsDefault
}

fun RemoteConfigHelper.getTopLightSabers(): String {
    val lightSabersDefault = "[\"lightsaber1\",\"lightsaber3\",\"lightsaber2\",\"lightsaber4\",\"lightsaber10\",\"lightsaber5\",\"lightsaber8\",\"lightsaber9\",\"lightsaber6\",\"lightsaber7\"]"
    val result = getString("top_light_saber", lightSabersDefault)
    return if (!TextUtils.isEmpty(result)) result else lightSabersDefault
}

fun RemoteConfigHelper.getTopSciFiGuns(): String {
    val sciFiGunsDefault = "[\"scifi_gun_1\",\"scifi_gun_4\",\"scifi_gun_2\",\"scifi_gun_6\",\"scifi_gun_3\",\"scifi_gun_5\",\"scifi_gun_8\",\"scifi_gun_7\",\"scifi_gun_18\",\"scifi_gun_19\"]"
    val result = getString("top_scifi_gun", sciFiGunsDefault)
    return if (!TextUtils.isEmpty(result)) result else sciFiGunsDefault
}

fun RemoteConfigHelper.getTopStunGuns(): String {
    val stunGunDefault = "[\"stun_gun2\",\"xmas_taser_6\",\"xmas_taser_4\",\"xmas_taser_2\",\"xmas_taser_3\",\"xmas_taser_1\",\"xmas_taser_5\",\"wukong_stun_gun\",\"stun_gun4\",\"xmas_taser_8\"]"
    val result = getString("top_stun_gun", stunGunDefault)
    return if (!TextUtils.isEmpty(result)) result else stunGunDefault
}

fun RemoteConfigHelper.hasNativeAd(): Boolean {
    // Falls back to false, so NativeAdHolder.isNativeAdAllowed stays false until the remote key
    // turns it on.
    return getBoolean(RemoteConfigExt.hasNativeAd, false)
}

fun RemoteConfigHelper.getAdInterval(): Long {
    return getLong(RemoteConfigExt.adInterval, 20000)
}

fun RemoteConfigHelper.isNativeAdInstallBottom(): Boolean {
    return getBoolean(RemoteConfigExt.nativeAdInstallBottom, false)
}

fun RemoteConfigHelper.shouldRewardOnReload(): Boolean {
    return getBoolean(RemoteConfigExt.rewardOnReload, false)
}

fun RemoteConfigHelper.isListToPlay(): Boolean {
    return getBoolean(RemoteConfigExt.listToPlay, false)
}

fun RemoteConfigHelper.isAdsOnInfoBtn(): Boolean {
    return getBoolean(RemoteConfigExt.adsOnInfoBtn, false)
}

fun RemoteConfigHelper.isAdsOnReloadBtn(): Boolean {
    // Unlike the info and setting button flags, the reload button flag falls back to true.
    return getBoolean(RemoteConfigExt.adsOnReloadBtn, true)
}

fun RemoteConfigHelper.isAdsOnSettingBtn(): Boolean {
    return getBoolean(RemoteConfigExt.adsOnSettingBtn, false)
}

fun RemoteConfigHelper.isShowLang(): Boolean {
    return getBoolean(RemoteConfigExt.showLang, true)
}

fun RemoteConfigHelper.isStartUpAds(): Boolean {
    return getBoolean(RemoteConfigExt.startUpAds, false)
}

fun RemoteConfigHelper.isInAppRating(): Boolean {
    return getBoolean(RemoteConfigExt.inAppRating, true)
}

fun RemoteConfigHelper.isInterLanguageEnabled(): Boolean {
    return getBoolean(RemoteConfigExt.interLanguage, true)
}

fun RemoteConfigHelper.isShowLanguageButton(): Boolean {
    return getBoolean(RemoteConfigExt.showLanguageButton, true)
}

/**
 * Off forces English whatever language was chosen.
 */
fun RemoteConfigHelper.isRemoteLanguageEnabled(): Boolean {
    return getBoolean(RemoteConfigExt.remoteLanguage, true)
}

fun RemoteConfigHelper.isShowAdOnSetting(): Boolean {
    return getBoolean(RemoteConfigExt.showAdOnSetting, true)
}
