package com.alroren.entertainment.gun.simulator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alroren.core.BLibInitializer
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.entertainment.gun.simulator.ui.activity.MainActivity
import com.alroren.entertainment.gun.simulator.ui.activity.SplashActivity
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseSelectFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.MainFragment
import com.alroren.entertainment.gun.simulator.utils.AdsCallbackSingleton
import com.alroren.entertainment.gun.simulator.utils.GunUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Lets the main looper and the background loads run, as time passes on a phone.
 */
fun idle(millis: Long = 500) {
    // The short real sleeps let background threads make progress between looper steps. The default
    // 500 ms runs as four steps of 125 ms.
    repeat(4) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 4))
    }
}

/**
 * Starts the app from its launcher, as a phone does, and lets the splash finish (consent, Remote
 * Config, the data load and the splash ad); returns the intent of the screen it opens.
 */
fun startApp(): Intent {
    // Starts from singletons as a new process would have them.
    resetProcessState()
    // Frames come as time passes, instead of moving the clock on by themselves.
    ShadowChoreographer.setPaused(true)
    // Every sound file plays for a minute.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // Ten seconds of looper time for the splash to get through its steps.
    idle(10_000)
    with(GunUtils) {
        // The gun data loads on a background thread, so this waits until every category list is
        // filled.
        idleUntil { listOf(gunModelItems, scifiGunItems, bombItems, stunGunItems, photonLightItems).none { it.isEmpty() } }
    }
    // The last activity the splash started.
    return shadowOf(splash).nextStartedActivity
}

/**
 * Moves app time on in 100 ms steps, as a 100 ms timer sees it.
 */
fun advance(millis: Long) = repeat((millis / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

/**
 * Idles until the condition holds, for work that finishes on a background thread (data loads);
 * gives up after ten seconds of real time.
 */
fun idleUntil(condition: () -> Boolean) {
    // The limit is real time, while each round moves the looper on by 100 ms.
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) idle(100)
}

fun <T : View> Activity.view(id: Int): T = findViewById(id)

/**
 * Taps the row at the position of a RecyclerView, laying it out first.
 */
fun RecyclerView.tapRow(position: Int) {
    // A fixed 1080 × 4000 screen. A row below 4000 px gets no view holder, and the !! then throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * The app keeps its preferences and caches in process-wide singletons, while each test gets a new
 * app; this empties them as a new process would have them.
 */
fun resetProcessState() {
    fun clear(className: String, vararg fields: String) {
        val cls = Class.forName(className)
        fields.forEach { name ->
            val field = cls.getDeclaredField(name).apply { isAccessible = true }
            // Atomics and collections are emptied in place. Any other field is set to null.
            when (val value = field.get(null)) {
                is AtomicBoolean -> value.set(false)
                is AtomicLong -> value.set(0)
                is MutableCollection<*> -> value.clear()
                else -> field.set(null, null)
            }
        }
    }
    clear("com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils", "prefs", "editor")
    clear("com.alroren.entertainment.gun.simulator.utils.FavouritePreUtils", "prefs", "prefsEditor")
    clear("com.alroren.core.utils.BPrefs", "prefs", "editor")
    clear("com.alroren.entertainment.gun.simulator.utils.GunUtils", "gunModelItems", "scifiGunItems", "stunGunItems", "photonLightItems", "bombItems", "dataLoaded")
    // initialized is private, so it is reached by reflection.
    BLibInitializer.instance.let { lib ->
        lib.javaClass.getDeclaredField("initialized").apply { isAccessible = true }.get(lib)
            .let { (it as AtomicBoolean).set(false) }
    }
    // Clears the last interstitial time, as a new process has it.
    SmartInterstitialAd.setLastShownTime(0)
    AdsCallbackSingleton.getInstance().setAdsState(AdsCallbackSingleton.AdsState.CLOSED)
}

/**
 * Starts the app, opens the home screen and from it the first item of a category's list; returns
 * the activity and the weapon screen on top.
 */
fun openWeapon(category: String, position: Int = 0): Pair<MainActivity, Fragment> {
    startApp()
    // Opened fresh, without the splash's intent.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    val home = main.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
    // The row index is looked up in home.features, so it follows the tiles' current order.
    main.view<RecyclerView>(R.id.d1).tapRow(home.features.indexOfFirst { it.id == category })
    idle()
    val list = main.topFragment() as BaseSelectFrag
    // The list fills in the background, so this waits until the asked position exists.
    idleUntil { list.items.size > position }
    list.binding.gunList.tapRow(position)
    idle()
    return main to main.topFragment()!!
}

/**
 * The last visible fragment is taken to be the one on top.
 */
fun FragmentActivity.topFragment(): Fragment? =
    supportFragmentManager.fragments.lastOrNull { it.isVisible }

/**
 * A finger going down on the middle of the view, and later up.
 */
fun View.press() = dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width / 2f, height * 0.6f, 0))

/**
 * Uses the same point as press (the middle across, 60% of the height down), so the pair makes one
 * tap.
 */
fun View.release() = dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, width / 2f, height * 0.6f, 0))
