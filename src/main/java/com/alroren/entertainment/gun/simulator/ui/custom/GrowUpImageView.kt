/*
 * Makes an image view grow taller in steps while playing sound, vibrating and optionally lighting
 * the torch, then shrink back once a time budget runs out or on request. growUpImageView starts a
 * 100 ms tick timer that takes 100 off timeUse and reports what is left through listener. It also
 * posts growUpRunnable, which adds growUpScale to the height every 10 ms. onShrinkView stops the
 * media, timer, vibration and torch, then switches to removeViewRunnable. The state string keeps
 * onShrinkView from acting unless a grow came first.
 */
package com.alroren.entertainment.gun.simulator.ui.custom

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.CountDownTimer
import android.os.Vibrator
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.model.PhotonLightModel
import com.alroren.entertainment.gun.simulator.utils.FlashUtils
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.SoundPoolUtils
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class GrowUpImageView : AppCompatImageView {
    var listener: ((max: Int) -> Unit)? = null
    var onAnim: ((show: Boolean) -> Unit)? = null
    private var soundPool: SoundPool? = null
    private var player: MediaPlayer? = null
    /**
     * Height added or removed per 10 ms step; this default is replaced the first time
     * computeViewHeight runs.
     */
    private var growUpScale: Int = 80
    private val maxScaleCount: Int = 8
    /**
     * Counts grow steps. Growing stops once it passes maxScaleCount, so a run from 0 makes nine
     * steps; shrinking counts it back down, never below 0.
     */
    private val currentScaleCount: AtomicInteger = AtomicInteger(0)
    private var mediaId: ArrayList<Int> = arrayListOf()
    private var streamId: Int = 0
    /**
     * Starts true so the step size is measured only on the first grow.
     */
    private var isMeasured: AtomicBoolean = AtomicBoolean(true)
    constructor(context: Context) : super(context) {
        loadMedia()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        loadMedia()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        loadMedia()
    }

    /**
     * Remaining budget in milliseconds; each timer tick removes 100, and vibrate uses the current
     * value as its duration.
     */
    private var timeUse: Long = 10000L
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    /**
     * Collapses the view to height 1 without the stop sound; exceptions are swallowed, so a
     * missing layoutParams does not block the media cleanup below.
     */
    fun reset() {
        try {
            onAnim?.invoke(false)
            this.layoutParams.height = 1
            onShrinkView(false)
        } catch (_: Exception) {
        }
        soundPool?.stop(streamId)
        player?.stop()
        player?.release()
        player = null
    }

    fun loadMedia() {
        scaleType = ScaleType.MATRIX
        // One stream at most, so starting the stop sound cuts off the start sound.
        soundPool = SoundPool.Builder().setMaxStreams(1).build()
        // Load order matters: the first id is the start sound played by playSound, and the last is
        // the stop sound played by onStopPlaySound.
        soundPool?.load(context, R.raw.k, 1)?.let { mediaId.add(it) }
        soundPool?.load(context, R.raw.i, 1)?.let { mediaId.add(it) }
    }

    fun playSound() {
        val startSoundId = mediaId.firstOrNull()
        if (startSoundId != null) {
            // The stream id is kept so reset can stop it; it becomes 0 if there is no pool.
            streamId = soundPool?.play(startSoundId, 1f, 1f, 1, 0, 1f) ?: 0
        }
        // The looping player runs until onStopPlaySound, reset or release frees it.
        player = MediaPlayer.create(context, R.raw.j)
        player?.isLooping = true
        player?.start()
    }

    private var downState = "STATE_VIEW_DOWN"
    private var upState = "STATE_VIEW_UP"
    private var state = "STATE_VIEW_DOWN"
    fun setTimeUse(time: Long?) {
        this.timeUse = time ?: 10000L
    }

    fun vibrate() {
        if (SharePreferencesUtils.isKeyCheckSwitchVibrator()) {
            vibrator.vibrate(timeUse)
        }

    }

    fun onStopPlaySound(haveSound:Boolean = true) {
        player?.stop()
        player?.release()
        player = null
        if(haveSound) {
            // mediaId.last() throws if no sound id was added.
            streamId = soundPool?.play(mediaId.last(), 1f, 1f, 1, 0, 1f) ?: 0
        }
    }

    /**
     * The duration is effectively endless; the timer ends only through cancel, either here when
     * the budget reaches 0 or in onShrinkView. For example, a timeUse of 3000 shrinks the view
     * after about 30 ticks.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(),100) {
        override fun onTick(millisUntilFinished: Long) {
            timeUse-=100
            listener?.invoke(timeUse.toInt())


            if (timeUse<=0L){
                onShrinkView()
                cancel()
            }
        }

        override fun onFinish() {
        }
    }

    private val growUpRunnable = object : Runnable {
        override fun run() {
            if (currentScaleCount.get() > maxScaleCount || timeUse<0L) return
            layoutParams.height += growUpScale
            setLayoutParams(layoutParams)
            currentScaleCount.incrementAndGet()
            handler.postDelayed(this, 10)

        }
    }

    private val removeViewRunnable = object : Runnable {
        override fun run() {
            if (currentScaleCount.get() < 0) return
            layoutParams.height -= growUpScale

            if (layoutParams.height<0){
                layoutParams.height = 1
                onAnim?.invoke(false)
            }
            setLayoutParams(layoutParams)
            if (currentScaleCount.get() != 0) currentScaleCount.decrementAndGet()
            handler.postDelayed(this, 10)
        }
    }

    fun growUpImageView() {
        listener?.invoke(timeUse.toInt())
        // With no budget left, it only reports the value and does nothing else.
        if (timeUse<=0L) return
        onAnim?.invoke(true)
        state = upState
        computeViewHeight()
        vibrate()
        if (SharePreferencesUtils.isKeyCheckSwitchFlash()) {
            FlashUtils.turnTorchOn(context)
        }
        playSound()
        countDownTimer.start()
        // Drops any pending shrink so it does not fight the new growth.
        handler.removeCallbacks(removeViewRunnable)
        handler.post(growUpRunnable)
    }

    fun computeViewHeight() {
        // compareAndSet lets only the first call measure; later calls reuse growUpScale.
        if (isMeasured.compareAndSet(true, false)) {
            val pos = intArrayOf(0, 0)
            // Example: a top offset of 560 px gives 560*5/7 = 400, and 400/8 = 50 px per step,
            // using integer division.
            this.getLocationOnScreen(pos)
            // Step size: 5/7 of the view's top offset on screen, spread over maxScaleCount steps
            growUpScale = pos[1] * 5 / 7 / maxScaleCount
        }
    }

    fun onShrinkView(haveSound:Boolean = true) {
        // Calls made while not grown are ignored, so the stop sound and cleanup run once per grow.
        if (state != upState) return
        FlashUtils.turnTorchOff(context)
        onStopPlaySound(haveSound)
        countDownTimer.cancel()
        vibrator.cancel()
        handler?.let {
            it.removeCallbacks(this.growUpRunnable)
            it.post(this.removeViewRunnable)
        }
        state = downState
    }

    /**
     * The height changes on every step, so the image matrix is recomputed each time the frame is
     * set.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        if (drawable != null) {
            scaleImage(r - l, b - t)
        }
        return super.setFrame(l, t, r, b)
    }

    /**
     * Scales by the larger ratio so the image covers the frame, centers it across the width, and
     * keeps its top edge. For a 300x600 frame and a 100x100 drawable the ratios are 3 and 6, the
     * scale is 6 and dx = (300-600)/2 = -150.
     */
    fun scaleImage(frameWidth: Int, frameHeight: Int) {
        val drawableWidth = (drawable.intrinsicWidth).toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        val widthRatio = frameWidth / drawableWidth
        val heightRatio = frameHeight / drawableHeight
        val scale = maxOf(widthRatio, heightRatio)

        val matrix = imageMatrix
        matrix.setScale(scale, scale, 0f, 0f)
        val dx = (frameWidth - drawableWidth * scale) / 2
        matrix.postTranslate(dx, 0f)

        imageMatrix = matrix
    }

    /**
     * Frees the player, the pool, the torch, the vibration and pending callbacks before the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    fun release() {
        player?.release()
        player = null
        SoundPoolUtils.release(soundPool)
        soundPool = null
        FlashUtils.turnTorchOff(context)
        vibrator.cancel()
        countDownTimer.cancel()
        if (handler != null) {
            handler?.removeCallbacks(growUpRunnable)
            handler?.removeCallbacks(removeViewRunnable)
        }
    }

    fun initView(model: PhotonLightModel, cbCharger: (max: Int) -> Unit, cbAnim: (show: Boolean) -> Unit) {
        // The view gets half of the model's timeUse as its budget.
        timeUse = model.timeUse / 2
        loadAssetImage(context, model.imageLight)
        this.listener = cbCharger
        this.onAnim = cbAnim
    }

}
