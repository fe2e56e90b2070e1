/*
 * Exercises the gun screen under Robolectric: the single, burst and auto fire modes, ammo
 * counting, the reload and rate dialogs, flipping, the toolbar toggle and the close confirmation.
 * Ammo is read from the nameText label as "x" plus a count, and shots come from the SoundPool
 * shadow's playback list for the default gun sound. Between presses the tests sleep in real time,
 * so the gun's tap debounce does not swallow the next press.
 */
package com.alroren.entertainment.gun.simulator.ui

import android.os.Parcel
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import android.widget.TextView
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.model.GunModelItem
import com.alroren.entertainment.gun.simulator.openWeapon
import com.alroren.entertainment.gun.simulator.press
import com.alroren.entertainment.gun.simulator.release
import com.alroren.entertainment.gun.simulator.topFragment
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogRate
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogReload
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.GunFragment
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GunFragmentTest {

    /**
     * The label is read as shown, for example "x15", so the assertions compare formatted text.
     */
    private fun GunFragment.ammo() = binding.nameText.text.toString()

    /** Waits out the gun's tap debounce (its shot interval) in real time. */
    private fun pause() = Thread.sleep(260)

    /** How often the default shot sound played (the rifle has no sound of its own). */
    private fun GunFragment.shots() = shadowOf(soundPool).getResourcePlaybacks(R.raw.sound_gun_default).size

    @Test
    fun oneShotBurstAndAutoLowerTheAmmoAndPlayTheShot() {
        val (main, screen) = openWeapon("gun", 1) // Assault Rifle: magazine 30, burst 3, 100 ms
        val gun = screen as GunFragment
        // The rifle starts at x15 of its 30, half a magazine.
        assertEquals("x15", gun.ammo())
        // The image loads on its own time, so the loop idles in steps of idle(100), up to 20 of
        // them, until a drawable is set.
        repeat(20) { if (gun.binding.ivGun.drawable == null) idle(100) }
        assertNotNull("the gun image from its asset", gun.binding.ivGun.drawable)

        gun.binding.root.press(); idle(100)
        assertEquals("x14", gun.ammo())
        // One press in the default mode fires once, which takes one round and gives one playback
        // of the default sound.
        assertEquals(1, gun.shots())

        pause()
        gun.binding.rdBurst.performClick() // burst
        gun.binding.root.press(); idle(1000)
        // Burst fires 3 rounds: 14 - 3 = 11, and playbacks go from 1 to 1 + 3 = 4.
        assertEquals("x11", gun.ammo())
        assertEquals(4, gun.shots())

        pause()
        gun.binding.rdAuto.performClick() // automatic while held
        gun.binding.root.press(); idle(450)
        gun.binding.root.release(); idle(1000)
        assertEquals("x6", gun.ammo()) // shots at 0, 100, 200, 300 and 400 ms

        // A burst cut short by leaving the app leaves the fire modes free for the next burst.
        pause()
        gun.binding.rdBurst.performClick()
        gun.binding.root.press()
        // Pausing and resuming the activity mid-burst stops the burst after its first round, so x6
        // becomes x5, not x3.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        idle(1000)
        assertEquals("x5", gun.ammo())
        pause()
        gun.binding.root.press(); idle(1000)
        // A full 3-round burst after that (5 - 3 = 2) shows the fire modes were left free.
        assertEquals("x2", gun.ammo())

        // The gun's arguments, written to a parcel and read back, still hold the whole gun.
        val parcel = Parcel.obtain().apply { writeBundle(gun.arguments); setDataPosition(0) }
        // Passing GunModelItem's class loader lets the bundle find the parcelable's creator when
        // it is read back.
        val back = parcel.readBundle(GunModelItem::class.java.classLoader)!!.getParcelable<GunModelItem>(GunFragment.ARG_GUN_MODEL)!!
        val sent = gun.requireArguments().getParcelable<GunModelItem>(GunFragment.ARG_GUN_MODEL)!!
        // Only these five fields are compared, so other GunModelItem fields are not checked by the
        // round trip.
        assertEquals(listOf(sent.id, sent.name, sent.image, sent.magazine_cap, sent.shotIntervalMs), listOf(back.id, back.name, back.image, back.magazine_cap, back.shotIntervalMs))
    }

    @Test
    fun anEmptyMagazineOpensTheReloadDialogWhichRefillsIt() {
        val (main, screen) = openWeapon("gun")
        val gun = screen as GunFragment
        // Seven presses cover the 6 starting rounds, and the pause after each keeps every press
        // outside the debounce.
        repeat(7) { gun.binding.root.press(); idle(100); pause() }
        assertEquals("x0", gun.ammo()) // the Desert Pistol starts with 6 of 12
        val reload = main.topFragment() as DialogReload
        reload.binding.btnReload.performClick()
        idle()
        // Reload fills the magazine to its full 12, not back to the starting 6.
        assertEquals("x12", gun.ammo())
        assertTrue(main.topFragment() is GunFragment)

        // Closed instead, the reload dialog gives way to the rate prompt.
        repeat(13) { gun.binding.root.press(); idle(100); pause() }
        // The 13 presses before this empty the full 12-round magazine. The stored first-open flag
        // is set to false before the dialog is closed, and the rate prompt is expected under that
        // state.
        SharePreferencesUtils.setFirstOpen(false)
        (main.topFragment() as DialogReload).binding.btnClose.performClick()
        idle()
        assertTrue(main.topFragment() is DialogRate)
    }

    @Test
    fun flipZoomAndTheCloseConfirmation() {
        val (main, screen) = openWeapon("gun")
        val gun = screen as GunFragment
        gun.binding.bipodImage.performClick()
        // One tap on the bipod image flips the content vertically (scaleY -1).
        assertEquals(-1f, gun.binding.contentLayout.scaleY)
        // Four taps in all bring both axes back to 1f.
        repeat(3) { gun.binding.bipodImage.performClick() }
        assertEquals(1f, gun.binding.contentLayout.scaleX)
        assertEquals(1f, gun.binding.contentLayout.scaleY)

        // Clicks on the view with id H toggle the toolbar: it is hidden after the first click and
        // shown after the second.
        gun.binding.root.findViewById<View>(R.id.H).performClick()
        assertEquals(View.GONE, gun.binding.toolbar.root.visibility)
        gun.binding.root.findViewById<View>(R.id.H).performClick()
        assertEquals(View.VISIBLE, gun.binding.toolbar.root.visibility)

        // Back on the toolbar does not close the gun straight away; a DialogRate asks for
        // confirmation first.
        gun.binding.toolbar.backButton.performClick()
        idle()
        val confirm = main.topFragment() as DialogRate
        confirm.binding.captionFour.performClick() // Quit
        idle()
        // After Quit, no GunFragment is left in the manager.
        assertTrue(main.supportFragmentManager.fragments.none { it is GunFragment })
    }
}
