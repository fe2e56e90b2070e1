/*
 * One Robolectric test in native graphics mode, so views draw real pixels into the saved bitmaps.
 * Each step builds the next activity from the intent the last one started, checking the class name
 * at every hop. At the end the test reads the home fragment's feature ids and the tile list's
 * adapter count. Its private idle moves the main looper's clock by whole seconds and, unlike the
 * shared idle, does not wait for background threads.
 */
package com.alroren.entertainment.gun.simulator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroren.entertainment.gun.simulator.ui.activity.LanguageActivity
import com.alroren.entertainment.gun.simulator.ui.activity.MainActivity
import com.alroren.entertainment.gun.simulator.ui.activity.SplashActivity
import com.alroren.entertainment.gun.simulator.ui.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

/**
 * Starts the app as a phone does (the manifest's application, then its launcher activity), lets
 * the splash run through, and follows it to the language screen and the home screen. Each screen
 * it reaches is printed and saved under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // Width and height are raised to at least 1, because createBitmap rejects zero sizes,
        // which a view that hasn't been laid out can have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; mkdirs creates target/screens on first
        // use.
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.simpleName} -> ${file.path}")
    }

    @Test
    fun launcherGoesThroughSplashAndLanguageToHome() {
        // Sends Log output to standard out, so the app's logs show up next to the printed screen
        // lines.
        ShadowLog.stream = System.out
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Ten seconds of looper time for the splash to finish its work and start the next screen.
        idle(10)

        val toLanguage = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, toLanguage.component?.className)
        assertTrue(splash.isFinishing)

        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        idle(2)
        screenshot(language, "language")
        // Clicking R.id.x is what starts MainActivity, as the next asserts check.
        language.findViewById<View>(R.id.x).performClick()
        idle(2)

        val toMain = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        // A copy of the started intent, so the new activity gets the same component and extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(toMain)).setup().get()
        idle(2)
        screenshot(main, "home")
        // The tiles of feature_position_v2's default in rank order, the weapon chest second and
        // the pranks tile last.
        val home = main.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        // R.id.d1 is the home screen's tile list, whose adapter count is checked below.
        val tiles = main.findViewById<RecyclerView>(R.id.d1)
        println("home tiles: " + home.features.joinToString { it.id })
        assertEquals(
            listOf("gun", "weapon_chest", "sci_fi_gun", "explosion", "light_saber", "taser_gun",
                "com.alroren.entertainment.hairclipper.funnysounds.pranks"),
            home.features.map { it.id }
        )
        // Seven tiles, matching the seven feature ids above.
        assertEquals(7, tiles.adapter!!.itemCount)
    }
}
