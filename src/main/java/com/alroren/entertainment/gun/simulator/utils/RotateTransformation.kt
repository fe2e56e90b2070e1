/*
 * A Glide bitmap transformation that turns an image by a fixed angle. Its cache key, equality and
 * hash all depend on the angle, so results for different angles are cached separately.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A Glide transformation that rotates the bitmap by the given degrees.
 */
class RotateTransformation(private val degrees: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        // Rotating with a matrix sizes the result to the rotated bounds, so 90 degrees turns a
        // 200x100 bitmap into 100x200; filtering smooths the pixels.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("com.alroren.entertainment.gun.simulator.utils.RotateTransformation$degrees".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RotateTransformation && other.degrees == degrees

    override fun hashCode(): Int = degrees.hashCode()
}
