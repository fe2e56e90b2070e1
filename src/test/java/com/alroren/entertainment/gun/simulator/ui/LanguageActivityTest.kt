/*
 * Tests the language picker. Choosing a language saves it, finishes the picker, starts
 * MainActivity in that language and is preselected on the next visit, and typing in the search
 * field filters the list. The list fills on its own time to nine languages, so each test waits for
 * that item count before acting.
 */
package com.alroren.entertainment.gun.simulator.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.idleUntil
import com.alroren.entertainment.gun.simulator.startApp
import com.alroren.entertainment.gun.simulator.tapRow
import com.alroren.entertainment.gun.simulator.ui.activity.LanguageActivity
import com.alroren.entertainment.gun.simulator.ui.activity.MainActivity
import com.alroren.entertainment.gun.simulator.ui.adapter.LanguageAdapter
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    @Test
    fun choosingFrenchShowsHomeInFrenchAndIsPreselectedNextTime() {
        // startApp returns the intent the picker is built with, so the picker runs as it would at
        // app start.
        val language = Robolectric.buildActivity(LanguageActivity::class.java, startApp()).setup().get()
        idle()
        val list = language.view<RecyclerView>(R.id.f1)
        idleUntil { list.adapter!!.itemCount == 9 }
        list.tapRow(1) // French
        // A click on the view with id x after the tap commits the choice; the saved code and the
        // done flag are checked below.
        language.view<View>(R.id.x).performClick()
        idle()
        assertEquals("fr", SharePreferencesUtils.getLanguage())
        assertTrue(SharePreferencesUtils.isLanguageDone())

        // The started activity is read from the picker's shadow and then built with that same
        // intent, so MainActivity gets whatever extras the picker sent.
        val toMain = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        assertTrue(language.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        idle()
        // The home title appears in French, which shows the saved language reaches MainActivity's
        // resources.
        assertEquals("Simulateur d'armes", main.view<TextView>(R.id.f2).text.toString())

        // A fresh picker built without an intent preselects the saved code.
        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        idleUntil { again.view<RecyclerView>(R.id.f1).adapter!!.itemCount == 9 }
        assertEquals("fr", (again.view<RecyclerView>(R.id.f1).adapter as LanguageAdapter).selectedLanguageCode)
    }

    @Test
    fun searchFiltersTheListAndShowsTheEmptyText() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        idle()
        val list = language.view<RecyclerView>(R.id.f1)
        idleUntil { list.adapter!!.itemCount == 9 }
        language.view<EditText>(R.id.L).setText("ger")
        idle()
        // "ger" matches one entry, and while rows are shown the I1 view is INVISIBLE rather than
        // GONE.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, language.view<View>(R.id.I1).visibility)

        language.view<EditText>(R.id.L).setText("zzz")
        idle()
        // With no match the list is empty and the I1 view turns VISIBLE.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, language.view<View>(R.id.I1).visibility)
    }
}
