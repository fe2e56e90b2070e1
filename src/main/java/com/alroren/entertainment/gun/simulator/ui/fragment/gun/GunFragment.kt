/*
 * Shows one selected gun and simulates firing it. It reads the gun from the arguments, loads its
 * image, sounds and bullet animation, and turns taps, held touches or shakes into shots according
 * to the chosen fire mode. Every shot goes through fireRunnable, which counts down
 * bulletsInMagazine and, in BURST and AUTO_HOLD, posts itself again on the handler. The mutable
 * state they share is bulletsInMagazine, remainingBurstShots, fireMode and isFireLocked. initViews
 * attaches the per-shot listener to the shotAnimation that initData loads, so initData must run
 * first or the `?.` leaves the listener unattached.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.gun

import android.annotation.SuppressLint
import android.graphics.PointF
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.alroren.core.UniversalAdFactory
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.isAdsOnInfoBtn
import com.alroren.entertainment.gun.ext.logEventWithId
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.FragmentGunBinding
import com.alroren.entertainment.gun.simulator.model.GunModelItem
import com.alroren.entertainment.gun.simulator.ui.activity.BaseActivity
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogGunDetail
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogReload
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.ChangeBgFrag
import com.alroren.entertainment.gun.simulator.utils.Boast
import com.alroren.entertainment.gun.simulator.utils.ClickUtil
import com.alroren.entertainment.gun.simulator.utils.FavouritePreUtils
import com.alroren.entertainment.gun.simulator.utils.FlashUtils
import com.alroren.entertainment.gun.simulator.utils.GunOpts
import com.alroren.entertainment.gun.simulator.utils.ResUtils
import com.alroren.entertainment.gun.simulator.utils.ShakeListener
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.VibratorUtils
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.setImageByResName
import com.alroren.entertainment.gun.simulator.utils.setLocked
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView
import com.alroren.entertainment.gun.simulator.viewmodel.MainViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/**
 * Extends BaseFragment, which supplies binding, handler, soundPool, playSound, isReady and the
 * fragment-adding helpers used below.
 */
class GunFragment : BaseFragment<FragmentGunBinding>() {
    /**
     * Index into scaleFactors. Each bipod tap advances it through 0..3 and then wraps back to 0.
     */
    private var currentScaleIndex = 0
    /**
     * While true, the next roulette tap advances the tutorial instead of opening the roulette
     * screen.
     */
    private var rouletteTutorialActive = false
    /**
     * While true, the next change-bullet tap advances the tutorial instead of opening the bullet
     * picker.
     */
    private var bulletTutorialActive = false
    /**
     * Mirrors the stored favourite flag for the key "gun_" + id, and is flipped by the favourite
     * button.
     */
    private var isFavourite = false
    private var gunModel: GunModelItem? = null
    /**
     * The frame animation drawn over the muzzle. It stays null when the background is not an
     * AnimationDrawable, and fireShot then skips the frame animation.
     */
    private var gunAnimationDrawable: AnimationDrawable? = null
    private var shotAnimation: Animation? = null
    private var flashAnimation: Animation? = null
    /**
     * Id of the gun's shot sound. It stays null if soundPool is null or if neither the asset nor
     * the fallback raw sound loads.
     */
    private var shotSoundId: Int? = null
    private var resetSoundId: Int? = null
    private var reloadSoundId: Int? = null
    private var switchSoundId: Int? = null
    /**
     * Created on the first switch to SHAKE and reused after that. It is stopped in onPause and
     * restarted in onResume.
     */
    private var shakeListener: ShakeListener? = null
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Chooses which branch the touch listener and fireRunnable take.
     */
    private var fireMode = GunOpts.ONESHOT
    /**
     * Shots left in the current burst. Only fireRunnable's BURST branch decrements it, and reload,
     * onPause and the end of a finished burst refill it to max_shot_burst (3 when there is no
     * model).
     */
    private var remainingBurstShots = AtomicInteger(3)
    /**
     * Rounds left. At 0, fireRunnable stops firing and shows the reload dialog instead. The
     * default of 30 is replaced in initData once a model exists.
     */
    private var bulletsInMagazine = 30
    /**
     * Delay between self-reposted shots in BURST and AUTO_HOLD.
     */
    private var shotIntervalMs = 150L
    private var isFlashEnabled = true
    private var isVibrationEnabled = true

    /**
     * Four (scaleX, scaleY) pairs: normal, flipped vertically, flipped on both axes (the same as a
     * half turn), and flipped horizontally.
     */
    private val scaleFactors =
        arrayListOf(PointF(1F, 1F), PointF(1F, -1F), PointF(-1F, -1F), PointF(-1F, 1F))

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGunBinding {
        return FragmentGunBinding.inflate(inflater, container, false)
    }

    override fun bindListeners() {
        // The id is null when gunModel has not been set.
        FirebaseHelper.logEventWithId("frag_gun", gunModel?.id)
    }

    override fun initData() {
        // Set by newInstance. When it is missing, the whole gunModel block below is skipped and
        // onResume pops back to the selection screen.
        gunModel = arguments?.getParcelable(ARG_GUN_MODEL)
        binding.btnRoulette.showView()
        loadBannerAds(false)

        loadPreferences()

        if (!SharePreferencesUtils.isKeyCheckSwitchEffect()) {
            // INVISIBLE rather than GONE, so animGun keeps its measured width, which the layout
            // listener below needs.
            binding.animGun.setVisibility(View.INVISIBLE)
        }

        gunModel?.let {
            // The magazine starts half full; reload() fills it to the full
            // magazine_cap. Integer division rounds down, so a cap of 30 starts at 15 and a cap of
            // 31 also starts at 15.
            bulletsInMagazine = it.magazine_cap / 2
            shotIntervalMs = it.shotIntervalMs.toLong()
            remainingBurstShots.set(it.max_shot_burst)

            binding.ivGun.loadAssetImage(context, it.image)
            // The aspect ratio comes from the model, for example width 400 and height 200 give
            // "400:200".
            binding.ivGun.layoutParams = (binding.ivGun.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = it.width_image.toString() + ":" + it.height_image
            }
            // Widths are only known after layout. The listener removes itself on the first call,
            // so the muzzle placement runs once.
            binding.ivGun.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    binding.ivGun.removeOnLayoutChangeListener(this)
                    (binding.animGun.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // diff is the muzzle's x offset (a fraction of the gun width) minus half
                        // the overlay width. For example, a gun 500 wide and an overlay 100 wide
                        // give 500*9/25 = 180, and 180 − 50 = 130, which becomes marginEnd. An
                        // overlay 400 wide gives 180 − 200 = −20, so its width shrinks by 40.
                        val diff = if (it.image.startsWith("gun/image_style_14/")) {
                            binding.ivGun.width * 1 / 5 - binding.animGun.width / 2
                        } else {
                            binding.ivGun.width * 9 / 25 - binding.animGun.width / 2
                        }
                        if (diff > 0) {
                            marginEnd = diff
                        } else {
                            // A negative diff means the overlay is too wide to fit, so it is
                            // narrowed by twice the overshoot instead of getting a negative
                            // margin.
                            width -= abs(diff) * 2
                        }
                        binding.animGun.layoutParams = this
                    }
                }
            })

            // Loads the gun's own sound from assets, closing the descriptor with use. If opening
            // or loading throws, recoverCatching loads the bundled default shot sound instead.
            runCatching {
                context?.assets?.openFd(it.sound).use {
                    soundPool?.load(it, 0)
                }
            }.onSuccess {
                shotSoundId = it
            }.recoverCatching {
                shotSoundId = soundPool?.load(context, R.raw.sound_gun_default, 0)
            }

            updateAmmoText()
        }

        // With no context the stored bullet choice cannot be resolved, so the default animation is
        // used.
        if (context == null) {
            binding.animGun.setBackgroundResource(R.drawable.anim_bullet_default)
        } else {
            val anim = ResUtils.getDrawableId(
                context!!, SharePreferencesUtils.getBulletAnimation()
            )

            // getDrawableId returns 0 for an unknown name, which falls back to the default
            // animation.
            if (anim != 0) {
                binding.animGun.setBackgroundResource(anim)
            } else {
                binding.animGun.setBackgroundResource(R.drawable.anim_bullet_default)
            }
        }
        // Has to be read again after every setBackgroundResource, because the bullet picker
        // callback below swaps the background.
        gunAnimationDrawable = binding.animGun.background as? AnimationDrawable

        // shotAnimation runs on the gun image, and its listener in initViews plays each shot's
        // sound, vibration and flash. flashAnimation runs on the background.
        shotAnimation = AnimationUtils.loadAnimation(context, R.anim.animFadeOut)
        flashAnimation = AnimationUtils.loadAnimation(context, R.anim.animFadeIn)

        reloadSoundId = soundPool?.load(context, R.raw.sound_reload, 1)
        switchSoundId = soundPool?.load(context, R.raw.sound_flip, 1)
        resetSoundId = soundPool?.load(context, R.raw.sound_reset, 1)
        binding.toolbar.btnInfo.showView()
        binding.toolbar.title.hideView()
        binding.toolbar.menuButton.showView()

        // Restores the saved background only when its key is non-empty. runCatching swallows a
        // failure to resolve the name.
        SharePreferencesUtils.getBackgroundGun()?.let { bgKey ->
            if (bgKey.isNotEmpty()) {
                runCatching {
                    binding.viewBackground.setImageByResName(context, bgKey)
                }
            }
        }

        // First tutorial step: shows the bullet hint and overlay and tints btnRoulette with
        // colorC. rouletteTutorialActive makes the next roulette tap go to
        // updateTutorialVisibility.
        if (SharePreferencesUtils.takeShowTutorialBullet()) {
            binding.tvTutorialBullet.showView()
            binding.indicatorBullet.showView()
            binding.viewTutorial.showView()
            context?.let {
                binding.btnRoulette.setForeground(
                    ColorDrawable((ContextCompat.getColor(it, R.color.colorC)))
                )
            }
            rouletteTutorialActive = true
        }

        context?.let {
            isFavourite = FavouritePreUtils.isFavourite(it, "gun_" + gunModel?.id)
            if (isFavourite) {
                binding.btnFavouriteGun.setImageResource(R.drawable.ic_favourite_selected)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // Every fireShot restarts this animation. Its start produces the sound, vibration,
        // background flash and flash loop, so a shot's effects are tied to its animation.
        shotAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                playSound(shotSoundId)
                if (isVibrationEnabled) {
                    VibratorUtils.vibrate(context)
                }

                binding.viewBackground.startAnimation(flashAnimation)
                FlashUtils.startFlashLoop(context, isFlashEnabled)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The counter only reaches 0 in BURST. For example, with max_shot_burst 3,
                // fireRunnable goes 3→2 and reposts, 2→1 and reposts, then 1→0 with no repost. The
                // animation ending after that unlocks the modes and refills the counter for the
                // next burst.
                if (remainingBurstShots.get() == 0) {
                    setFireModesLocked(false)
                    remainingBurstShots.set(gunModel?.max_shot_burst ?: 3)
                }
                FlashUtils.startTimedFlash(context, isFlashEnabled)
            }
        })

        binding.bipodImage.setOnClickListener {
            playSound(switchSoundId)
            // For example, at index 3 a tap gives 4, which wraps to 0 and restores the normal (1,
            // 1) scale.
            currentScaleIndex++
            if (currentScaleIndex >= scaleFactors.size) {
                currentScaleIndex = 0
            }
            binding.contentLayout.scaleX = scaleFactors[currentScaleIndex].x
            binding.contentLayout.scaleY = scaleFactors[currentScaleIndex].y
        }

        binding.badgeImage.setOnClickListener {
            // Refills immediately, without the reload dialog.
            reload()
        }

        // Every event is consumed, and fireMode alone decides whether it fires.
        binding.root.setOnTouchListener { _, event ->
            when (fireMode) {
                GunOpts.SHAKE -> { /* Do nothing on touch when SHAKE mode is active */ }

                GunOpts.AUTO_HOLD -> { // Isolated logic for AUTO_HOLD
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // The gate uses the gun's own interval, or 200 ms without a model. A
                            // held finger then keeps firing through fireRunnable's reposts.
                            if (!ClickUtil.isClickBlocked(gunModel?.shotIntervalMs?.toLong() ?: 200L)) {
                                // Post immediately to handler to start shooting
                                handler.post(fireRunnable)
                            }
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // Stop the automatic firing when the finger is lifted or the gesture
                            // is cancelled
                            handler.removeCallbacks(fireRunnable)
                        }
                    }
                }

                else -> { // Logic for ONESHOT and BURST modes
                    // Only ACTION_DOWN fires. isFireLocked ignores new taps while a burst is still
                    // running.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (!ClickUtil.isClickBlocked(gunModel?.shotIntervalMs?.toLong() ?: 200L) && !isFireLocked.get()) {
                            if (fireMode == GunOpts.BURST) {
                                // Locking before the first shot keeps the mode and the counter
                                // from changing mid-burst. The animation listener or onPause
                                // unlocks them again.
                                setFireModesLocked(true)
                            }
                            fireRunnable.run() // Fire a single shot or start a burst
                        }
                    }
                }
            }
            // Consume the event to prevent other UI elements from handling it.
            true
        }

        // Every mode except SHAKE stops the shake listener. SHAKE restarts the existing listener,
        // or creates and stores one whose shakes call fireRunnable. In SHAKE mode fireRunnable
        // takes its else branch, so each shake fires once.
        binding.gunTypeGroup.setOnCheckedChangeListener { group, _ ->
            closeActivityOverlay()
            when (group.checkedRadioButtonId) {
                binding.rdAuto.id -> {
                    shakeListener?.stop()
                    fireMode = GunOpts.AUTO_HOLD
                }
                binding.rdBurst.id -> {
                    shakeListener?.stop()
                    fireMode = GunOpts.BURST
                }
                binding.rdShake.id -> {
                    fireMode = GunOpts.SHAKE
                    shakeListener?.start() ?: ShakeListener(context).run {
                        shakeListener = this
                        setOnShakeListener { fireRunnable.run() }
                    }
                }
                binding.rdOneShot.id -> {
                    shakeListener?.stop()
                    fireMode = GunOpts.ONESHOT
                }
            }
        }

        // Shows an interstitial before the gun details only when the ad interval has passed and
        // remote config enables it. The dialog is requested on show, on failure and from the last
        // callback, and showGunDetailDialog ignores repeat requests.
        binding.toolbar.btnInfo.setOnClickListener {
            gunModel?.let {
                if (SmartInterstitialAd.instance.isIntervalPassed() && RemoteConfigHelper.isAdsOnInfoBtn()) {
                    showProgress()
                    UniversalAdFactory.showBInterstitial(
                        activity, object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                showGunDetailDialog(it)
                            }

                            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                showGunDetailDialog(it)
                            }
                        }, ::dismissProgress, { showGunDetailDialog(it) }
                    )
                } else {
                    showGunDetailDialog(it)
                }
            }
        }

        binding.toolbar.menuButton.setOnClickListener {
            closeActivityOverlay()
            // The picker's callback applies the chosen background resource name straight to
            // viewBackground.
            addFragmentInActivityWithAds(
                ChangeBgFrag.newInstance {
                    binding.viewBackground.setImageByResName(context, it)
                },
                R.id.fragment_container,
                false,
                ChangeBgFrag.TAG
            )
        }

        binding.btnRoulette.setOnSafeClick {
            // During the first tutorial step the tap only advances the tutorial.
            if (rouletteTutorialActive) {
                updateTutorialVisibility()
                return@setOnSafeClick
            }

            closeActivityOverlay()
            addFragmentInActivityWithAds(
                RouletteFragment.newInstance(gunModel), R.id.fragment_container, false, "RouletteFragment"
            )
            binding.viewTutorial.hideView()
            binding.tvTutorialBullet.hideView()
            binding.indicatorBullet.hideView()
        }

        binding.viewTutorial.setOnClickListener {
            updateTutorialVisibility()
        }

        // isReady set here is what popBackStack checks before telling MainViewModel that
        // favourites changed.
        binding.btnFavouriteGun.setOnSafeClick {
            closeActivityOverlay()
            isFavourite = !isFavourite
            FavouritePreUtils.setFavourite(it.context, "gun_" + gunModel?.id, isFavourite)
            if (isFavourite) {
                Boast.cancelAndShowResource(context, R.string.added_to_favourite)
                binding.btnFavouriteGun.setImageResource(R.drawable.ic_favourite_selected)
            } else {
                Boast.cancelAndShowResource(context, R.string.removed_from_favourite)
                binding.btnFavouriteGun.setImageResource(R.drawable.ic_favourite_unselected)
            }
            isReady = true
        }

        // The picker's callback resolves the newly stored bullet animation. It swaps it in only
        // when it exists and refreshes gunAnimationDrawable so fireShot animates the new one.
        binding.btnChangeBullet.setOnSafeClick {
            if (bulletTutorialActive) {
                updateTutorialVisibility()
                return@setOnSafeClick
            }

            closeActivityOverlay()
            addFragmentInActivityWithAds(
                ChangeBgFrag.newInstance(ChangeBgFrag.TYPE_BULLET) {
                    context?.let { ctx ->
                        ResUtils.getDrawableId(ctx, SharePreferencesUtils.getBulletAnimation())
                            .takeIf { it != 0 }?.let {
                                binding.animGun.setBackgroundResource(it)
                                gunAnimationDrawable = binding.animGun.background as? AnimationDrawable
                            }
                    }
                     },
                R.id.fragment_container, false, ChangeBgFrag.TAG
            )
            // Runs after every picker opening, either moving the tutorial to its next step or
            // hiding it.
            updateTutorialVisibility()
        }
    }

    /**
     * Moves the tutorial forward. If takeShowTutorialRoulette is true, step two moves the colorC
     * highlight from btnRoulette to btnChangeBullet and arms bulletTutorialActive. Otherwise all
     * tutorial views are hidden, both flags are cleared and both buttons return to colorG.
     */
    private fun updateTutorialVisibility() {
        if (SharePreferencesUtils.takeShowTutorialRoulette()) {
            binding.tvTutorial.showView()
            binding.ivIndicator.showView()
            binding.viewTutorial.showView()
            context?.let {
                binding.btnChangeBullet.setForeground(
                    ColorDrawable(
                        (ContextCompat.getColor(
                            it, R.color.colorC
                        ))
                    )
                )
                binding.btnRoulette.setForeground(
                    ColorDrawable(
                        (ContextCompat.getColor(
                            it, R.color.colorG
                        ))
                    )
                )
            }
            rouletteTutorialActive = false
            bulletTutorialActive = true
            binding.tvTutorialBullet.hideView()
            binding.indicatorBullet.hideView()
        } else {
            binding.tvTutorial.hideView()
            binding.ivIndicator.hideView()
            binding.viewTutorial.hideView()
            binding.tvTutorialBullet.hideView()
            binding.indicatorBullet.hideView()
            rouletteTutorialActive = false
            bulletTutorialActive = false
            context?.let {
                binding.btnRoulette.setForeground(
                    ColorDrawable((ContextCompat.getColor(it, R.color.colorG)))
                )
                binding.btnChangeBullet.setForeground(
                    ColorDrawable((ContextCompat.getColor(it, R.color.colorG)))
                )
            }
        }
    }

    /**
     * Returns early when a DialogGunDetail already occupies dialog_container, so several ad
     * callbacks add only one dialog.
     */
    private fun showGunDetailDialog(gunItem: GunModelItem) {
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.dialog_container)
        if (fragment is DialogGunDetail) return
        closeActivityOverlay()
        (activity as? BaseActivity<*>)?.addFragment(
            DialogGunDetail.newInstance(DialogGunDetail.TYPE_DETAIL, gunItem),
            R.id.dialog_container
        )
    }

    /**
     * True only from the first shot of a BURST until the burst ends, the magazine empties or the
     * fragment pauses.
     */
    private val isFireLocked = AtomicBoolean(false)

    /**
     * Locks or unlocks all four mode buttons together with the flag that blocks tap fire.
     */
    private fun setFireModesLocked(locked: Boolean) {
        isFireLocked.set(locked)
        // Disable/enable all fire mode buttons
        binding.rdShake.setLocked(locked) // SHAKE mode
        binding.rdAuto.setLocked(locked)     // AUTO_HOLD mode
        binding.rdBurst.setLocked(locked)   // BURST mode
        binding.rdOneShot.setLocked(locked)  // ONESHOT mode
    }

    override fun onResume() {
        super.onResume()

        if (fireMode == GunOpts.SHAKE) {
            // Restarts the listener that onPause stopped.
            shakeListener?.start()
        }

        // Without a loaded gun, return to the gun selection screen.
        if (gunModel?.id.isNullOrEmpty()) {
            activity?.supportFragmentManager?.let {
                // Flag 0 pops everything above the "SelectGunFragment" entry and keeps that entry.
                it.popBackStack("SelectGunFragment", 0)
            }
        }
    }

    /**
     * Fills the magazine to its full magazine_cap (30 without a model) and starts a new burst
     * count.
     */
    override fun reload() {
        playSound(resetSoundId)
        remainingBurstShots.set(gunModel?.max_shot_burst ?: 3)
        bulletsInMagazine = gunModel?.magazine_cap ?: 30
        updateAmmoText()
    }

    private fun fireShot() {
        bulletsInMagazine--
        updateAmmoText()
        // stop() comes before start() because start() on a running AnimationDrawable has no
        // effect, so each shot replays it from its first frame.
        gunAnimationDrawable?.stop()
        gunAnimationDrawable?.start()
        // Triggers the animation listener from initViews, which plays this shot's sound and flash.
        binding.ivGun.startAnimation(shotAnimation)
    }

    override fun onPause() {
        // Shaking and the flash both stop while the fragment is not visible.
        shakeListener?.stop()
        FlashUtils.getInstance().stopFlash(context)
        // Removes any pending AUTO_HOLD or BURST reposts so firing doesn't continue while the
        // fragment is paused. A burst cut short this way is over: its counter refills and the
        // modes unlock.
        handler.removeCallbacks(fireRunnable)
        remainingBurstShots.set(gunModel?.max_shot_burst ?: 3)
        setFireModesLocked(false)
        super.onPause()
    }

    /**
     * Shared by taps, shakes and handler reposts. For example, with 2 rounds in AUTO_HOLD it fires
     * (2→1) and reposts, fires (1→0) and reposts, then finds 0. It then unlocks the modes and
     * shows the reload dialog without reposting, so firing stops even while the finger is held.
     */
    private val fireRunnable: Runnable = object : Runnable {
        override fun run() {
            if (bulletsInMagazine > 0) {
                fireShot()
                when (fireMode) {
                    GunOpts.BURST -> {
                        // The repost happens only while shots remain in this burst.
                        if (remainingBurstShots.decrementAndGet() > 0) {
                            handler.postDelayed(this, shotIntervalMs)
                        }
                    }

                    GunOpts.AUTO_HOLD -> {
                        handler.postDelayed(this, shotIntervalMs)
                    }

                    else -> {}
                }
            } else {
                setFireModesLocked(false)
                showReloadDialog()
            }
        }
    }

    /**
     * Does nothing when a DialogReload is already shown or ClickUtil blocks the tap. Otherwise it
     * plays the reload sound and adds a dialog whose reload callback refills the magazine.
     */
    private fun showReloadDialog() {
        if (activity?.supportFragmentManager?.findFragmentById(R.id.dialog_container) is DialogReload || ClickUtil.isTapBlocked()) return
        playSound(reloadSoundId)
        (activity as? BaseActivity<*>)?.addFragment(
            DialogReload.newInstance(DialogReload.typeGun, cbReload = { reload() }) {},
            R.id.dialog_container
        )
    }

    /**
     * Read once in initData. The settings dialog later updates these fields directly.
     */
    private fun loadPreferences() {
        isFlashEnabled = SharePreferencesUtils.isKeyCheckSwitchFlash()
        isVibrationEnabled = SharePreferencesUtils.isKeyCheckSwitchVibrator()
    }

    override fun onZoomChanged(isShow: Boolean) {
        // GONE takes the controls out of the layout while zoomed, and VISIBLE brings them back.
        val visibility = if (isShow) View.VISIBLE else View.GONE
        binding.toolbar.root.visibility = visibility
        binding.bipodImage.visibility = visibility
        binding.priceText.visibility = visibility
        binding.gunTypeGroup.visibility = visibility
        binding.sightImage.visibility = visibility
        binding.btnRoulette.visibility = visibility
    }

    @SuppressLint("SetTextI18n")
    private fun updateAmmoText() {
        // For example, 15 rounds display as "x15".
        binding.nameText.text = "x" + bulletsInMagazine
    }

    override fun popBackStack() {
       
        // Set only by the favourite button, so the list screen is notified only after a toggle.
        if (isReady) {
            mainViewModel.favouriteChanges.value = true
        }
        super.popBackStack()
    }


    /**
     * Opens the settings dialog, guarded against duplicates. Its callback applies each switch
     * live: flash and vibration change the fields that the shot listener reads, and the effect
     * switch shows or hides the bullet overlay. Other keys are ignored.
     */
    override fun showGunDetailDialog() {
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.dialog_container)
        if (fragment is DialogGunDetail) return
        closeActivityOverlay()
        (activity as? BaseActivity<*>)?.addFragment(
            DialogGunDetail.newInstance(DialogGunDetail.TYPE_SETTING) { param: String, isCheck: Boolean ->
                when (param) {
                    "com.alroren.gun.simulator.KEY_CHECK_SWITCH_FLASH" -> isFlashEnabled = isCheck
                    "com.alroren.gun.simulator.KEY_CHECK_SWITCH_VIBRATOR" -> isVibrationEnabled = isCheck
                    "com.alroren.gun.simulator.KEY_CHECK_SWITCH_EFFECT" -> binding.animGun.setVisibility(
                        if (isCheck) View.VISIBLE else View.INVISIBLE
                    )
                }
            }, R.id.dialog_container
        )
    }

    companion object {
        const val TAG = "GunFragment"
        const val ARG_GUN_MODEL = "KEY_GUN_MODEL"

        /**
         * Puts the model in the arguments under ARG_GUN_MODEL, where initData reads it back.
         */
        fun newInstance(gunModel: GunModelItem): GunFragment {
            val fragment = GunFragment()
            val args = Bundle().apply { putParcelable(ARG_GUN_MODEL, gunModel) }
            fragment.arguments = args
            return fragment
        }
    }
}
