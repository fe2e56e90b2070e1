package com.alroren.entertainment.gun.simulator.utils

import android.content.Context
import android.content.res.Configuration
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.isRemoteLanguageEnabled
import java.util.Locale

/**
 * Centralized locale handling for the whole app.
 * Applies the saved language and wraps contexts with it.
 */
object LocaleHelper {
    const val defaultLanguage: String = "en"

    fun applySavedLocale(context: Context): Context {
        SharePreferencesUtils.init(context)
        val lang = when {
            // When the remote flag is off, the saved language is overwritten with English on every
            // call.
            !RemoteConfigHelper.isRemoteLanguageEnabled() -> {
                SharePreferencesUtils.setLanguage(defaultLanguage)
                defaultLanguage
            }

            // A language saved before wins over the system locale.
            SharePreferencesUtils.isLanguageDone() -> SharePreferencesUtils.getLanguage()
            else -> {
                try {
                    val currentLang = Locale.getDefault().language

                    // First launch: adopt the device language only if supported, otherwise fall
                    // back to English; either way it is saved.
                    if (LanguageUtil.getLanguages().contains(currentLang)) {
                        SharePreferencesUtils.setLanguage(currentLang)
                        currentLang
                    } else {
                        SharePreferencesUtils.setLanguage(defaultLanguage)
                        defaultLanguage
                    }
                } catch (_: Exception) {
                    // Nothing is saved on this path, so the next call retries detection.
                    defaultLanguage
                }
            }
        }
        return createLocalizedContext(context, lang)
    }

    fun wrapContext(context: Context, lang: String): Context {
        return createLocalizedContext(context, lang)
    }

    private fun createLocalizedContext(context: Context, lang: String): Context {
        val locale = Locale(lang)
        // Changes the process-wide default locale, which also changes what getDisplayLanguage
        // returns.
        Locale.setDefault(locale)
        // A copy of the passed context's configuration, so the context itself is left as it is.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
