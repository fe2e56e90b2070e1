/*
 * Covers the sci-fi gun and bomb screens: a sci-fi gun fired empty and reloaded, a plain bomb
 * thrown three times and reloaded, and a timer bomb whose countdown is changed from its menu.
 * Counts are read from each screen's label as "x" plus a number, and sounds from the SoundPool
 * shadow. The timer test sets a time zone with a half-hour offset and restoreZone resets the
 * default after each test, so the timer's mm:ss text is checked under an offset that is not whole
 * hours.
 */
package com.alroren.entertainment.gun.simulator.ui

import android.view.View
import android.widget.PopupWindow
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.advance
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.openWeapon
import com.alroren.entertainment.gun.simulator.press
import com.alroren.entertainment.gun.simulator.topFragment
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogReload
import com.alroren.entertainment.gun.simulator.ui.fragment.bomb.BombFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.ScifiGunFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ScifiGunAndBombTest {

    /** Lets an explosion's frames load and play, in real and in app time. */
    private fun explode() = repeat(10) { idle(200) }

    @Test
    fun aSciFiGunFiresEmptiesAndReloadsWithItsOwnSounds() {
        val (main, screen) = openWeapon("sci_fi_gun", 1) // Laser Rifle: 24 rounds, no own sound
        val gun = screen as ScifiGunFragment
        val sounds = shadowOf(gun.soundPool)
        // The 24-round rifle starts at x12, half its magazine.
        assertEquals("x12", gun.binding.titleText.text.toString())
        gun.binding.triggerImage.performClick()
        idle(100)
        assertEquals("x11", gun.binding.titleText.text.toString())
        assertTrue(sounds.wasResourcePlayed(R.raw.sound_scifi_default))

        // Twelve more clicks, 150 ms apart, are one more than the 11 rounds left.
        repeat(12) { gun.binding.triggerImage.performClick(); idle(150) }
        assertEquals("x0", gun.binding.titleText.text.toString())
        assertTrue(sounds.wasResourcePlayed(R.raw.sound_empty_magazine))
        val reload = main.topFragment() as DialogReload
        reload.binding.btnReload.performClick()
        idle()
        // Reload fills the magazine to its full 24.
        assertEquals("x24", gun.binding.titleText.text.toString())
        assertTrue(sounds.wasResourcePlayed(R.raw.sound_reload))
    }

    @Test
    fun aPlainBombExplodesCountsDownToTheReloadDialogAndReloads() {
        val (main, screen) = openWeapon("explosion") // Grenade: 3 bombs
        val bomb = screen as BombFragment
        assertEquals("x3", bomb.binding.statusText.text.toString())
        repeat(3) { i ->
            bomb.binding.root.performClick()
            explode()
            // Each tap explodes one bomb, so the label reads x2, x1 and x0 for i = 0, 1 and 2.
            assertEquals("x${2 - i}", bomb.binding.statusText.text.toString())
        }
        // After the third bomb the reload dialog is on top.
        val reload = main.topFragment() as DialogReload
        reload.binding.btnReload.performClick()
        idle()
        assertEquals("x3", bomb.binding.statusText.text.toString())
        assertTrue(shadowOf(bomb.soundPool).wasResourcePlayed(R.raw.q))
    }

    @Test
    fun aTimerBombSetToTenSecondsCountsDownAndExplodes() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")) // a half-hour offset from UTC
        val (_, screen) = openWeapon("explosion", 1) // Time Bomb: 2 bombs, 5 s
        val bomb = screen as BombFragment
        assertEquals("00:05", bomb.binding.tvTimer.text.toString())
        bomb.binding.llMenu.performClick()
        // The popup is private, so it is read by reflection to reach its t1 entry.
        val menu = BombFragment::class.java.getDeclaredField("menuPopup").apply { isAccessible = true }.get(bomb) as PopupWindow
        assertTrue(menu.isShowing)
        menu.contentView.findViewById<View>(R.id.t1).performClick()
        assertEquals("00:10", bomb.binding.tvTimer.text.toString())

        bomb.binding.root.performClick()
        advance(5000)
        // Halfway through, the display reads 00:05, so the countdown follows the chosen ten
        // seconds and not the 5 s default.
        assertEquals("00:05", bomb.binding.tvTimer.text.toString())
        advance(5000)
        assertEquals("00:00", bomb.binding.tvTimer.text.toString())
        explode()
        // One of the two bombs is used, which leaves x1.
        assertEquals("x1", bomb.binding.statusText.text.toString())

        // The next bomb counts down from the chosen ten seconds again, and explodes.
        bomb.binding.root.performClick()
        advance(10_000)
        explode()
        assertEquals("x0", bomb.binding.statusText.text.toString())
    }

    /**
     * Setting the default to null returns it to the JVM's own zone, so later tests do not inherit
     * Kolkata.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(null)
}
