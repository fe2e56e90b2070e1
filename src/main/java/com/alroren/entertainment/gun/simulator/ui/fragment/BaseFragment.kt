/*
 * Base for screens that inflate a ViewBinding and share click sounds, optional buttons and
 * navigation through the host activity. When the view is created, it builds a one-stream
 * SoundPool, loads the click sound and calls the subclass hooks in a fixed order, with the
 * optional buttons wired between initData and initViews. The resumed flag is shared state: it is
 * set on resume, cleared on pause, and playback checks it. Dialogs, back navigation and
 * interstitial ads all go through the activity's addFragment, overlay and progress helpers. The
 * gun-detail dialog shows either directly or after an interstitial, when both the ad interval and
 * a remote-config flag allow it.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment

import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alroren.core.UniversalAdFactory
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.isShowAdOnSetting
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.ui.activity.BaseActivity
import com.alroren.entertainment.gun.simulator.ui.activity.MainActivity
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogDownloadGun
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogGunDetail
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogRate
import com.alroren.entertainment.gun.simulator.ui.fragment.bomb.BombFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.GunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.RouletteFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.ScifiGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.light.LightSaberFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.stungun.StunGunFragment
import com.alroren.entertainment.gun.simulator.utils.HandleRate
import com.alroren.entertainment.gun.simulator.utils.SoundPoolUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses supply the binding and the initData, initViews and bindListeners hooks, which
 * onViewCreated calls in that order.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    var soundPool: SoundPool? = null
    /**
     * Stays null until onViewCreated loads the click sound, and playSound does nothing while it is
     * null.
     */
    private var soundId: Int? = null
    var isReady = false
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    private var isZoomed: Boolean = false
    /**
     * True only between onResume and onPause, and playSound checks it so nothing plays while the
     * fragment is paused.
     */
    val isResumed: AtomicBoolean = AtomicBoolean(false)

    // When set, onResumed() runs once on the next resume
    val pendingResume = AtomicBoolean(false)

    /**
     * Called from onCreateView each time a view is made.
     */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initData()
    abstract fun initViews()
    abstract fun bindListeners()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        // The pool is also released on view re-creation, so the fragment holds at most one live
        // pool.
        SoundPoolUtils.release(soundPool)
        super.onDestroy()
    }

    override fun onPause() {
        isResumed.set(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isResumed.set(true)
        // compareAndSet clears the flag as it reads it, so one set flag gives exactly one
        // onResumed call, and later resumes skip it.
        if (pendingResume.compareAndSet(true, false)) {
            onResumed()
        }
    }

    open fun onResumed() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view made again for the same fragment releases the pool of the view before.
        SoundPoolUtils.release(soundPool)
        // With one stream, a new play takes the place of a sound that is still playing.
        soundPool = SoundPool.Builder().setMaxStreams(1).build()

        soundId = soundPool?.load(context, R.raw.y, 1)

        // Runs after the pool exists, so initData may already play sounds, but before any button
        // is wired.
        initData()

        // Each button is optional: a layout without the id returns null, and no listener is set.
        binding.root.findViewById<View>(R.id.q)?.setOnClickListener { onCloseClick(it) }
        binding.root.findViewById<View>(R.id.D)?.setOnClickListener { onNextClick(it) }
        // The zoom button is passed in so the handler can swap its image.
        binding.root.findViewById<ImageView>(R.id.H)?.let { btnZoom ->
            btnZoom.setOnClickListener { onZoomClick(btnZoom, it) }
        }
        binding.root.findViewById<View>(R.id.u)?.setOnClickListener { onPlayClick(it) }
        initViews()
        bindListeners()
    }

    private fun onCloseClick(view: View) {
        closeActivityOverlay()
        handleBackButton()
    }

    private fun onNextClick(view: View?) {
        if (!isAdded) return
        if (SmartInterstitialAd.instance
                .isIntervalPassed() && RemoteConfigHelper.isShowAdOnSetting()
        ) {
            // The callbacks below hide the progress again through cbDismissDialog.
            showProgress()
            UniversalAdFactory.showBInterstitial(
                activity,
                object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        // This dialog may be requested from several callbacks, and the check in
                        // showGunDetailDialog keeps it from being added twice.
                        showGunDetailDialog()
                    }

                    override fun onAdShowedFullScreenContent() {
                        showGunDetailDialog()
                    }
                },
                cbDismissDialog = { dismissProgress() },
                cbAdsShowing = {
                    showGunDetailDialog()
                },
            )
        } else {
            showGunDetailDialog()
        }
    }

    open fun reload(){}

    private fun onZoomClick(btnZoom: ImageView,view: View?) {
        playSound(soundId)
        // The subclass gets the inverse: the first click sets isZoomed to true, shows c4 and calls
        // onZoomChanged(false).
        isZoomed = !isZoomed
        if (isZoomed) {
            btnZoom.setImageResource(R.drawable.c4)
        } else {
            btnZoom.setImageResource(R.drawable.d4)
        }
        onZoomChanged(!isZoomed)
    }

    open fun onZoomChanged(isShow: Boolean) {
    }

    private fun onPlayClick(view: View?) {
        // The event is logged before the sound plays and the download dialog opens.
        FirebaseHelper.logEvent("btn_play_clicked")
        playSound(soundId)
        showDownloadDialog()
    }

    /**
     * Does nothing if the layout has no O container, and the banner is collapsible by default.
     */
    fun loadBannerAds(collapsible: Boolean = true) {
        binding.root.findViewById<FrameLayout>(R.id.O)?.let {
            UniversalAdFactory.createBannerAd(
                activity,
                it,
                isCollapsible = collapsible
            )
        }
    }

    open fun handleBackButton() {
        // These six subclasses ask for confirmation first, and every other subclass goes straight
        // back.
        if (this is BombFragment || this is LightSaberFragment || this is StunGunFragment || this is GunFragment || this is ScifiGunFragment || this is RouletteFragment) {
            showExitConfirmDialog()
        } else {
            handleBackPressed()
        }
    }

    fun handleBackPressed() {
        // The pop happens first, then an interstitial shows only when the extended timeout has
        // passed, and each branch logs its own event.
        popBackStack()
        if (SmartInterstitialAd.instance.isExtendedTimeout()) {
            FirebaseHelper.logEvent("show_on_backpressed")
            UniversalAdFactory.showInterstitial(
                activity,
                "show_on_backpressed",
            )
        } else {
            FirebaseHelper.logEvent("on_backpressed_not_show_ads")
        }

    }

    fun showDownloadDialog() {
        addFragmentInActivity(DialogDownloadGun(), R.id.Q)
    }

    fun showExitConfirmDialog() {
        // A confirmed exit runs handleBackPressed, so it pops and may show an interstitial.
        addFragmentInActivity(DialogRate.newInstance(DialogRate.typeExit) { onExitConfirmed() }, R.id.Q)
    }

    private fun onExitConfirmed() {
        handleBackPressed()
    }

    fun showRateDialog(type: String) {
        // HandleRate decides whether the lambda runs, so the dialog may not appear.
        HandleRate.showRateIfNeeded {
            addFragmentInActivity(
                DialogRate.newInstance(type),
                R.id.W0
            )
        }
    }

    open fun showGunDetailDialog() {
        val currentFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.W0)
        // Returns early if the gun-detail dialog is already the top fragment in W0.
        if (currentFragment is DialogGunDetail) {
            return
        }


        // The activity overlay is closed before the dialog is added above it.
        closeActivityOverlay()
        addFragmentInActivity(
            DialogGunDetail.newInstance(DialogGunDetail.TYPE_SETTING),
            R.id.W0
        )
    }

    fun playSound(soundId: Int?, cbStreamId: ((streamId: Int?) -> Unit)? = null) {
        // When the fragment is paused or soundId is null, nothing plays and cbStreamId is not
        // invoked.
        if (isResumed.get()) {
            soundId?.let {
                val streamId = soundPool?.play(it, 1f, 1f, 1, 0, 1f)
                // The callback gets the stream id that play returns, for a later call to
                // stopSound.
                cbStreamId?.invoke(streamId)
            }
        }
    }

    fun stopSound(streamId: Int?) {
        // A null stream id is ignored.
        streamId?.let { id ->
            SoundPoolUtils.stopStream(soundPool, id)
        }
    }

    open fun popBackStack() {
        // The pop runs synchronously, so it is done before handleBackPressed decides on an ad.
        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    /**
     * A safe cast, so this does nothing when the activity is not a BaseActivity or the fragment is
     * detached.
     */
    fun closeActivityOverlay() {
        (activity as? BaseActivity<*>)?.closeOverlay()
    }

    /**
     * Does nothing unless the host is a MainActivity.
     */
    fun dismissProgress() {
        (activity as? MainActivity)?.dismissProgress()
    }

    fun showProgress() {
        (activity as? MainActivity)?.showProgress()
    }

    fun addFragmentInActivity(
        fragment: Fragment,
        mainContainer: Int,
        tag: String? = null
    ) {
        (activity as? BaseActivity<*>)?.addFragment(
            fragment,
            mainContainer,
            tag = tag
        )
    }

    fun addFragmentInActivityWithAds(
        fragment: Fragment,
        mainContainer: Int,
        showAds: Boolean = true,
        tag: String? =null,
    ) {
        (activity as? BaseActivity<*>)?.addFragment(
            fragment,
            mainContainer,
            tag = tag,
        )
        // The ad is preloaded only after the fragment has been handed to the activity.
        if (showAds) {
            UniversalAdFactory.preloadAd(activity)
        }
    }

    /**
     * The same as addFragmentInActivity with no tag.
     */
    fun showFragment(
        fragment: Fragment,
        mainContainer: Int,
    ) {
        (activity as? BaseActivity<*>)?.addFragment(
            fragment,
            mainContainer
        )
    }
}
