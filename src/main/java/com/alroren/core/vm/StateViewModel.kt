/*
 * Holds one integer state in LiveData that starts at STATE_NONE; setState posts updates, and
 * clearing the model resets it to STATE_NONE.
 */
package com.alroren.core.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class StateViewModel(name: String) : ViewModel() {

    companion object {
        const val STATE_NONE = 0
    }

    private val mState: MutableLiveData<Int> = MutableLiveData(STATE_NONE)

    fun getState(): LiveData<Int> {
        return mState
    }

    public override fun onCleared() {
        mState.value = STATE_NONE
    }

    fun setState(state: Int) {
        // postValue can be called off the main thread, and if several posts arrive before
        // delivery, observers see only the last one.
        mState.postValue(state)
    }
}
