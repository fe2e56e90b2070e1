/*
 * Text view that applies a font loaded from the app's assets in each constructor, through an open
 * hook that subclasses can extend.
 */
package com.alroren.entertainment.gun.simulator.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class BurBankTextView : AppCompatTextView {
    /**
     * Passing a null context throws here.
     */
    constructor(context: Context?) : super(context!!, null) {
        applyCustomFont()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        applyCustomFont()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        applyCustomFont()
    }

    /**
     * This runs from the constructors, so an override runs before the subclass's own fields are
     * set.
     */
    open fun applyCustomFont() {
        val tf = Typeface.createFromAsset(context.assets, "fonts/burbankfont.otf")
        typeface = tf
    }
}
