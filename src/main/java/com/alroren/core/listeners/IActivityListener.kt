/*
 * Callback used by BListenerSingleton.notifyAllListeners; by default onActivity does nothing.
 */
package com.alroren.core.listeners

interface IActivityListener {
    fun onActivity() {}
}
