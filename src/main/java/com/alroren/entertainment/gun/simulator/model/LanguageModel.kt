/*
 * Mutable record for one language: its code, display name and flag drawable as an Int.
 */
package com.alroren.entertainment.gun.simulator.model

data class LanguageModel(
    var languageCode: String,
    var languageName: String,
    var flagDrawable: Int
)
