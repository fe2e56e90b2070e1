/*
 * Drives the torch of the first camera id through CameraManager, as a two-second flash, a 50 ms
 * strobe or a 200 ms blink. The singleton stores the last context and a main-looper Handler.
 * startFlashLoop schedules a self-reposting runnable that stopFlash cancels. The static
 * turnTorchOn and turnTorchOff catch every camera exception, so a device without a camera or torch
 * just does nothing.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper

class FlashUtils private constructor() {
    var context: Context? = null
    var handler: Handler? = null
    private val runnableTurnOn =
        object : Runnable {
            override fun run() {
                turnTorchOn(context)
                // Each cycle is 50 ms on, then 50 ms off. The inner lambda reposts this runnable
                // through the handler field as read at that moment, so once stopFlash nulls it,
                // the loop ends after a final torch-off.
                handler?.postDelayed({
                    turnTorchOff(context)
                    handler?.postDelayed(this, 50)
                }, 50)
            }
        }

    fun startTimedFlash(context: Context?) {
        this.context = context
        handler = Handler(Looper.getMainLooper())
        // The torch comes on only when isKeyCheckSwitchFlash returns true, but the off call 2000
        // ms later runs either way.
        turnTorchOn(context, SharePreferencesUtils.isKeyCheckSwitchFlash())
        handler?.postDelayed({ turnTorchOff(context) }, 2000)
    }

    fun startFlashLoop(context: Context?) {
        this.context = context
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(runnableTurnOn, 50)
    }

    fun stopFlash(context: Context?) {
        handler?.removeCallbacks(runnableTurnOn)
        handler = null
        turnTorchOff(context)
    }

    object Holder {
        /**
         * The singleton keeps the context from the last start call until a later call replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        val flashUtils = FlashUtils()
    }
    companion object {
        @JvmStatic
        fun getInstance(): FlashUtils {
            return Holder.flashUtils
        }

        /**
         * The strobe and the two-second flash, only when the torch is allowed.
         */
        @JvmStatic
        fun startFlashLoop(context: Context?, useFlash: Boolean) {
            if (useFlash) getInstance().startFlashLoop(context)
        }

        @JvmStatic
        fun startTimedFlash(context: Context?, useFlash: Boolean) {
            if (useFlash) getInstance().startTimedFlash(context)
        }

        @JvmStatic
        fun turnTorchOff(
            context: Context?,
            useFlash: Boolean = true,
        ) {
            if (!useFlash) return
            try {
                // A null context or a non-camera service returns early; an empty camera id list
                // throws and is caught below.
                val cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return
                try {
                    cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            } catch (e: Exception) { }
        }

        @JvmStatic
        fun turnTorchOn(
            context: Context?,
            useFlash: Boolean = true,
        ) {
            if (!useFlash) return
            try {
                val cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return
                try {
                    cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            } catch (e: Exception) { }
        }

        fun flashBriefly(
            context: Context?,
            useFlash: Boolean,
        ) {
            if (!useFlash) return
            turnTorchOn(context)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ turnTorchOff(context) }, 200)
        }
    }
}
