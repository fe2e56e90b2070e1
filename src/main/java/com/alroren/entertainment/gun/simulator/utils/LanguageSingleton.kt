/*
 * Keeps one shared list of language entries with the code it was built for, and rebuilds it from
 * LanguageUtil on an IO coroutine only when the saved code changes or the list is empty.
 */
package com.alroren.entertainment.gun.simulator.utils

import com.alroren.entertainment.gun.simulator.model.LanguageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageSingleton private constructor(){

    val languageModels = arrayListOf<LanguageModel>()
    var languageCode = "en"

    fun loadLanguage(cb: () -> Unit) {
        // If the saved code matches and models are loaded, the callback runs now and nothing is
        // reloaded.
        if (languageCode == SharePreferencesUtils.getLanguage() && languageModels.isNotEmpty()) {
            cb.invoke()
            return
        }
        // Set before loading starts, so the next call with this same saved code skips the reload.
        languageCode = SharePreferencesUtils.getLanguage()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                languageModels.clear()
                languageModels.addAll(LanguageUtil.getLanguageModels())
            } catch (e: Exception){}
            // Reached even when loading threw, so the callback still runs, possibly with an empty
            // list.
            withContext(Dispatchers.Main) {
                cb.invoke()
            }
        }
    }

    private object Holder {
        val instance = LanguageSingleton()
    }

    companion object {
        @JvmStatic
        fun getInstance(): LanguageSingleton {
            return Holder.instance
        }
    }
}
