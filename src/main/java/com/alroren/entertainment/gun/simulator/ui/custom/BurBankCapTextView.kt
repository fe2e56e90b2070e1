/*
 * Text view with the same custom font as its parent, whose text is also shown in capitals.
 */
package com.alroren.entertainment.gun.simulator.ui.custom

import android.content.Context
import android.util.AttributeSet

open class BurBankCapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BurBankTextView(context, attrs, defStyleAttr) {

    override fun applyCustomFont() {
        super.applyCustomFont()
        isAllCaps = true
    }
}
