/*
 * Process-wide registry of listener objects keyed by string, used through the companion's static
 * functions. addListener stores any object, and adding an existing key replaces the earlier
 * listener. notifyAllListeners calls onActivity on each stored value that implements
 * IActivityListener and skips the others. removeGlobalListener drops a key.
 */
package com.alroren.core.listeners

import com.alroren.core.logger.BLog

class BListenerSingleton private constructor() {
    /**
     * Holds strong references to every listener until its key is removed.
     */
    private val listeners = HashMap<String, Any>()

    private object Holder {
        val INSTANCE = BListenerSingleton()
    }

    private fun putListener(key: String, cb: Any) {
        listeners.put(key, cb)
        BLog.logDebug("key = $key, listener = $cb")
    }

    private fun notifyListeners() {
        // Calls run in HashMap iteration order, which need not match the order the listeners were
        // added.
        listeners.entries.forEach {
            if (it.value is IActivityListener) {
                (it.value as IActivityListener).onActivity()
            }
        }
    }

    private fun removeListener(key: String) {
        listeners.remove(key)
    }

    companion object {
        @JvmStatic
        val instance: BListenerSingleton
            get() = Holder.INSTANCE

        @JvmStatic
        fun addListener(key: String, cb: Any) {
            BListenerSingleton.instance.putListener(key, cb)
        }


        @JvmStatic
        fun notifyAllListeners() {
            BListenerSingleton.instance.notifyListeners()
        }

        @JvmStatic
        fun removeGlobalListener(key: String) {
            BListenerSingleton.instance.removeListener(key)
        }
    }


}
