/*
 * Central list of remote config key names, read by the RemoteConfigHelper getters in
 * RemoteConfigExtKt; each value must exactly match the key name defined in remote config, or the
 * getter only ever sees its fallback.
 */
package com.alroren.entertainment.gun.ext

object RemoteConfigExt {
    const val useSmartInterAd: String = "use_smart_inter_ad"
    const val useCollapsibleBanner: String = "use_collapsible_banner"
    const val adInterval: String = "ad_interval"
    const val forceAdInterval: String = "force_ad_interval"
    const val extraAdInterval: String = "extra_ad_interval"
    const val rewardOnReload: String = "reward_on_reload"

    const val hasNativeAd: String = "has_native_ad"

    const val nativeAdInstallBottom: String = "native_ad_install_bottom"

    const val adsOnSettingBtn: String = "ads_on_setting_btn"
    const val adsOnInfoBtn: String = "ads_on_info_btn"
    const val adsOnReloadBtn: String = "ads_on_reload_btn"

    const val featurePositionV2: String = "feature_position_v2"

    const val inAppRating: String = "in_app_rating"
    const val showLang: String = "show_lang"
    const val startUpAds: String = "start_up_ads"

    const val listToPlay: String = "list_to_play"
    const val interLanguage: String = "inter_language"
    const val showLanguageButton: String = "show_language_button"
    const val remoteLanguage: String = "remote_language"
    const val showAdOnSetting: String = "show_ad_on_setting"

    /**
     * topGun is the only top-list key defined here; the bomb, light saber, sci-fi gun and stun gun
     * list keys are written as literal strings in RemoteConfigExtKt.
     */
    const val topGun: String = "top_gun"
}
