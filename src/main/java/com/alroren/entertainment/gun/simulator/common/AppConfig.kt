/*
 * Compile-time constants shared across the app, all in one companion object: category keys for
 * item groups, asset paths for sound files, millisecond timings, package names of other apps, and
 * tag and event strings.
 */
package com.alroren.entertainment.gun.simulator.common

class AppConfig {
    companion object {
        const val privacyPolicyUrl = "https://policy.example/privacy/"
        const val shortDelayMs = 100L
        /**
         * Largest Int; adding anything to it overflows to a negative value.
         */
        const val maxValue = Int.MAX_VALUE
        const val timerTag = "timer"
        const val clickEvent = "click"
        const val oneSecondMs = 1000L
        const val gamePackageName = "com.example.simulation.gun3d.realistic.fungames"
        /**
         * Path relative to the assets root; it has no leading slash.
         */
        const val bombTimerSoundPath = "bomb/sound/timer.mp3"
        const val maxItems = 8
        const val itemsPerRow = 4
        const val gunCategory = "gun"
        const val weaponChestCategory = "weapon_chest"
        const val explosionCategory = "explosion"
        const val taserGunCategory = "taser_gun"
        const val lightSaberCategory = "light_saber"
        const val sciFiGunCategory = "sci_fi_gun"
        const val pranksPackageName = "com.example.entertainment.hairclipper.funnysounds.pranks"
        const val randomSelectionSoundPath = "sound/random_selection.mp3"
        const val appId = "YOUR_APP_ID"

    }
}
