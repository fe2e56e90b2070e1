/*
 * StateViewModel subclass adding two ad state codes beside the inherited STATE_NONE.
 */
package com.alroren.core.vm

class AdStateViewModel(name: String) : StateViewModel(name) {

    companion object {
        const val AD_STATE_VISIBLE = 1
        const val AD_STATE_CLOSED = 2
    }
}
