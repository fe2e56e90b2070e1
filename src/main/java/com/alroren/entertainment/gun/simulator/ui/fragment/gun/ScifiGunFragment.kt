/*
 * Runs the screen for one sci-fi gun. It reads a ScifiGunModel from the fragment arguments, sets
 * up the gun image, effect animation and sounds, and turns touches, shakes or trigger taps into
 * shots through shootRunnable. Each shot goes through fire(), which lowers ammo and starts
 * gunShotAnim. That animation's listener plays the sound, vibrates, fades the background and
 * drives the torch, and it releases a finished burst when it ends. Burst and auto-hold modes
 * repost shootRunnable on the inherited handler every shotIntervalMs. An empty magazine opens
 * DialogReload, whose callback calls reload(). initViews attaches its listener to gunShotAnim only
 * if initData has already loaded it.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.gun

import android.annotation.SuppressLint
import android.graphics.PointF
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.ext.logEventWithId
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.FragmentScifiGunBinding
import com.alroren.entertainment.gun.simulator.model.GunModelItem
import com.alroren.entertainment.gun.simulator.model.ScifiGunModel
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
import com.alroren.entertainment.gun.simulator.utils.ShakeListener
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.VibratorUtils
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.setBackgroundByResName
import com.alroren.entertainment.gun.simulator.utils.setImageByResName
import com.alroren.entertainment.gun.simulator.utils.setLocked
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView
import com.alroren.entertainment.gun.simulator.viewmodel.MainViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ScifiGunFragment : BaseFragment<FragmentScifiGunBinding>() {

    /**
     * Index into scalePoints for the current orientation of contentLayout; each tap on smokeImage
     * moves it forward and wraps it from 3 back to 0.
     */
    private var currentScaleIndex = 0

    /**
     * Mirrors the stored favourite flag under the key "sci_fi_gun_<id>". initData reads it and the
     * favourite button flips it.
     */
    var isFavourite = false

    companion object {
        const val TAG = "ScifiGunFragment"

        const val GUN_MODEL_KEY = "KEY_GUN_MODEL"

        /**
         * Puts the model under GUN_MODEL_KEY; initData reads it back from arguments.
         */
        fun newInstance(gunModel: ScifiGunModel): ScifiGunFragment {
            val args = Bundle()
            args.putParcelable(GUN_MODEL_KEY, gunModel)
            val fragment = ScifiGunFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until initData runs. onResume pops back to "SelectGunFragment" if it is still
     * null or its id is empty.
     */
    var gunModel: ScifiGunModel? = null

    var gunAnimation: AnimationDrawable? = null
    var gunShotAnim: Animation? = null
    var backgroundAnim: Animation? = null
    /**
     * Ids returned by soundPool.load; they stay null when soundPool is null or loading fails.
     */
    var soundGunId: Int? = null
    var soundReloadId: Int? = null
    var soundEmptyId: Int? = null
    var soundChangeId: Int? = null

    var shakeListener: ShakeListener? = null
    private val mainViewModel: MainViewModel by activityViewModels()

    var fireMode: GunOpts = GunOpts.ONESHOT
    /**
     * Shots left in the current burst. BURST shots lower it, and it is refilled to max_shot_burst
     * (3 without a model) when a burst ends, on pause and on reload.
     */
    var burstRemaining = AtomicInteger(3)
    /**
     * Shots left in the magazine. initData replaces this default with half of magazine_cap.
     */
    var ammo: Int = 30
    /**
     * Delay between reposted shots in BURST and AUTO_HOLD. The touch gate reads
     * gunModel.shotIntervalMs directly instead.
     */
    var shotIntervalMs: Long = 150L
    var flashEnabled: Boolean = true
    var vibratorEnabled: Boolean = true

    /**
     * (scaleX, scaleY) pairs applied to contentLayout: normal, flipped vertically, both axes
     * flipped, and mirrored horizontally.
     */
    var scalePoints = arrayListOf<PointF>(
        PointF(1f, 1f),
        PointF(1f, -1f),
        PointF(-1f, -1f),
        PointF(-1f, 1f)
    )

    /**
     * True while a burst is running. It stops new rootLayout taps from firing, and setLock keeps
     * it in step with the locked mode buttons.
     */
    val locked = AtomicBoolean(false)

    override fun popBackStack() {
        // The favourite button sets isReady, so a toggle there makes leaving the screen signal
        // favouriteChanges.
        if (isReady) {
            mainViewModel.favouriteChanges.value = true
        }
        super.popBackStack()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScifiGunBinding {
        return FragmentScifiGunBinding.inflate(inflater, container, false)
    }

    /**
     * Only logs an analytics event with the gun id; the view listeners are wired in initViews.
     */
    override fun bindListeners() =
        FirebaseHelper.logEventWithId("frag_scifi_gun", gunModel?.id)


    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        gunShotAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // burstRemaining reaches 0 on the last burst shot, so only that shot's animation
                // end unlocks. For max_shot_burst 3 the counter goes 2, 1, 0, and the third end
                // unlocks the modes and refills it to 3.
                if (burstRemaining.get() == 0) {
                    setLock(false)
                    burstRemaining.set(gunModel?.max_shot_burst ?: 3)
                }
                // Pairs with turnTorchOn in onAnimationStart, so the torch stays lit only while
                // one shot animates.
                FlashUtils.turnTorchOff(context, flashEnabled)
            }

            override fun onAnimationStart(animation: Animation?) {
                playSound(soundGunId)
                if (vibratorEnabled) {
                    VibratorUtils.vibrate(context)
                }
                binding.viewBackground.startAnimation(backgroundAnim)
                FlashUtils.turnTorchOn(context, flashEnabled)
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // Do nothing
            }

        })
        binding.smokeImage.setOnClickListener {
            playSound(soundChangeId)
            // For example, index 3 becomes 4, wraps to 0 and restores scale (1, 1).
            currentScaleIndex++
            if (currentScaleIndex >= scalePoints.size) {
                currentScaleIndex = 0 // Quay về đầu
            }
            binding.contentLayout.scaleX = scalePoints[currentScaleIndex].x
            binding.contentLayout.scaleY = scalePoints[currentScaleIndex].y

        }
        binding.fireImage.setOnClickListener {
            reload()
        }
        // Returning true consumes every event, so this listener also sees the ACTION_UP that ends
        // auto-hold. In SHAKE mode touches are swallowed without firing.
        binding.rootLayout.setOnTouchListener { _, event ->
            if (fireMode == GunOpts.SHAKE) return@setOnTouchListener true
            if (fireMode != GunOpts.AUTO_HOLD) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Single and burst shots fire once per ACTION_DOWN, gated by ClickUtil with
                    // the gun's interval (200 ms without one) and refused while a burst holds the
                    // lock.
                    if (!ClickUtil.isClickBlocked(gunModel?.shotIntervalMs?.toLong() ?: 200L) && !locked.get()) {
                        if (fireMode == GunOpts.BURST) {
                            // Locks before the first shot so the mode cannot change mid-burst. The
                            // lock is released at the burst's last animation end, on an empty
                            // magazine, or in onPause.
                            setLock(true)
                        }
                        shootRunnable.run()
                    }
                }
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN ->
                        if (!ClickUtil.isClickBlocked(gunModel?.shotIntervalMs?.toLong() ?: 200L)) {
                            // Starts the repeating loop; shootRunnable keeps reposting itself
                            // until the callbacks are removed below or the ammo runs out.
                            handler.post(shootRunnable)
                        }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.removeCallbacks(shootRunnable)
                }

            }
            true
        }
        // Every mode except SHAKE stops the shake listener. The first SHAKE selection only
        // constructs ShakeListener with a firing callback, and later selections call start() on
        // it.
        binding.modeGroup.setOnCheckedChangeListener { group, _ ->
            closeActivityOverlay()
            val checkedRadioButtonId = group.checkedRadioButtonId
            if (checkedRadioButtonId == binding.rdAuto.id) {
                shakeListener?.stop()
                fireMode = GunOpts.AUTO_HOLD
            } else if (checkedRadioButtonId == binding.rdBurst.id) {
                shakeListener?.stop()
                fireMode = GunOpts.BURST
            } else if (checkedRadioButtonId == binding.rdShake.id) {
                fireMode = GunOpts.SHAKE
                if (shakeListener != null) {
                    shakeListener?.start()
                } else {
                    shakeListener = ShakeListener(context).also { it.setOnShakeListener { shootRunnable.run() } }
                }
            } else if (checkedRadioButtonId == binding.rdOneShot.id) {
                shakeListener?.stop()
                fireMode = GunOpts.ONESHOT
            }
        }
        binding.toolbar.btnInfo.hideView()
        // Fires straight through shootRunnable, without the ClickUtil gate or the locked check
        // used for rootLayout touches.
        binding.triggerImage.setOnClickListener { shootRunnable.run() }
        binding.toolbar.menuButton.setOnClickListener {
            closeActivityOverlay()
            addFragmentInActivityWithAds(
                ChangeBgFrag.newInstance(ChangeBgFrag.TYPE_SCIFI_GUN) {
                    // The chosen background resource name from ChangeBgFrag is applied to
                    // viewBackground.
                    binding.viewBackground.setImageByResName(context, it)
                },
                R.id.mainContainer
            )
        }
        binding.btnRoulette.setOnSafeClick {
            closeActivityOverlay()
            addFragmentInActivityWithAds(
                RouletteFragment.newInstance(gunModel),
                R.id.mainContainer,
                false,
                "RouletteFragment"
            )
            // Opening the roulette also dismisses the roulette tutorial overlay.
            binding.viewTutorial.hideView()
            binding.tvTutorial.hideView()
            binding.ivIndicator.hideView()
        }
        // Whether the tutorial overlay shows is decided by the stored preference.
        if (SharePreferencesUtils.takeShowTutorialRoulette()) {
            binding.viewTutorial.showView()
            binding.tvTutorial.showView()
            binding.ivIndicator.showView()
        }
        binding.viewTutorial.setOnSafeClick {
            binding.viewTutorial.hideView()
            binding.tvTutorial.hideView()
            binding.ivIndicator.hideView()
        }
        binding.btnFavouriteGun.setOnSafeClick {
            closeActivityOverlay()
            isFavourite = !isFavourite
            // The key matches the one initData reads, so the new state shows the next time this
            // gun opens.
            FavouritePreUtils.setFavourite(it.context, "sci_fi_gun_${gunModel?.id}", isFavourite)
            if (isFavourite) {
                Boast.cancelAndShowResource(context, R.string.added_to_favourite)
                binding.btnFavouriteGun.setImageResource(R.drawable.ic_favourite_on)
            } else {
                Boast.cancelAndShowResource(context, R.string.removed_from_favourite)
                binding.btnFavouriteGun.setImageResource(R.drawable.ic_favourite_off)
            }
            isReady = true
        }
    }

    /**
     * Restores btnInfo, which initViews hides.
     */
    private fun showToolbarButtons() {
        binding.toolbar.btnInfo.showView()
        binding.toolbar.title.hideView()
        binding.toolbar.menuButton.showView()
    }

    override fun initData() {
        gunModel = arguments?.getParcelable(GUN_MODEL_KEY)
        binding.btnRoulette.showView()
        loadBannerAds(false)
        loadSettings()
        // INVISIBLE rather than GONE keeps animGun's layout space, so the effect can be switched
        // back on in place.
        if (!SharePreferencesUtils.isKeyCheckSwitchEffect()) {
            binding.animGun.visibility = View.INVISIBLE
        }
        gunModel?.let {
            // The first magazine is half full, for example magazine_cap 30 gives 15 shots.
            // reload() refills it to the full magazine_cap.
            ammo = it.magazine_cap / 2
            // shotIntervalMs is converted to Long here because handler.postDelayed takes a Long
            // delay.
            shotIntervalMs = it.shotIntervalMs.toLong()
            burstRemaining.set(it.max_shot_burst)
            binding.ivGun.loadAssetImage(context, it.image)
            binding.ivGun.layoutParams = binding.ivGun.layoutParams.also { lp ->
                lp as ConstraintLayout.LayoutParams
                // The image keeps the model's aspect ratio; for example width_image 400 and
                // height_image 100 give "400:100".
                lp.dimensionRatio = "${it.width_image}:${it.height_image}"
            }
            // Runs once: it unregisters itself on the first layout, when ivGun and animGun have
            // real widths.
            binding.ivGun.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    binding.ivGun.removeOnLayoutChangeListener(this)
                    val lp = binding.animGun.layoutParams as ConstraintLayout.LayoutParams
                    // The integer maths centres the effect at 9/25 of the gun width (1/5 for
                    // image_style_14). For example, ivGun 500 and animGun 100 give 180 - 50 = 130,
                    // so marginEnd is 130. With ivGun 100 and animGun 100 the shift is 36 - 50 =
                    // -14, so the width shrinks by 28.
                    var shift = 0
                    if (it.image.startsWith("gun/image_style_14/")) {
                        shift = binding.ivGun.width * 1 / 5 - binding.animGun.width / 2
                    } else {
                        shift = binding.ivGun.width * 9 / 25 - binding.animGun.width / 2
                    }
                    if (shift > 0) {
                        lp.marginEnd = shift
                    } else {
                        lp.width -= 2 * Math.abs(shift)
                    }
                    binding.animGun.layoutParams = lp
                }
            })
            try {
                // The gun's asset sound is tried first, then the default sci-fi sound. If both
                // fail, soundGunId stays null.
                soundGunId = context?.assets?.openFd(it.sound).use { fd -> soundPool?.load(fd, 0) }
            } catch (_: Exception) {
                try {
                    soundGunId = soundPool?.load(context, R.raw.sound_scifi_default, 0)
                } catch (_: Exception) {
                }
            }
            updateAmmoText()
        }
        binding.animGun.setBackgroundByResName(context, gunModel?.effect)
        // The cast gives null when the effect background is not an AnimationDrawable, and fire()
        // then skips the effect.
        gunAnimation = binding.animGun.background as? AnimationDrawable
        gunShotAnim = AnimationUtils.loadAnimation(context, R.anim.animFadeOut)
        backgroundAnim = AnimationUtils.loadAnimation(context, R.anim.animFadeIn)
        // These three sounds load with priority 1, while the gun sound above loads with priority
        // 0.
        soundEmptyId = soundPool?.load(context, R.raw.sound_empty_magazine, 1)
        soundChangeId = soundPool?.load(context, R.raw.sound_flip, 1)
        soundReloadId = soundPool?.load(context, R.raw.sound_reload, 1)

        showToolbarButtons()
        val bgPathScifiGun = SharePreferencesUtils.getBackgroundScifiGun()
        // A stored background path replaces the layout default; if applying it throws, the default
        // stays.
        if (!TextUtils.isEmpty(bgPathScifiGun)) {
            try {
                binding.viewBackground.setImageByResName(context, bgPathScifiGun)
            } catch (e: Exception) {
            }
        }
        binding.flashImage.setImageResource(R.drawable.ic_scifi_flash)
        // Without a context the favourite state stays false and the button keeps its off image.
        context?.let {
            isFavourite = FavouritePreUtils.isFavourite(it, "sci_fi_gun_${gunModel?.id}")
            if (isFavourite) {
                binding.btnFavouriteGun.setImageResource(R.drawable.ic_favourite_on)
            }
        }
    }

    /**
     * Updates the flag and the four mode buttons together, so the touch gate and the mode group
     * always agree.
     */
    fun setLock(lock: Boolean) {
        locked.set(lock)
        binding.rdShake.setLocked(lock)
        binding.rdAuto.setLocked(lock)
        binding.rdBurst.setLocked(lock)
        binding.rdOneShot.setLocked(lock)
    }


    override fun onPause() {
        // Stopping the shake listener here is paired with onResume restarting it when SHAKE is
        // still selected.
        shakeListener?.stop()

        FlashUtils.getInstance().stopFlash(context)
        // Ends any auto-hold loop or burst so it does not keep firing while the fragment is
        // paused. A burst cut short this way is over: its counter refills and the modes unlock.
        handler.removeCallbacks(shootRunnable)
        burstRemaining.set(gunModel?.max_shot_burst ?: 3)
        setLock(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (gunModel == null || TextUtils.isEmpty(gunModel?.id)) {
            // Without a usable model the screen returns to the gun list.
            activity?.supportFragmentManager?.popBackStack("SelectGunFragment", 0)
        }
        if (fireMode == GunOpts.SHAKE)
            shakeListener?.start()
    }

    /**
     * Fires one shot per run while ammo remains. BURST reposts until the counter hits 0, and
     * AUTO_HOLD reposts until its callbacks are removed. For example, a burst of 3 with 2 rounds
     * fires twice; the third run finds 0 ammo, unlocks the modes and opens the reload dialog. The
     * counter stays at 1 until reload resets it.
     */
    private val shootRunnable = object : Runnable {
        override fun run() {
            if (ammo > 0) {
                fire()
                when (fireMode) {
                    GunOpts.BURST -> if (burstRemaining.decrementAndGet() > 0) {
                        handler.postDelayed(this, shotIntervalMs)
                    } else {
                        // Set Enable buttons Change Mode after animation end
                    }

                    GunOpts.AUTO_HOLD -> handler.postDelayed(this, shotIntervalMs)
                    else -> {}
                }
            } else {
                setLock(false)
                showReloadDialog()
            }
        }
    }

    /**
     * The early returns keep repeated empty trigger pulls from stacking dialogs or replaying the
     * empty sound.
     */
    fun showReloadDialog() {
        if (activity?.supportFragmentManager?.findFragmentById(R.id.dialogContainer) is DialogReload) return
        if (ClickUtil.isTapBlocked()) return
        playSound(soundEmptyId)
        (activity as? BaseActivity<*>)?.addFragment(
            DialogReload.newInstance(DialogReload.typeScifi, cbReload = {
                reload()
            }) {}, R.id.dialogContainer
        )
    }

    /**
     * Callers check ammo > 0 first, so the count does not go below 0 through shootRunnable.
     */
    fun fire() {
        ammo--
        updateAmmoText()
        // Stopping first makes start() replay the effect from its first frame, because start()
        // does nothing on an AnimationDrawable that is still running.
        gunAnimation?.stop()
        gunAnimation?.start()
        binding.ivGun.startAnimation(gunShotAnim)
    }

    fun loadSettings() {
        // These values are read once; later changes arrive through the DialogGunDetail callback in
        // showGunDetailDialog.
        flashEnabled = SharePreferencesUtils.isKeyCheckSwitchFlash()
        vibratorEnabled = SharePreferencesUtils.isKeyCheckSwitchVibrator()
    }

    override fun showGunDetailDialog() {
        // Returns early if the detail dialog is already shown. Each settings key toggles its live
        // field or view without rereading preferences.
        if (activity?.supportFragmentManager?.findFragmentById(R.id.dialogContainer) is DialogGunDetail) return
        closeActivityOverlay()
        (activity as? BaseActivity<*>)?.addFragment(
            DialogGunDetail.newInstance(DialogGunDetail.TYPE_SETTING) { key, isCheck ->
                when (key) {
                    "com.alroren.gun.simulator.KEY_CHECK_SWITCH_EFFECT" -> {
                        binding.animGun.visibility = if (isCheck) View.VISIBLE else View.INVISIBLE
                    }

                    "com.alroren.gun.simulator.KEY_CHECK_SWITCH_VIBRATOR" -> {
                        vibratorEnabled = isCheck
                    }

                    "com.alroren.gun.simulator.KEY_CHECK_SWITCH_FLASH" -> {
                        flashEnabled = isCheck
                    }
                }
            }, R.id.dialogContainer
        )
    }

    @SuppressLint("SetTextI18n")
    fun updateAmmoText() {
        // For example, ammo 15 shows "x15".
        binding.titleText.text = "x$ammo"
    }

    fun showGunDetail(gunItem: GunModelItem) {
        // Uses the same single-dialog guard as showGunDetailDialog, but opens the detail type for
        // the given item.
        if (activity?.supportFragmentManager?.findFragmentById(R.id.dialogContainer) is DialogGunDetail) return
        closeActivityOverlay()
        (activity as? BaseActivity<*>)?.addFragment(
            DialogGunDetail.newInstance(DialogGunDetail.TYPE_DETAIL, gunItem)
            , R.id.dialogContainer
        )
    }

    override fun reload() {
        playSound(soundReloadId)
        // Refills to the full magazine, for example magazine_cap 30 gives 30 rounds (30 without a
        // model), and resets the burst counter without touching the lock.
        burstRemaining.set(gunModel?.max_shot_burst ?: 3)
        ammo = gunModel?.magazine_cap ?: 30
        updateAmmoText()
    }

    override fun onZoomChanged(isShow: Boolean) {
        // GONE removes the controls from layout while zoomed, and VISIBLE brings them back.
        val show = if (isShow) View.VISIBLE else View.GONE
        binding.toolbar.root.visibility = show
        binding.smokeImage.visibility = show
        binding.subtitleText.visibility = show
        binding.modeGroup.visibility = show
        binding.barrelImage.visibility = show
        binding.btnRoulette.visibility = show
    }
}
