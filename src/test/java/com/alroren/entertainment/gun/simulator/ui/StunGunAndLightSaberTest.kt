/*
 * Presses and releases each weapon screen's root view while advancing simulated time. It then
 * reads the charge bar, the sounds played and the private players to check three things: charge
 * drains only while the view is held, an empty weapon opens the reload dialog, and that dialog's
 * button refills the bar to its max.
 */
package com.alroren.entertainment.gun.simulator.ui

import android.media.MediaPlayer
import android.media.SoundPool
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.advance
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.openWeapon
import com.alroren.entertainment.gun.simulator.press
import com.alroren.entertainment.gun.simulator.release
import com.alroren.entertainment.gun.simulator.topFragment
import com.alroren.entertainment.gun.simulator.ui.custom.GrowUpImageView
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogReload
import com.alroren.entertainment.gun.simulator.ui.fragment.light.LightSaberFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.stungun.StunGunFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StunGunAndLightSaberTest {

    /**
     * Looks the field up on the runtime class only, since getDeclaredField does not search
     * superclasses. With T reified the cast is checked, so a value of another type throws
     * ClassCastException, and null comes back only when the field holds null.
     */
    private inline fun <reified T> Any.field(name: String): T? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T?

    @Test
    fun holdingTheStunGunBuzzesDrainsTheChargeAndReloadsAtZero() {
        val (main, screen) = openWeapon("taser_gun") // 10 s of charge, starting at half
        val stun = screen as StunGunFragment
        val bar = stun.binding.progressBar
        assertEquals(10000, bar.max)
        assertEquals(5000, bar.progress)

        stun.binding.root.press()
        advance(2000)
        assertTrue(stun.field<MediaPlayer>("mediaPlayer")!!.isPlaying)
        stun.binding.root.release()
        // Two seconds held took 5000 down to 3000, so the drain runs one unit of the 10000 per
        // held millisecond.
        assertEquals(3000, bar.progress)
        assertFalse(stun.field<MediaPlayer>("mediaPlayer")!!.isPlaying)
        advance(1000)
        assertEquals(3000, bar.progress) // no drain while released

        stun.binding.root.press()
        // The 3000 left is used up in these 3000 ms. The idle after it lets the reload dialog
        // attach before topFragment looks for it.
        advance(3000)
        assertTrue(shadowOf(stun.soundPool).wasResourcePlayed(R.raw.u))
        idle()
        (main.topFragment() as DialogReload).binding.btnReload.performClick()
        idle()
        // The refill goes to the bar's max of 10000, not back to the 5000 it started at.
        assertEquals(10000, bar.progress)
        assertTrue(shadowOf(stun.soundPool).wasResourcePlayed(R.raw.s))
    }

    @Test
    fun pressingTheSaberGrowsTheBladeReleasingRetractsItAndAnEmptySaberReloads() {
        val (main, screen) = openWeapon("light_saber") // Blue Saber: 10 s of energy, half full
        val saber = screen as LightSaberFragment
        val blade: GrowUpImageView = saber.binding.imageLight
        // The blade holds its own SoundPool, apart from the fragment's soundPool that is checked
        // after the reload.
        val bladeSounds = shadowOf(blade.field<SoundPool>("soundPool"))
        assertEquals(5000, saber.binding.progressBar.progress)

        saber.binding.root.press()
        advance(1000)
        assertTrue(bladeSounds.wasResourcePlayed(R.raw.k))
        assertTrue(blade.field<MediaPlayer>("player")!!.isPlaying)
        assertTrue(blade.layoutParams.height > 1)
        // Kept so the check after release can show that a retracted blade uses no energy.
        val left = saber.binding.progressBar.progress
        assertTrue(left in 3800..4000) // 100 ms of energy a tick

        saber.binding.root.release()
        advance(1000)
        assertTrue(bladeSounds.wasResourcePlayed(R.raw.i))
        assertEquals(1, blade.layoutParams.height)
        assertEquals(left, saber.binding.progressBar.progress)

        saber.binding.root.press()
        // About 3900 remained, so holding for 4000 ms empties the saber and brings up the reload
        // dialog.
        advance(4000)
        idle()
        (main.topFragment() as DialogReload).binding.btnReload.performClick()
        idle()
        assertTrue(shadowOf(saber.soundPool).wasResourcePlayed(R.raw.s))
        saber.binding.root.press()
        advance(1000)
        assertTrue(saber.binding.progressBar.progress in 8800..9000) // a full 10 s after reload
    }
}
