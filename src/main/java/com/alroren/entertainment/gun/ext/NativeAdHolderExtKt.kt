/*
 * Extension helpers that decide whether a native ad may be shown and fill a NativeAdView from
 * NativeAdHolder.
 */
@file:JvmName("NativeAdHolderExtKt")

package com.alroren.entertainment.gun.ext

import android.content.Context
import com.dallavan.core.BUtils
import com.alroren.core.bads.NativeAdHolder
import com.alroren.core.utils.RemoteConfigHelper
import com.google.android.gms.ads.nativead.NativeAdView

fun NativeAdHolder.Companion.isNativeAdAllowed(): Boolean {
    return RemoteConfigHelper.hasNativeAd() && !NativeAdHolder.isEmpty()
}

/**
 * Returns without touching adView for premium users, for a null context, or when the holder yields
 * no ad.
 */
fun NativeAdHolder.Companion.showNativeAd(context: Context?, adView: NativeAdView, isPremium: Boolean, hasMedia: Boolean = false) {
    if (isPremium) return

    val nativeAd = context?.let { NativeAdHolder.getNativeAd(it) } ?: return

    BUtils.populateNativeAdView(nativeAd, adView, hasMedia, true)
}
