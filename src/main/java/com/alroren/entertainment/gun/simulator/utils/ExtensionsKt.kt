/*
 * Extension helpers for click throttling and locking, visibility toggles, chainable Boolean
 * branches and image loading. The name-based loaders turn a drawable name into an id through
 * ResUtils. They return early on a null context or name and swallow any exception, so a bad name
 * leaves the view unchanged. Both Glide paths end in loadGlideImage.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.alroren.entertainment.gun.simulator.R


fun View.setOnSafeClick(onSafeClickListener: ((View) -> Unit)) {
    val safeClickListener = SafeClickListener { onSafeClickListener(it) }
    setOnClickListener(safeClickListener)
}

/**
 * Locking clears both flags, so the view neither reacts to touches nor shows as enabled; unlocking
 * sets both back to true.
 */
fun View.setLocked(isLock: Boolean) {
    this.isEnabled = !isLock
    this.isClickable = !isLock
}

fun View.enableViewNow() {
    this.isClickable = true
}

/**
 * Only clickability is dropped, not isEnabled. The re-enable runs 500 ms later through the view's
 * postDelayed, whatever the state is by then.
 */
fun View.disableViewTemporarily() {
    this.isClickable = false
    this.postDelayed({
        enableViewNow()
    }, 500)
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Returns the receiver unchanged so calls chain: flag.runIfTrue { a() }.runIfFalse { b() } runs
 * exactly one of the two blocks.
 */
inline fun Boolean.runIfTrue(block: () -> Unit): Boolean {
    if (this)
        block()
    return this
}

inline fun Boolean.runIfFalse(block: () -> Unit): Boolean {
    if (!this)
        block()
    return this
}

fun ImageView.setBackgroundByResName(context: Context?, resName: String?) {
    if (context == null || resName == null)
        return
    try {
        val resId = ResUtils.getDrawableId(context, resName)
        // An id of 0 is treated as not found and falls back to R.drawable.i. setImageByResName
        // instead leaves the current image in place.
        if (resId != 0) {
            this.setBackgroundResource(resId)
        } else
            this.setBackgroundResource(R.drawable.i)
    } catch (ex: Exception) { }
}

fun ImageView.setImageByResName(context: Context?, resName: String?) {
    if (context == null || resName == null)
        return
    try {
        val resId = ResUtils.getDrawableId(context, resName)
        if (resId != 0) {
            this.setImageResource(resId)
        }
    } catch (ex: Exception) { }
}

fun ImageView.loadResourceImage(context: Context?, resName: String?,
                    requestOptions: RequestOptions = RequestOptions(),
                                cbLoadDone: (() -> Unit)? = null) {
    if (context == null || resName == null)
        return
    try {
        val resId = ResUtils.getDrawableId(context, resName)
        if (resId != 0) {
            this.loadGlideImage(context, resId, requestOptions, cbLoadDone)
        }
    } catch (ex: Exception) { }
}

fun ImageView.loadAssetImage(context: Context?, assetName: String,
                             requestOptions: RequestOptions = RequestOptions(),
                             cbLoadDone: (() -> Unit)? = null) {
    if (context == null)
        return
    this.loadGlideImage(context, "file:///android_asset/$assetName", requestOptions, cbLoadDone)
}

fun ImageView.loadGlideImage(context: Context,
                             data: Any,
                             requestOptions: RequestOptions = RequestOptions(),
                             cbLoadDone: (() -> Unit)?) {
    Glide.with(context).load(data)
        .apply(requestOptions)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // The callback also fires on failure, so it marks the end of loading, not success.
                // Returning false lets Glide go on with its own handling, such as showing an error
                // placeholder.
                cbLoadDone?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                cbLoadDone?.invoke()
                return false
            }
        })
        .into(this)
}

fun RequestBuilder<Bitmap>.rotateTransform(degrees: Float): RequestBuilder<Bitmap> {
    return this.transform(RotateTransformation(degrees))
}
