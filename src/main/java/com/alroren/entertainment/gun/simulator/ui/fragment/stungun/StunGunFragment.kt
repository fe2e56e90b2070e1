/*
 * Runs a hold-to-fire stun gun. Pressing anywhere on the root view starts a looping sound, a light
 * animation, optional vibration and flash, and a 100 ms timer that drains a charge shown on the
 * progress bar; releasing stops them. When the charge reaches zero, an empty sound plays and a
 * reload dialog is added, and its callback refills the charge. The item arrives as a parcelable
 * argument read in initData. Toggling the favourite button writes a preference and sets isReady,
 * so popBackStack then notifies the shared view model.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.stungun

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.ext.logEventWithId
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.ads.NativeAdHelper
import com.alroren.entertainment.gun.simulator.databinding.LayoutStunGunBinding
import com.alroren.entertainment.gun.simulator.model.StunGunModel
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogReload
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.Boast
import com.alroren.entertainment.gun.simulator.utils.FavouritePreUtils
import com.alroren.entertainment.gun.simulator.utils.FlashUtils
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.makeInvisible
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView
import com.alroren.entertainment.gun.simulator.viewmodel.MainViewModel
import com.bumptech.glide.Glide

class StunGunFragment : BaseFragment<LayoutStunGunBinding>() {
    companion object {
        const val tag = "StunGunFragment"
        const val ARG_ITEM = "ITEM_STUN"

        /**
         * The item goes into the arguments bundle, where initData reads it back under ARG_ITEM;
         * showFullAds is written straight to the field.
         */
        fun newInstance(item: StunGunModel, showFullAds: Boolean): StunGunFragment =
            StunGunFragment().apply {
                this.arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
                this.showFullAds = showFullAds
            }
    }

    private var model: StunGunModel? = null

    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    private var emptySoundId: Int? = null
    private var reloadSoundId: Int? = null
    private var showFullAds = false

    private var isFavourite = false

    /**
     * Ten seconds, or 10,000 ms, is the fallback full charge that reload uses when there is no
     * model.
     */
    private var defaultDuration = DateUtils.SECOND_IN_MILLIS * 10
    /**
     * The charge in milliseconds: initData sets it to half of timeUse, each tick takes 100 from
     * it, and reload refills it.
     */
    private var remainingTime: Long = defaultDuration

    /**
     * The total of Int.MAX_VALUE ms means the timer never ends by itself; onTick ignores
     * millisUntilFinished, and the charge alone decides when firing stops.
     */
    private val countDownTimer = object : CountDownTimer(
        Int.MAX_VALUE.toLong(),
        DateUtils.SECOND_IN_MILLIS / 10
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Each tick takes a fixed 100 ms, so a timeUse of 10,000 starts at 5,000 and runs dry
            // after about 50 ticks, roughly five seconds of holding.
            remainingTime -= (DateUtils.SECOND_IN_MILLIS / 10)
            binding.progressBar.setProgress(remainingTime.toInt(), true)
            // The empty sound plays first, then the sound, vibration and flash stop, and only then
            // does the dialog open.
            if (remainingTime <= 0) {
                this@StunGunFragment.playSound(emptySoundId)
                stopPlayback()
                showReloadDialog()
                cancel()
            }
        }

        override fun onFinish() {}
    }

    private val mainViewModel: MainViewModel by activityViewModels<MainViewModel>()

    /**
     * stopPlayback acts only in the running state, so repeated ACTION_UP or ACTION_CANCEL events,
     * onPause and onDestroy do not repeat the teardown.
     */
    private val stateRunning = "STATE_RUNNING"
    private val stateStop = "STATE_STOP"
    private var state = stateStop

    override fun popBackStack() {
        // The shared view model is told only once isReady is set; the favourite button sets it.
        if (isReady) mainViewModel.favouriteChanges.value = true
        super.popBackStack()
    }

    override fun bindListeners() {
        FirebaseHelper.logEventWithId("frag_stun_gun", model?.id)
    }

    /**
     * This is the dialog's cbReload. It refills to the full timeUse, whereas initData starts at
     * half, and it updates both the counter and the bar.
     */
    override fun reload() {
        playSound(reloadSoundId)
        remainingTime = model?.timeUse ?: defaultDuration
        binding.progressBar.progress = model?.timeUse?.toInt() ?: defaultDuration.toInt()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // Returning true consumes ACTION_DOWN, so the view keeps receiving the matching ACTION_UP
        // or ACTION_CANCEL that stops playback.
        binding.root.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startPlayback()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopPlayback()
            }
            true
        }

        binding.toolbar.btnFavouriteToolbar.setOnSafeClick {
            closeActivityOverlay()
            isFavourite = !isFavourite
            // The key "taser_gun_" plus the item id is the same one initData reads back to restore
            // the icon.
            FavouritePreUtils.setFavourite(it.context, "taser_gun_${model?.id}", isFavourite)
            if (isFavourite) {
                Boast.cancelAndShowResource(context, R.string.a)
                binding.toolbar.btnFavouriteToolbar.setImageResource(R.drawable.j3)
            } else {
                Boast.cancelAndShowResource(context, R.string.s0)
                binding.toolbar.btnFavouriteToolbar.setImageResource(R.drawable.h3)
            }
            // Any toggle, even one that undoes an earlier one, marks the view model for
            // notification when the fragment pops.
            isReady = true
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutStunGunBinding {
        return LayoutStunGunBinding.inflate(layoutInflater)
    }

    private fun showReloadDialog() {
        // Nothing is added if container W0 already holds a DialogReload, so repeated empty events
        // do not stack dialogs.
        if (activity?.supportFragmentManager?.findFragmentById(R.id.W0) is DialogReload) return
        addFragmentInActivity(
            DialogReload.newInstance(
                DialogReload.typeStunGun,
                cbReload = { reload() },
                cbPlayQuiz = {}),
            R.id.W0
        )
    }

    /**
     * Each press restarts the timer and rewinds the sound to the start; the charge carries over
     * between presses.
     */
    private fun startPlayback() {
        binding.aniLight.showView()
        countDownTimer.start()
        mediaPlayer?.seekTo(0)
        mediaPlayer?.start()
        state = stateRunning

        if (SharePreferencesUtils.isKeyCheckSwitchVibrator()) {
            // The vibration length equals the charge left, so 3,200 ms of charge vibrates for up
            // to 3.2 s unless stopPlayback cancels it first.
            vibrator?.vibrate(remainingTime)
        }
        if (SharePreferencesUtils.isKeyCheckSwitchFlash()) {
            FlashUtils.getInstance().startFlashLoop(context)
        }
    }

    private fun stopPlayback() {
        if (state == stateRunning) {
            binding.aniLight.makeInvisible()
            mediaPlayer?.pause()
            countDownTimer.cancel()
            state = stateStop

            FlashUtils.getInstance().stopFlash(context)
            vibrator?.cancel()
        }
    }

    /**
     * Playback stops before the player is released, and the field is nulled so later calls through
     * ?. do nothing.
     */
    override fun onDestroy() {
        stopPlayback()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Stopping here keeps sound, flash and vibration from running while the screen is not in
     * front.
     */
    override fun onPause() {
        stopPlayback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // With no item or an empty id, the back stack pops down to the entry named
        // SelectStunGun.logTag; flag 0 keeps that entry.
        if (model == null || TextUtils.isEmpty(model?.id)) {
            activity?.supportFragmentManager?.popBackStack(SelectStunGun.logTag, 0)
        }
    }

    override fun onZoomChanged(isShow: Boolean) {
        binding.toolbar.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun initData() {
        loadBannerAds(false)

        context?.let { Glide.with(it).load(R.drawable.J2).into(binding.aniLight) }

        model = arguments?.get(ARG_ITEM) as? StunGunModel
        model?.let { item ->
            binding.ivStunGun.loadAssetImage(context, item.image)
            val layoutParams = binding.ivStunGun.layoutParams as ConstraintLayout.LayoutParams
            // The image keeps the item's aspect; width 300 and height 150 give "300:150".
            layoutParams.dimensionRatio = "${item.width}:${item.height}"
            binding.ivStunGun.layoutParams = layoutParams
            // The listener removes itself on its first call, so the light width is computed once,
            // after ivStunGun has its real size.
            binding.ivStunGun.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    binding.ivStunGun.removeOnLayoutChangeListener(this)
                    val lpAnimation =
                        binding.aniLight.layoutParams as ConstraintLayout.LayoutParams
                    // For width 1000 and percent 0.1, paddingX is 100 and the light is 800 wide,
                    // or 755 for images under "/type_1/".
                    val paddingX = (binding.ivStunGun.width * item.percent).toInt()
                    lpAnimation.width =
                        binding.ivStunGun.width - (paddingX * 2) - (if (item.image.contains("/type_1/"))
                            45
                        else
                            0)
                    binding.aniLight.layoutParams = lpAnimation
                }
            })

            // The bar's max is the full timeUse while the charge starts at half, so a timeUse of
            // 10,000 shows the bar half full.
            remainingTime = item.timeUse / 2
            binding.progressBar.max = item.timeUse.toInt()
            binding.progressBar.progress = remainingTime.toInt()

            binding.toolbar.title.hideView()
        }

        // The ids stay null if soundPool is null, and playSound then receives null.
        emptySoundId = soundPool?.load(context, R.raw.u, 1)
        reloadSoundId = soundPool?.load(context, R.raw.s, 1)

        mediaPlayer = MediaPlayer.create(context, R.raw.t)
        // Looping keeps the sound going for as long as the press lasts; stopPlayback pauses it,
        // and the next press seeks back to 0.
        mediaPlayer?.isLooping = true
        vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

        // When a full-screen ad is to be shown, the native ad banner is hidden; otherwise
        // NativeAdHelper fills it.
        if (showFullAds) {
            binding.likeBanner.root.hideView()
        } else {
            NativeAdHelper.showAd(activity, binding.likeBanner.nativeAdView, false)
        }

        binding.toolbar.btnFavouriteToolbar.showView()

        context?.let {
            isFavourite =
                FavouritePreUtils.isFavourite(it, "taser_gun_${model?.id}")
            // Only the favourite icon is set here; a non-favourite keeps whatever image the layout
            // defines.
            if (isFavourite) binding.toolbar.btnFavouriteToolbar.setImageResource(R.drawable.j3)
        }
    }

}
