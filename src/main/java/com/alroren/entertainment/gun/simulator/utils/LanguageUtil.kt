/*
 * Lists the supported language codes and builds a LanguageModel for each one, pairing the code
 * with a display name and a drawable resource. LocaleHelper checks the device language against the
 * code list, and LanguageSingleton fills its list from getLanguageModels. Both hold the same nine
 * codes in the same order.
 */
package com.alroren.entertainment.gun.simulator.utils

import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.model.LanguageModel
import java.util.Locale

class LanguageUtil {

    companion object {
        /**
         * Two-letter language codes, the same form that Locale(code) takes and
         * Locale.getDefault().language returns.
         */
        private val languages = arrayListOf(
            "en",
            "fr",
            "de",
            "it",
            "pt",
            "id",
            "vi",
            "hi",
            "es",
        )

        fun getLanguages(): ArrayList<String> {
            return languages
        }

        /**
         * The name comes out in the process default locale, which LocaleHelper sets to the chosen
         * language. For example, with the default locale English, code "de" gives "German". The
         * default argument is used only if building the name throws.
         */
        fun getDisplayLanguage(code: String, default: String): String {
            return try {
                Locale(code).displayLanguage
            } catch (e: Exception) {
                default
            }
        }

        /**
         * Builds a new list on each call, so the names follow whatever default locale is set when
         * it runs.
         */
        fun getLanguageModels(): ArrayList<LanguageModel> {
            val arrayList = ArrayList<LanguageModel>()
            arrayList.add(
                LanguageModel(
                    "en",
                    getDisplayLanguage("en", "Default (English)"),
                    R.drawable.g3
                )
            )
            arrayList.add(
                LanguageModel(
                    "fr",
                    getDisplayLanguage("fr", "Français"),
                    R.drawable.l3
                )
            )
            arrayList.add(
                LanguageModel(
                    "de",
                    getDisplayLanguage("de", "Deutsch"),
                    R.drawable.n3
                )
            )
            arrayList.add(
                LanguageModel(
                    "it",
                    getDisplayLanguage("it", "Italiano"),
                    R.drawable.z3
                )
            )
            arrayList.add(
                LanguageModel(
                    "pt",
                    getDisplayLanguage("pt", "Portugar"),
                    R.drawable.I3
                )
            )
            arrayList.add(
                LanguageModel(
                    "id",
                    getDisplayLanguage("id", "Indonesia"),
                    R.drawable.x3
                )
            )
            arrayList.add(
                LanguageModel(
                    "vi",
                    getDisplayLanguage("vi", "Vietnamese"),
                    R.drawable.a4
                )
            )
            arrayList.add(
                LanguageModel(
                    "hi",
                    getDisplayLanguage("hi", "India"),
                    R.drawable.v3
                )
            )
            arrayList.add(
                LanguageModel(
                    "es",
                    getDisplayLanguage("es", "Espanõl"),
                    R.drawable.V3
                )
            )
            return arrayList
        }
    }

}
