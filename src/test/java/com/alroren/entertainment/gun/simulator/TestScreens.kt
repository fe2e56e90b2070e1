package com.alroren.entertainment.gun.simulator

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Lets the main looper and the background loads run, as time passes on a phone.
 */
fun idle(millis: Long = 500) {
    repeat(4) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 4))
    }
}

/**
 * Starts the app from its launcher, as a phone does, and lets the splash finish (consent, Remote
 * Config, the data load and the splash ad); returns the intent of the screen it opens.
 */
fun startApp(): android.content.Intent {
    val splash = org.robolectric.Robolectric.buildActivity(com.alroren.entertainment.gun.simulator.ui.activity.SplashActivity::class.java).setup().get()
    idle(10_000)
    return shadowOf(splash).nextStartedActivity
}

fun <T : View> Activity.view(id: Int): T = findViewById(id)

/**
 * Taps the row at the position of a RecyclerView, laying it out first.
 */
fun RecyclerView.tapRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
