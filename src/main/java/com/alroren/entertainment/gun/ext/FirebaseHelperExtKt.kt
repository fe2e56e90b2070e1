/*
 * Adds event-logging helpers to FirebaseHelper's companion, each sending a fixed event name
 * through logEvent or logEventWithParams. Per-shot events put the index into a Bundle under the
 * parameter bIndex. Numeric arguments are turned into strings with toString, so every parameter
 * value is sent as text.
 */
@file:JvmName("FirebaseHelperExtKt")

package com.alroren.entertainment.gun.ext

import android.os.Bundle
import com.alroren.core.utils.FirebaseHelper

fun FirebaseHelper.Companion.logHeadShot(index: Int, playerId: Int) {
    logEventWithParams(
        "on_head_shot",
        Bundle().apply {
            putString("bIndex", index.toString())
            putString("Player_Win", playerId.toString())
        }
    )
}

fun FirebaseHelper.Companion.logFirstBlood(index: Int) {
    logEventWithParams(
        "on_first_blood",
        Bundle().apply {
            putString("bIndex", index.toString())
        }
    )
}

fun FirebaseHelper.Companion.logScreenHome() {
    logEvent("screen_home")
}

/**
 * The event name comes from the caller, and a null playerId is stored as the text "null" because
 * Kotlin's toString on a null reference returns it.
 */
fun FirebaseHelper.Companion.logEventWithId(frag: String, playerId: String?) {
    logEventWithParams(
        frag,
        Bundle().apply {
            putString("id", playerId.toString())
        }
    )
}

fun FirebaseHelper.Companion.logCounterFire(index: Int) {
    logEventWithParams(
        "on_counter_fire",
        Bundle().apply {
            putString("bIndex", index.toString())
        }
    )
}

fun FirebaseHelper.Companion.logShootMissed(index: Int) {
    logEventWithParams(
        "on_shoot_missed",
        Bundle().apply {
            putString("bIndex", index.toString())
        }
    )
}

fun FirebaseHelper.Companion.logNativeAdClicked() {
    logEvent("native_ad_clicked")
}

fun FirebaseHelper.Companion.logNativeAdImpression() {
    logEvent("native_ad_impr")
}

fun FirebaseHelper.Companion.logNativeAdFailed() {
    logEvent("native_ad_failed")
}
