package com.alroren.entertainment.gun.simulator.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.LocaleHelper
import com.alroren.entertainment.gun.simulator.utils.VibratorUtils

/**
 * Every screen: its view binding, the saved language applied to its context, fragments added on
 * the back stack, and Back handed to the fragment on top.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    lateinit var binding: B
    val handler = Handler(Looper.getMainLooper())

    abstract fun createBinding(): B

    abstract fun initView()

    open fun addEvent() {}

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context here, before onCreate, makes this activity's resources resolve in
        // the saved language.
        super.attachBaseContext(LocaleHelper.applySavedLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setContentView, initView and addEvent, all of which use it.
        binding = createBinding()
        setContentView(binding.root)
        // The activity owns this callback, so it goes away when the activity is destroyed. It
        // replaces the default Back behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
        initView()
        addEvent()
    }

    /**
     * The fragment on top decides what Back does; with none, Back leaves the screen.
     */
    private fun onBack() {
        // Only visible fragments count. Hidden ones still in the back stack are skipped.
        val top = supportFragmentManager.fragments.lastOrNull { it.isVisible }
        when {
            top is BaseFragment<*> -> top.handleBackButton()
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            else -> finish()
        }
    }

    /**
     * The container comes to the front, so the newest screen or dialog is the one shown and
     * touched.
     */
    fun addFragment(fragment: Fragment, containerId: Int, tag: String? = null) {
        // When no view has this id, only bringToFront is skipped.
        findViewById<View>(containerId)?.bringToFront()
        // The add goes through even after onSaveInstanceState, but it can be lost when the
        // activity is restored.
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /**
     * Takes down what floats over the screen before another screen or dialog opens: the soft
     * keyboard and the focus it was typing into.
     */
    fun closeOverlay() {
        currentFocus?.let { focused ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(focused.windowToken, 0)
            // Clearing focus keeps the field from bringing the keyboard back.
            focused.clearFocus()
        }
    }

    /**
     * A short vibration acknowledging a tap.
     */
    fun performClickFeedback() {
        // A 20 ms pulse.
        VibratorUtils.vibrate(this, 20)
    }
}
