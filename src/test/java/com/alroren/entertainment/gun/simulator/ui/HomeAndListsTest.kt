/*
 * Checks the home screen's category tiles and their item lists under Robolectric, plus the chest
 * overlay that only the first launch shows. Each test calls startApp and builds a fresh
 * MainActivity. The top screen is taken as the last visible fragment, and the waits are on a
 * list's items rather than on time. The first test walks every category: it opens the tile,
 * compares the listed ids, opens the first item, checks the screen class and its model argument,
 * then pops twice back to home.
 */
package com.alroren.entertainment.gun.simulator.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.idleUntil
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.startApp
import com.alroren.entertainment.gun.simulator.tapRow
import com.alroren.entertainment.gun.simulator.ui.activity.MainActivity
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseSelectFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.MainFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.bomb.BombFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.GunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.ScifiGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.light.LightSaberFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.stungun.StunGunFragment
import com.alroren.entertainment.gun.simulator.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeAndListsTest {

    /**
     * Builds a MainActivity through its full lifecycle setup after startApp, then idles so the
     * home list is in place.
     */
    private fun home(): MainActivity {
        startApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /**
     * Fragments that are not visible are skipped, so a screen kept under a newer one does not
     * count as the top.
     */
    private fun MainActivity.top(): Fragment? = supportFragmentManager.fragments.lastOrNull { it.isVisible }

    private fun MainActivity.openTile(id: String): BaseSelectFrag {
        val home = supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        view<RecyclerView>(R.id.d1).tapRow(home.features.indexOfFirst { it.id == id })
        idle()
        // Items load on their own time, so the list is handed back only once its items are
        // non-empty.
        return (top() as BaseSelectFrag).also { list -> idleUntil { list.items.isNotEmpty() } }
    }

    @Test
    fun eachCategoryTileListsItsItemsAndAnItemOpensItsScreen() {
        val main = home()
        // Each tile id maps to its expected item ids in list order and to the fragment class its
        // first item opens.
        val expected = mapOf(
            "gun" to (listOf("gun1", "gun2", "gun7", "gun18", "gun20") to GunFragment::class.java),
            "sci_fi_gun" to (listOf("scifi_gun_1", "scifi_gun_2") to ScifiGunFragment::class.java),
            "explosion" to (listOf("bomb01", "bomb02") to BombFragment::class.java),
            "taser_gun" to (listOf("stun_gun2") to StunGunFragment::class.java),
            "light_saber" to (listOf("lightsaber1", "lightsaber2") to LightSaberFragment::class.java),
        )
        expected.forEach { (tile, pair) ->
            val (ids, screen) = pair
            val list = main.openTile(tile)
            // The tile id is the assertion message, so a failure names the category.
            assertEquals(tile, ids, list.items.map { it.id })
            list.binding.gunList.tapRow(0)
            idle()
            val opened = main.top()!!
            assertEquals(screen, opened.javaClass)
            // The model is found as the first BaseModel among the argument values, so the check
            // does not depend on the argument key.
            assertEquals(ids[0], (opened.arguments!!.keySet().map { opened.arguments!!.get(it) }
                .filterIsInstance<BaseModel>().first()).id)
            // One pop returns to the category list and a second to home, so the next tile starts
            // from the same state.
            main.supportFragmentManager.popBackStackImmediate()
            assertTrue(main.top() is BaseSelectFrag)
            main.supportFragmentManager.popBackStackImmediate()
            assertTrue(main.top() is MainFragment)
        }

        // A tile hidden for an unknown feature shows again once its row holds a known one.
        val home = main.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        // With the item animator off, the changed row's view holder can be read right after
        // layout.
        val tiles = main.view<RecyclerView>(R.id.d1).apply { itemAnimator = null }
        val first = home.features[0]
        listOf(first.copy(id = "unknown") to View.GONE, first to View.VISIBLE).forEach { (feature, shown) ->
            home.features[0] = feature
            tiles.adapter!!.notifyItemChanged(0)
            // Measuring and laying out by hand at 1080 by 4000 pixels makes the RecyclerView
            // rebind row 0 without waiting for a frame.
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            tiles.layout(0, 0, 1080, 4000)
            assertEquals(shown, tiles.findViewHolderForAdapterPosition(0)!!.itemView.visibility)
        }
    }

    @Test
    fun theChestOverlayShowsOnTheFirstRunOnly() {
        val first = home()
        assertEquals(View.VISIBLE, first.view<View>(R.id.G0).visibility)
        // A second MainActivity in the same run, with no new startApp, hides that view, so the
        // first-run state carries over between launches.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, second.view<View>(R.id.G0).visibility)
    }
}
