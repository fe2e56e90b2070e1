/*
 * Drives one shared MediaPlayer for asset playback. Each prepare call first resets or recreates
 * the player and installs a prepared listener, then loads an asset file descriptor and prepares
 * synchronously. Most player calls sit in try blocks whose exceptions are dropped.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import android.media.MediaPlayer

object MediaUtils {
    var player: MediaPlayer? = null

    fun resetPlayer(listener: MediaPlayer.OnPreparedListener? = null) {
        try {
            player?.stop()
            player?.reset()
        } catch (e: Exception) {
            player = null
        }

        if (player == null) player = MediaPlayer()
        // Without a given listener, playback starts as soon as the player reports it is prepared.
        player?.setOnPreparedListener(listener ?: MediaPlayer.OnPreparedListener {
            it?.start()
        })

    }

    fun pauseIfPlaying() {
        try {
            if (player?.isPlaying == true) {
                player?.pause()
            }
        } catch (e: Exception) {
        }
    }

    fun prepareAsset(
        context: Context?,
        assetPath: String,
        listener: MediaPlayer.OnPreparedListener? = null
    ) {
        resetPlayer(listener)
        try {
            // use closes the asset descriptor once setDataSource returns. With a null context, no
            // source is set.
            context?.assets?.openFd(assetPath)?.use {
                player?.setDataSource(it)
            }
            player?.prepare()
        } catch (e: Exception) {
        }
    }

    fun prepareLoopingAsset(
        context: Context?,
        assetPath: String,
        listener: MediaPlayer.OnPreparedListener? = null
    ) {
        resetPlayer(listener)
        try {
            // Set before the data source, while the player is still in the idle state that reset
            // leaves.
            player?.setLooping(true)
            context?.assets?.openFd(assetPath)?.use {
                player?.setDataSource(it)
            }
            player?.prepare()
        } catch (e: Exception) {
        }
    }

    fun release() {
        try {
            player?.stop()
            player?.release()
        } catch (e: Exception) {
        }
    }

    fun start() {
        try {
            player?.start()
        } catch (e: Exception) {
        }
    }

    fun pause() {
        try {
            player?.pause()
        } catch (e: Exception) {
        }
    }

}
