/*
 * Holds one SoundPool that plays at most one stream at a time, plus two sound-id slots that
 * callers assign. Playing a null slot does nothing. initSoundPool must run before playback;
 * otherwise play yields no stream and the callback receives null. The release, stop and unload
 * helpers act on the pool passed to them and swallow any exception.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import android.media.SoundPool

object SoundPoolUtils {
    private var soundPool: SoundPool? = null
    var primarySoundId: Int? = null
    var secondarySoundId: Int? = null

    @JvmStatic
    fun initSoundPool(context: Context) {
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .build()
    }

    @JvmStatic
    fun release(soundPool: SoundPool?) {
        try {
            soundPool?.release()
        } catch (_: Exception) {

        }
    }

    @JvmStatic
    fun stopStream(soundPool: SoundPool?, streamId: Int) {
        try {
            soundPool?.stop(streamId)
        } catch (_: Exception) {

        }
    }

    @JvmStatic
    fun unloadSound(soundPool: SoundPool?, soundId: Int) {
        try {
            soundPool?.unload(soundId)
        } catch (_: Exception) {

        }
    }

    /**
     * Plays at full volume on both channels with priority 1, no loop and normal rate. The callback
     * is skipped when soundId is null and receives null when the pool was never built.
     */
    fun playSound(soundId: Int?, cbStreamId: ((Int?) -> Unit)? = null) {
        soundId?.let { soundId ->
            val streamId = soundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
            cbStreamId?.invoke(streamId)
        }
    }

    fun playPrimarySound() {
        playSound(primarySoundId)
    }

    fun playSecondarySound() {
        playSound(secondarySoundId)
    }

}
