/*
 * Tests the gun screen's settings dialog, its info dialog and the background picker. The vibration
 * test fires a shot and turns the switch off in the settings dialog. It then checks both the
 * stored preference and the Vibrator shadow, and reopens the gun to see the stored value read
 * back. The rate test follows the settings' rate button through DialogRate to a started intent.
 * The background test picks the second background and checks the drawable's resource id on the
 * open gun and on a reopened one.
 */
package com.alroren.entertainment.gun.simulator.ui

import android.content.Context
import android.os.Vibrator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.openWeapon
import com.alroren.entertainment.gun.simulator.press
import com.alroren.entertainment.gun.simulator.tapRow
import com.alroren.entertainment.gun.simulator.topFragment
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogGunDetail
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogRate
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseSelectFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.ChangeBgFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.GunFragment
import com.alroren.entertainment.gun.simulator.utils.HandleRate
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsDetailBackgroundTest {

    @Test
    fun turningVibratorOffStopsTheNextShotsVibrationAndIsKept() {
        val (main, screen) = openWeapon("gun")
        val gun = screen as GunFragment
        // The Vibrator shadow reports whether a vibration is running at the moment it is asked.
        val vibrator = shadowOf(main.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        gun.binding.root.press(); idle(50)
        // 50 ms after a press, the shot's vibration is still running.
        assertTrue(vibrator.isVibrating)
        idle(500)
        // The long idle lets that vibration end, and the real-time sleep clears the tap debounce
        // before the next shot.
        Thread.sleep(260)

        // The toolbar view with id D opens the DialogGunDetail settings.
        gun.binding.toolbar.root.findViewById<View>(R.id.D).performClick()
        idle()
        val settings = main.topFragment() as DialogGunDetail
        assertTrue(settings.binding.swVibrator.isChecked)
        // The switch is clicked rather than set, so its click handling runs and stores the new
        // value.
        settings.binding.swVibrator.performClick()
        settings.binding.closeIcon.performClick()
        idle()
        assertFalse(SharePreferencesUtils.isKeyCheckSwitchVibrator())

        gun.binding.root.press(); idle(50)
        // x4 is the pistol's 6 starting rounds less these two shots.
        assertEquals("x4", gun.binding.nameText.text.toString())
        assertFalse(vibrator.isVibrating)

        // After a restart (the app's singletons emptied, its storage kept), the gun reads the
        // saved switch.
        val (_, again) = openWeapon("gun")
        // The preference still reads false before any press on the reopened screen.
        assertFalse(SharePreferencesUtils.isKeyCheckSwitchVibrator())
        (again as GunFragment).binding.root.press(); idle(50)
        // The Vibrator is taken from the reopened screen's own context.
        assertFalse(shadowOf(again.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
    }

    @Test
    fun theSettingsRateButtonReplacesTheDialogWithTheRateDialog() {
        val (main, screen) = openWeapon("gun")
        (screen as GunFragment).binding.toolbar.root.findViewById<View>(R.id.D).performClick()
        idle()
        (main.topFragment() as DialogGunDetail).binding.btnRate.performClick()
        idle()
        // The settings dialog is gone before the rate dialog is read, so one replaces the other.
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogGunDetail })
        val rate = main.topFragment() as DialogRate
        // The type marks this DialogRate as opened from settings.
        assertEquals(DialogRate.typeRateInSetting, rate.type)
        rate.binding.captionFour.performClick()
        idle()
        // captionFour starts an intent whose data ends with this app's package name.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.endsWith("id=" + main.packageName))
        assertEquals(HandleRate.hideRateKey, SharePreferencesUtils.getTypeRemindRate())
    }

    @Test
    fun theInfoButtonShowsTheGunsDetails() {
        val (main, screen) = openWeapon("gun")
        (screen as GunFragment).binding.toolbar.btnInfo.performClick()
        idle()
        val details = main.topFragment() as DialogGunDetail
        // The fields are compared as shown text, so suffixes such as " mm" and " kg" are part of
        // the check.
        assertEquals("Desert Pistol", details.binding.titleText.text.toString())
        assertEquals("1983 - present", details.binding.tvInService.text.toString())
        assertEquals("Israel", details.binding.tvPlace.text.toString())
        assertEquals("270 mm", details.binding.tvLength.text.toString())
        assertEquals("1.77 kg", details.binding.tvWeight.text.toString())
        assertEquals("Semi-automatic pistol", details.binding.tvType.text.toString())
        assertEquals("https://en.wikipedia.org/wiki/Pistol", details.binding.tvRefLink.text.toString())
    }

    @Test
    fun aChosenBackgroundShowsAtOnceAndIsKept() {
        val (main, screen) = openWeapon("gun")
        val gun = screen as GunFragment
        gun.binding.toolbar.menuButton.performClick()
        idle()
        val change = main.topFragment() as ChangeBgFrag
        // Row 1 is the second background, which is stored under its drawable name bg_gun_2.
        change.binding.rvBackground.tapRow(1)
        idle()
        assertEquals("bg_gun_2", SharePreferencesUtils.getBackgroundGun())
        val bg2 = main.resources.getIdentifier("bg_gun_2", "drawable", main.packageName)
        // createdFromResId on the drawable's shadow gives the resource the background came from,
        // and it already matches on the open gun.
        assertEquals(bg2, shadowOf(gun.binding.viewBackground.drawable).createdFromResId)

        // Two pops leave the picker and then the gun screen, returning to the gun list.
        main.supportFragmentManager.popBackStackImmediate()
        main.supportFragmentManager.popBackStackImmediate()
        idle()
        val list = main.topFragment() as BaseSelectFrag
        list.binding.gunList.tapRow(0)
        idle()
        val reopened = main.topFragment() as GunFragment
        // The newly opened gun reads the stored choice, so it shows bg_gun_2 as well.
        assertEquals(bg2, shadowOf(reopened.binding.viewBackground.drawable).createdFromResId)
    }
}
