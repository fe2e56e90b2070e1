/*
 * Vibrates the device for the given time, 100 ms by default. A null context or a service that is
 * not a Vibrator does nothing, and exceptions are printed instead of thrown.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import android.os.Vibrator

class VibratorUtils {
    companion object {
        @JvmStatic
        fun vibrate(context: Context?, milliseconds: Long = 100) {
            try {
                val v = (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)
                v?.vibrate(milliseconds)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
