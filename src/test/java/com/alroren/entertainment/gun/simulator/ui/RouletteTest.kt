/*
 * Plays one round of the roulette mode started from the gun screen. A chamber of 6 to 10 bullets
 * loads, a coin dialog picks who starts, and the players pull in turn until a pull costs a life.
 * The fragment's private turn, lives and live-bullet fields are read by reflection and compared
 * with the bullet adapter's counts. The test then checks that touches during the result are
 * absorbed, that revenge refills the chamber, and that quitting restores portrait and removes the
 * fragment.
 */
package com.alroren.entertainment.gun.simulator.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.MotionEvent
import android.view.View
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.advance
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.openWeapon
import com.alroren.entertainment.gun.simulator.topFragment
import com.alroren.entertainment.gun.simulator.ui.adapter.BulletAdapter
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogRandomRoulette
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogRate
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.GunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.RouletteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouletteTest {

    /**
     * Reads a private Int field of the fragment by name, so renaming that field breaks the test
     * only at run time.
     */
    private fun RouletteFragment.int(name: String) =
        RouletteFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(this)

    private fun RouletteFragment.chamber() = binding.recyclerView.adapter as BulletAdapter

    /** A finger down and up on the window at the middle of the view, as the screen delivers it. */
    private fun Activity.touchAt(view: View) {
        // getLocationInWindow fills in the view's top-left window coordinates, and adding half the
        // width and height aims at its centre.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // The events go to the decor view rather than to the button, so whichever view lies on
            // top at that point receives them.
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    @Test
    fun aRoundPicksWhoStartsPassesTheTurnUntilTheLiveRoundAndRevengeReloads() {
        val (main, screen) = openWeapon("gun")
        val gun = screen as GunFragment
        gun.binding.btnRoulette.performClick() // the first tap moves the tutorial on
        gun.binding.btnRoulette.performClick()
        idle()
        // single() fails if there is no roulette fragment or more than one.
        val roulette = main.supportFragmentManager.fragments.filterIsInstance<RouletteFragment>().single()
        // Roulette switches the activity to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        val bullets = roulette.chamber().count
        assertTrue(bullets in 6..10)

        advance(4100) // loading
        val coin = main.topFragment() as DialogRandomRoulette
        // The coin dialog gets 6000 ms before its confirm button is clicked.
        advance(6000)
        coin.binding.btnConfirm.performClick()
        idle()
        assertTrue(main.topFragment() is RouletteFragment)

        var pulls = 0
        // A total of four lives means nobody has been hit yet, so the loop runs until a pull takes
        // a life.
        while (roulette.int("remainingPlayer1") + roulette.int("remainingPlayer2") == 4) {
            val shooter = roulette.int("currentPlayer")
            val button = if (shooter == RouletteFragment.PLAYER_ONE_ID) roulette.binding.btnShoot1 else roulette.binding.btnShoot2
            button.performClick()
            pulls++
            advance(3000)
            if (roulette.int("remainingPlayer1") + roulette.int("remainingPlayer2") == 4) {
                assertTrue("a miss passes the turn", roulette.int("currentPlayer") != shooter)
            } else {
                val lost = if (shooter == RouletteFragment.PLAYER_ONE_ID) "remainingPlayer1" else "remainingPlayer2"
                // The shooter who fired the losing pull is down to 1 life.
                assertEquals(1, roulette.int(lost))
            }
        }
        // Each pull uses one chamber slot, so with 8 bullets and 3 pulls, 5 stay unlocked.
        assertEquals(bullets - pulls, roulette.chamber().unlockedCount)
        // liveBulletIndex equals that unlocked count, which is 5 in the example above.
        assertEquals(roulette.int("liveBulletIndex"), roulette.chamber().unlockedCount)
        assertEquals(main.getString(R.string.t0), roulette.binding.result.text.toString())
        assertTrue(shadowOf(roulette.soundPool).wasResourcePlayed(R.raw.d))

        // While the result shows, a touch on either Fire button lands on the result panel.
        val count = roulette.binding.title.text.toString()
        val lives = roulette.int("remainingPlayer1") to roulette.int("remainingPlayer2")
        main.touchAt(roulette.binding.btnShoot1)
        main.touchAt(roulette.binding.btnShoot2)
        advance(3000)
        // The title text and the lives are unchanged, so neither Fire button took the touches.
        assertEquals(count, roulette.binding.title.text.toString())
        assertEquals(lives, roulette.int("remainingPlayer1") to roulette.int("remainingPlayer2"))

        roulette.binding.btnRevenge.performClick() // revenge
        idle()
        // Revenge reloads the chamber, so every bullet is unlocked again.
        assertEquals(bullets, roulette.chamber().unlockedCount)

        // System back also goes through the DialogRate confirmation.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        (main.topFragment() as DialogRate).binding.captionFour.performClick() // Quit
        idle()
        // Quitting restores portrait orientation and removes the roulette fragment.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
        assertTrue(main.supportFragmentManager.fragments.none { it is RouletteFragment })
    }
}
