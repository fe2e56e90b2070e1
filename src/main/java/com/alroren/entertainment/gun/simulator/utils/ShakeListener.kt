/*
 * Reports shakes from the accelerometer. Each reading's magnitude is measured in units of gravity,
 * and the listener runs when it passes the threshold and enough time has gone by since the last
 * shake. Registration happens in init; start and stop can register again or release it.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Calls its listener when the device is shaken: the acceleration beyond gravity passes a
 * threshold, at most once per interval. Listening starts when it is made.
 */
class ShakeListener(context: Context?) : SensorEventListener {
    /**
     * A null context or a missing sensor service leaves this null, and start and stop then do
     * nothing.
     */
    private val sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var onShake: (() -> Unit)? = null
    private var lastShakeAt = 0L

    init {
        start()
    }

    fun setOnShakeListener(listener: () -> Unit) {
        onShake = listener
    }

    fun start() {
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // At rest the result is about 1. For example, readings (0, 9.81, 19.6) have a magnitude of
        // about 21.9, which gives 2.23 and passes the 2.0 threshold.
        val force = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        // Readings within 200 ms of the last reported shake are ignored, so one hard shake is not
        // reported many times.
        if (force > SHAKE_THRESHOLD && now - lastShakeAt > SHAKE_INTERVAL_MS) {
            lastShakeAt = now
            onShake?.invoke()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        const val SHAKE_THRESHOLD = 2.0f
        const val SHAKE_INTERVAL_MS = 200L
    }
}
