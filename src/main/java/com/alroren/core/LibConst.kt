/*
 * Gathers compile-time constants shared across the library: the log tag and logging switch, the
 * AppLovin key that initBLib falls back to when none is passed, API and hash keys, Unity game ids
 * for each platform, and a public key.
 */
package com.alroren.core

object LibConst {

    const val logTag = "BAdsLib"

    /**
     * Being const, this value is inlined into its callers at compile time.
     */
    const val enableLogging: Boolean = true

    const val appLovinSdkKey = "YOUR_APPLOVIN_SDK_KEY"

    const val apiKeyPrimary = "YOUR_API_KEY_PRIMARY"
    const val apiKeySecondary = "YOUR_API_KEY_SECONDARY"
    const val hashKeyA = "YOUR_HASH_KEY_A"
    const val hashKeyB = "YOUR_HASH_KEY_B"
    const val appIdShort = "YOUR_APP_ID"
    const val hashKeyC = "YOUR_HASH_KEY_C"
    const val hashKeyD = "YOUR_HASH_KEY_D"
    const val hashKeyE = "YOUR_HASH_KEY_E"
    const val hashKeyF = "YOUR_HASH_KEY_F"
    const val hashKeyG = "YOUR_HASH_KEY_G"

    const val unityGameIdAndroid = "YOUR_UNITY_GAME_ID"

    const val unityGameIdIos ="YOUR_UNITY_GAME_ID"

    const val publicKey ="YOUR_PUBLIC_KEY"
}
