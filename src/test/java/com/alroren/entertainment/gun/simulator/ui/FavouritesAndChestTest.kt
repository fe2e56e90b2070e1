/*
 * Drives the weapon chest's favourites and most-used screens in a Robolectric MainActivity.
 * Weapons are opened with the shared openWeapon helper and marked from their own screens, and the
 * chest is reached by tapping its feature on the home list. Both tests read AllWeaponFrag's
 * private items list by reflection and flatten it into strings, with titles marked by a leading
 * '#', so the assertions compare plain id lists.
 */
package com.alroren.entertainment.gun.simulator.ui

import androidx.recyclerview.widget.RecyclerView
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.advance
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.idleUntil
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.TitleModel
import com.alroren.entertainment.gun.simulator.openWeapon
import com.alroren.entertainment.gun.simulator.tapRow
import com.alroren.entertainment.gun.simulator.topFragment
import com.alroren.entertainment.gun.simulator.ui.activity.MainActivity
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.MainFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.bomb.BombFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.chest.AllWeaponFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.chest.WeaponChestFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.GunFragment
import com.alroren.entertainment.gun.simulator.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavouritesAndChestTest {

    /**
     * Turns the private items field into strings: a TitleModel becomes '#' plus its id and any
     * other BaseModel its bare id, so [title gun, gun1] gives ["#gun", "gun1"]. An element that is
     * not a BaseModel makes the cast throw, which fails the test.
     */
    private fun AllWeaponFrag.rows(): List<String> {
        val items = AllWeaponFrag::class.java.getDeclaredField("items").apply { isAccessible = true }.get(this) as List<*>
        return items.map { (if (it is TitleModel) "#" else "") + (it as BaseModel).id }
    }

    /**
     * Finds the home MainFragment by its tag and taps the row in the RecyclerView under R.id.d1
     * whose index matches the 'weapon_chest' entry in home.features. It returns the chest once the
     * looper is idle. If no feature has that id, indexOfFirst passes -1 to tapRow.
     */
    private fun MainActivity.openChest(): WeaponChestFrag {
        val home = supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        view<RecyclerView>(R.id.d1).tapRow(home.features.indexOfFirst { it.id == "weapon_chest" })
        idle()
        return topFragment() as WeaponChestFrag
    }

    @Test
    fun favouritesShowUnderTheirTitlesAndUnmarkingOneRemovesIt() {
        (openWeapon("gun", 0).second as GunFragment).binding.btnFavouriteGun.performClick()
        // The toast confirms the click took the add branch; index 0 shows up as gun1 in the rows
        // expected below.
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast())
        (openWeapon("gun", 1).second as GunFragment).binding.btnFavouriteGun.performClick()
        val (main, bomb) = openWeapon("explosion", 0)
        (bomb as BombFragment).binding.toolbar.btnFavouriteToolbar.performClick()
        (bomb as BaseFragment<*>).handleBackPressed()
        // The bomb screen is left through its own back handling, then one more pop is made before
        // openChest looks up the home fragment.
        main.supportFragmentManager.popBackStackImmediate()
        idle()

        main.openChest().binding.btnFavourite.performClick()
        idle()
        val favourites = main.topFragment() as AllWeaponFrag
        // Each favourite sits under its category's title, and the gun section comes before the
        // explosion section.
        assertEquals(listOf("#gun", "gun1", "gun2", "#explosion", "bomb01"), favourites.rows())

        // Row 1 is gun1, the first entry after the '#gun' title.
        favourites.binding.rvWeapon.tapRow(1)
        idle()
        val gun = main.topFragment() as GunFragment
        gun.binding.btnFavouriteGun.performClick()
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast())
        gun.handleBackPressed()
        idle()
        // The same AllWeaponFrag instance now lacks gun1 after the return from the gun screen,
        // while both titles stay because each still has an item.
        assertEquals(listOf("#gun", "gun2", "#explosion", "bomb01"), favourites.rows())
    }

    @Test
    fun mostUsedShowsTheTopListsAndAnItemOpensIt() {
        val (main, _) = openWeapon("gun")
        // Two pops leave the gun screen and then its list, so home is on top when openChest runs.
        main.supportFragmentManager.popBackStackImmediate()
        main.supportFragmentManager.popBackStackImmediate()
        idle()
        main.openChest().binding.btnMostUsed.performClick()
        // Time is moved on before the top fragment is read, so that the most-used screen has been
        // shown.
        advance(600)
        val mostUsed = main.topFragment() as AllWeaponFrag
        // 16 rows are the 5 titles plus 4 + 2 + 2 + 1 + 2 = 11 items from the map below; the
        // sections load on their own, so the wait is on this count rather than on a fixed time.
        idleUntil { mostUsed.rows().size == 16 }
        // Each category's top list under its title; the sections come in the order their loads finish.
        val sections = mutableMapOf<String, MutableList<String>>()
        // The fold carries the latest title: a '#' row opens an empty section and becomes the
        // carried title, and any other row joins the carried title's section. A row before any
        // title would look up the key "" and fail on !!.
        mostUsed.rows().fold("") { title, row -> if (row.startsWith("#")) row.also { sections[it] = mutableListOf() } else title.also { sections[it]!!.add(row) } }
        assertEquals(
            // The gun section keeps the top list's order and four at most.
            mapOf("#gun" to listOf("gun1", "gun2", "gun7", "gun18"), "#sci_fi_gun" to listOf("scifi_gun_1", "scifi_gun_2"),
                "#explosion" to listOf("bomb01", "bomb02"), "#taser_gun" to listOf("stun_gun2"),
                "#light_saber" to listOf("lightsaber1", "lightsaber2")),
            sections
        )
        // The index of bomb01 comes from the flattened rows, so it stays right whichever order the
        // sections arrived in.
        mostUsed.binding.rvWeapon.tapRow(mostUsed.rows().indexOf("bomb01"))
        idle()
        val bomb = main.topFragment() as BombFragment
        // The opened screen's private model field, read by reflection, shows that the tapped row's
        // id reached the BombFragment.
        val model = BombFragment::class.java.getDeclaredField("model").apply { isAccessible = true }.get(bomb)
        assertEquals("bomb01", (model as BaseModel).id)
    }
}
