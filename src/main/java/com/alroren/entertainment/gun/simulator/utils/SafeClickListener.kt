/*
 * Click listener that calls disableViewTemporarily on the clicked view before running the wrapped
 * handler.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.view.View

class SafeClickListener(val onSafeClickListener: (view: View) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View) {
        view.disableViewTemporarily()
        onSafeClickListener(view)
    }
}
