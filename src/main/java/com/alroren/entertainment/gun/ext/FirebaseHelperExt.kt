/*
 * Empty object declared alongside the FirebaseHelper extension functions in this package.
 */
package com.alroren.entertainment.gun.ext

object FirebaseHelperExt
