/*
 * Empty object declared alongside the NativeAdHolder extension functions in this package.
 */
package com.alroren.entertainment.gun.ext

object NativeAdHolderExt
