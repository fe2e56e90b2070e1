/*
 * Shows one bomb described by the BombModel passed in the arguments: a tap either explodes it at
 * once or, for the "timer" type, starts a countdown that explodes it at zero. The tap handler,
 * countDownTimer, startExplosion and reload share state through remainingMillis, selectedMillis,
 * bombCount and isTriggered. The countdown ticks every 100 ms and lowers remainingMillis itself.
 * At 2000 ms left it starts the explosion sound so the sound runs into the explosion. Each
 * explosion uses up one from bombCount, and at zero a reload dialog offers reload(), which refills
 * the count and resets the timer; onPause and onResume stop and resume a running countdown
 * together with its sounds.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.bomb

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.ext.logEventWithId
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.FragBombBinding
import com.alroren.entertainment.gun.simulator.model.BombModel
import com.alroren.entertainment.gun.simulator.ui.activity.BaseActivity
import com.alroren.entertainment.gun.simulator.ui.custom.MyAnimationDrawable
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogReload
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.Boast
import com.alroren.entertainment.gun.simulator.utils.ClickUtil
import com.alroren.entertainment.gun.simulator.utils.FavouritePreUtils
import com.alroren.entertainment.gun.simulator.utils.FlashUtils
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.TimeUtils
import com.alroren.entertainment.gun.simulator.utils.VibratorUtils
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView
import com.alroren.entertainment.gun.simulator.viewmodel.MainViewModel
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class BombFragment : BaseFragment<FragBombBinding>(), View.OnClickListener {
    /**
     * Stays null until initData reads the arguments; onResume pops back to "SelectGunFragment"
     * while it is null or its id is empty.
     */
    private var model: BombModel? = null
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Sound id from soundPool in initData, played by reload(); stays null when soundPool is null.
     */
    private var reloadSoundId: Int? = null

    /**
     * Both players are created on first play and released in onDestroy.
     */
    private var bombSound: MediaPlayer? = null
    private var timerSound: MediaPlayer? = null
    /**
     * Lowered by 100 on each tick and shown in tvTimer; it keeps its value through a pause so the
     * countdown continues from there.
     */
    private var remainingMillis = 0L
    /**
     * Point at which the explosion sound starts, so the last 2000 ms of the countdown overlap the
     * sound.
     */
    private val warningMillis = 2000L
    private var menuPopup: PopupWindow? = null
    /**
     * Duration that remainingMillis returns to after each explosion and on reload().
     */
    private var selectedMillis = 0L
    /**
     * True while a countdown or explosion runs; root taps are ignored while it is set.
     */
    private val isTriggered = AtomicBoolean(false)
    /**
     * Set only in onPause when a countdown was running; onResume clears it and restarts the
     * countdown.
     */
    private var isPaused = AtomicBoolean(false)
    private var isFavourite = false
    /**
     * Bombs left before the reload dialog appears; starts at model.count.
     */
    private var bombCount = 1

    override fun onDestroy() {
        timerSound?.release()
        timerSound = null
        bombSound?.release()
        bombSound = null
        super.onDestroy()
    }

    override fun onPause() {
        // Only a running countdown is cancelled; remainingMillis is kept for onResume.
        if (remainingMillis > 0L && isTriggered.get()) {
            countDownTimer.cancel()
            isPaused.set(true)
        }
        bombSound?.pause()
        timerSound?.pause()
        FlashUtils.turnTorchOff(context)
        binding.bombImage.clearFocus()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (model == null || TextUtils.isEmpty(model?.id)) {
            activity?.supportFragmentManager?.popBackStack("SelectGunFragment", 0)
        }
        // compareAndSet clears the flag in the same step, so the countdown is restarted only once
        // per pause.
        if (isPaused.compareAndSet(true, false)) {
            val currentTime = remainingMillis
            // Above 2000 ms only the ticking sound was playing; otherwise the explosion sound had
            // already started and is resumed at the matching point.
            if (currentTime > warningMillis) {
                playTimerSound()
            } else {
                bombSound?.let { sound ->
                    val elapsedTime = (warningMillis - currentTime).toInt()
                    sound.seekTo(elapsedTime)
                    sound.start()
                }
            }
            // start() begins new ticks; since onTick subtracts from the stored remainingMillis,
            // the count goes on from the paused value.
            countDownTimer.start()
        }
    }

    private fun isTimerBomb(): Boolean {
        return model?.type == "timer"
    }

    /**
     * Pauses the ticking and plays the model's sound asset, building the player on first use; load
     * or prepare exceptions are ignored.
     */
    private fun playBombSound() {
        timerSound?.pause()
        if (bombSound == null) {
            bombSound = MediaPlayer().also { mediaPlayer ->
                model?.sound?.let {
                    try {
                        context?.assets?.openFd(it)?.use { fd ->
                            mediaPlayer.setDataSource(fd)
                        }
                        mediaPlayer.prepare()
                    } catch (_: Exception) {
                    }
                }
            }
        }
        bombSound?.apply {
            // Seeking to 0 makes each explosion play its sound from the beginning.
            seekTo(0)
            start()
        }
    }

    /**
     * Hides or shows the toolbar, and for timer bombs the duration menu, and dismisses the
     * duration popup.
     */
    override fun onZoomChanged(isShow: Boolean) {
        menuPopup?.dismiss()
        val visible = if (isShow) View.VISIBLE else View.GONE
        if (model?.type == "timer") {
            binding.llMenu.setVisibility(visible)
        }
        binding.toolbar.root.setVisibility(visible)

    }

    /**
     * Builds the looping "bomb/sound/timer.mp3" player on first use; it loops until paused by
     * playBombSound, clickListener or onPause.
     */
    private fun playTimerSound() {
        if (timerSound == null) {
            timerSound = MediaPlayer().also { mediaPlayer ->
                try {
                    context?.assets?.openFd("bomb/sound/timer.mp3")?.use {
                        mediaPlayer.setDataSource(it)
                    }
                    mediaPlayer.prepare()
                    mediaPlayer.isLooping = true
                } catch (_: Exception) {
                }
            }
        }
        timerSound?.apply {
            seekTo(0)
            start()
        }
    }

    private fun postTimerLayout(model: BombModel) {
        // Posting waits until tvTimer is laid out, so its width and height are known.
        binding.tvTimer.post {
            binding.tvTimer.text = TimeUtils.formatTime(remainingMillis)
            val layoutParam = binding.tvTimer.layoutParams as ConstraintLayout.LayoutParams
            // Scales the model's offsets by the view size over the image size with integer
            // division, e.g. start 100, tvTimer width 250, width_image 500 gives a margin of 50.
            layoutParam.marginStart = model.start * binding.tvTimer.width / model.width_image
            layoutParam.marginEnd = model.end * binding.tvTimer.width / model.width_image
            layoutParam.topMargin = model.top * binding.tvTimer.height / model.height_image
            layoutParam.bottomMargin = model.bottom * binding.tvTimer.height / model.height_image
            binding.tvTimer.layoutParams = layoutParam
            // Ids that contain "03" keep the text color from the layout; all others get red.
            if (!model.id.contains("03")) {
                binding.tvTimer.setTextColor(Color.RED)
            }
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun initData() {
        loadBannerAds(false)
        // Fills the model, the starting duration and bombCount; initViews and onResume depend on
        // these fields being set.
        model = arguments?.get(ARG_BOMB) as? BombModel
        model?.let { model ->
            binding.ivBomb.loadAssetImage(context, model.image) {
                if (isTimerBomb()) binding.tvTimer.showView()
            }
            binding.ivBomb.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Sets the image's aspect ratio from the model's image size.
                params.dimensionRatio = "${model.width_image}:${model.height_image}"
                layoutParams = params
            }
            binding.toolbar.title.hideView()
            binding.statusText.text = "x${model.count}"
            remainingMillis = model.timer.toLong()
            selectedMillis = model.timer.toLong()
            bombCount = model.count
            if (model.type == "timer") postTimerLayout(model)
        }
        // Timer bombs load R.raw.r and the others R.raw.q. reload() plays the loaded sound.
        reloadSoundId = soundPool?.load(context, if (isTimerBomb()) R.raw.r else R.raw.q, 1)

        // Only timer bombs get the duration menu; the label is the string with its first letter
        // capitalized plus " 5s".
        if (isTimerBomb()) {
            binding.llMenu.showView()
            binding.countdownText.text =
                getString(R.string.F0).replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                } + " 5s"
            createMenuPopup()
            binding.llMenu.setOnClickListener {
                menuPopup?.showAsDropDown(binding.countdownText)
            }
        }
        binding.toolbar.btnFavouriteToolbar.showView()
        context?.let {
            // Favourites are stored under "explosion_" plus the model id, the same key the toolbar
            // button toggles.
            isFavourite = FavouritePreUtils.isFavourite(it, "explosion_${model?.id}")
            if (isFavourite)
                binding.toolbar.btnFavouriteToolbar.setImageResource(R.drawable.j3)
        }

    }

    private fun createMenuPopup() {
        val menuView = LayoutInflater.from(context).inflate(R.layout.A, null)
        // Measuring with UNSPECIFIED gives the content's natural size, which becomes the popup's
        // width and height.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        menuView.measure(measureSpec, measureSpec)

        menuPopup = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        menuPopup?.apply {
            this.isTouchable = true
            this.isFocusable = true
            overlapAnchor = true
            width = menuView.measuredWidth
            height = menuView.measuredHeight
            contentView = menuView
            // Each of the seven duration options shares clickListener.
            contentView?.findViewById<View>(R.id.z1)?.setOnClickListener(clickListener)
            contentView?.findViewById<View>(R.id.t1)?.setOnClickListener(clickListener)
            contentView?.findViewById<View>(R.id.u1)?.setOnClickListener(clickListener)
            contentView?.findViewById<View>(R.id.x1)?.setOnClickListener(clickListener)
            contentView?.findViewById<View>(R.id.v1)?.setOnClickListener(clickListener)
            contentView?.findViewById<View>(R.id.w1)?.setOnClickListener(clickListener)
            contentView?.findViewById<View>(R.id.y1)?.setOnClickListener(clickListener)
        }
    }

    @SuppressLint("SetTextI18n")
    val clickListener = View.OnClickListener { v ->
        bombSound?.pause()
        timerSound?.pause()
        countDownTimer.cancel()
        isTriggered.set(false)
        when (v.id) {
            R.id.z1 -> remainingMillis = 5000L
            R.id.t1 -> remainingMillis = 10000L
            R.id.u1 -> remainingMillis = 15000L
            R.id.x1 -> remainingMillis = 30000L
            R.id.v1 -> remainingMillis = 60000L
            R.id.w1 -> remainingMillis = 120000L
            R.id.y1 -> remainingMillis = 300000L
        }
        // The label reuses the chosen option's own text after the string.
        binding.countdownText.text = getString(R.string.F0) + " " + (v as? TextView)?.text
        // selectedMillis is what reload() restores.
        selectedMillis = remainingMillis
        binding.tvTimer.text = TimeUtils.formatTime(remainingMillis)
        menuPopup?.dismiss()
    }

    private fun showReloadDialog() {
        // Does nothing while a DialogReload already sits in container W0 or ClickUtil blocks the
        // click, which prevents stacked dialogs.
        val currentDialog = activity?.supportFragmentManager?.findFragmentById(R.id.W0)
        if (currentDialog is DialogReload || ClickUtil.isClickBlocked()) {
            return
        }
        (activity as? BaseActivity<*>)?.addFragment(
            DialogReload.newInstance(DialogReload.typeBomb, model?.preview,
                {
                    // The dialog's reload button runs reload(), which refills bombs and resets the timer.
                    reload()
                }) {
            }, R.id.W0
        )
    }

    private fun startExplosion() {
        // The first callback plays the sound (timer bombs already started it at 2000 ms), vibrates
        // if enabled, flashes, sets isTriggered and uses up one bomb. The second turns the torch
        // off, clears isTriggered so taps work again, and opens the reload dialog at zero bombs.
        MyAnimationDrawable.loadAndStart(R.drawable.a, binding.bombImage, {
            if (!isTimerBomb()) playBombSound()

            if (SharePreferencesUtils.isKeyCheckSwitchVibrator()) {
                VibratorUtils.vibrate(context, 500)
            }
            FlashUtils.getInstance().startTimedFlash(context)
            isTriggered.set(true)
            bombCount--
            updateCountText()
        }) {
            FlashUtils.turnTorchOff(context)
            isTriggered.set(false)
            if (bombCount <= 0) showReloadDialog()
        }
    }

    /**
     * Restores bombCount to model.count (1 without a model) and the countdown to selectedMillis,
     * then refreshes both texts.
     */
    override fun reload() {
        playSound(reloadSoundId)
        bombCount = model?.count ?: 1
        remainingMillis = selectedMillis
        binding.tvTimer.text = TimeUtils.formatTime(remainingMillis)
        updateCountText()
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountText() {
        binding.statusText.text = "x$bombCount"
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragBombBinding =
        FragBombBinding.inflate(layoutInflater)

    /**
     * Its length of Int.MAX_VALUE ms is only a bound; onTick ends the countdown itself by
     * cancelling.
     */
    private val countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 100) {
        override fun onFinish() {}
        override fun onTick(millisUntilFinished: Long) {
            remainingMillis -= 100
            // Equality only matches when the count passes exactly through 2000, e.g. a 5000 ms
            // start reaches it after 30 ticks.
            if (remainingMillis == warningMillis) playBombSound()
            binding.tvTimer.text = TimeUtils.formatTime(remainingMillis)
            // Cancelling here stops further ticks, so the explosion starts only once.
            // remainingMillis then goes back to the chosen duration for the next bomb.
            if (remainingMillis <= 0L) {
                startExplosion()
                cancel()
                remainingMillis = selectedMillis
            }
        }
    }

    override fun bindListeners() {
        // A root tap dismisses the popup. When not triggered it opens the reload dialog with no
        // bombs left, starts the countdown for timer bombs or explodes other bombs at once.
        binding.root.setOnClickListener {
            menuPopup?.dismiss()
            if (!isTriggered.get()) {
                if (bombCount <= 0) {
                    showReloadDialog()
                    return@setOnClickListener
                }

                if (model?.type == "timer") {
                    // A duration of 0 or below starts no countdown.
                    if (remainingMillis > 0) {
                        playTimerSound()
                        isTriggered.set(true)
                        countDownTimer.start()
                    }
                } else {
                    startExplosion()
                }
            }
        }
        binding.toolbar.btnFavouriteToolbar.setOnSafeClick {
            closeActivityOverlay()
            // Flips and stores the favourite state, shows a message and swaps the icon.
            isFavourite = !isFavourite
            FavouritePreUtils.setFavourite(it.context, "explosion_${model?.id}", isFavourite)
            if (isFavourite) {
                Boast.cancelAndShowResource(
                    context,
                    R.string.a,
                )
                binding.toolbar.btnFavouriteToolbar.setImageResource(R.drawable.j3)
            } else {
                Boast.cancelAndShowResource(
                    context,
                    R.string.s0,
                )
                binding.toolbar.btnFavouriteToolbar.setImageResource(R.drawable.h3)
            }
            // Marks a change so popBackStack tells the shared view model that favourites changed.
            isReady = true
        }
    }

    override fun initViews() {
        // Logs the screen with the bomb id; model must already be set.
        FirebaseHelper.logEventWithId("frag_bomb", model?.id)
    }

    companion object {
        private val TAG = BombFragment::class.java.simpleName

        fun getLogTag(): String = TAG

        /**
         * Puts the model into the arguments under ARG_BOMB, where initData reads it.
         */
        fun newInstance(item: BombModel): BombFragment = BombFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_BOMB, item)
            }
        }

        const val ARG_BOMB = "com.gunsimulator.bomb"
    }

    override fun popBackStack() {
        // favouriteChanges is set only after the favourite button was used.
        if (isReady) {
            viewModel.favouriteChanges.value = true
        }
        super.popBackStack()
    }

    override fun showGunDetailDialog() {
        super.showGunDetailDialog()
        // Closes the duration popup so it is not left open over the detail dialog.
        menuPopup?.dismiss()
    }

    override fun onClick(v: View?) {}

}
