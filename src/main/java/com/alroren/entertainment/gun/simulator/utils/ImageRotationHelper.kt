/*
 * Builds a new frame animation from an animation-list drawable, turning each bitmap frame into a
 * rotated copy. Each frame's duration and the one-shot flag carry over.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes

class ImageRotationHelper(
    private val context: Context,
) {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun createRotatedAnimation(
        @DrawableRes animationListRes: Int,
        degrees: Float,
    ): AnimationDrawable {
        val originalAnimation = context.resources.getDrawable(animationListRes, null) as AnimationDrawable
        val rotatedAnimation = AnimationDrawable()
        for (i in 0 until originalAnimation.numberOfFrames) {
            val frame: Drawable = originalAnimation.getFrame(i)
            val duration = originalAnimation.getDuration(i)
            // Every frame must be a BitmapDrawable; otherwise this cast throws ClassCastException
            // and no animation is returned.
            val originalDrawable = frame as BitmapDrawable
            val originalBitmap = originalDrawable.bitmap
            val matrix = Matrix()
            matrix.postRotate(degrees)
            // With a rotation matrix, createBitmap returns the bounding box of the rotated image,
            // so a 100x50 frame turned 90 degrees becomes 50x100. filter=true smooths the
            // resampled pixels.
            val rotatedBitmap =
                Bitmap.createBitmap(
                    originalBitmap,
                    0,
                    0,
                    originalBitmap.width,
                    originalBitmap.height,
                    matrix,
                    true,
                )
            val rotatedDrawable = BitmapDrawable(context.resources, rotatedBitmap)
            rotatedAnimation.addFrame(rotatedDrawable, duration)
        }
        rotatedAnimation.isOneShot = originalAnimation.isOneShot
        return rotatedAnimation
    }
}
