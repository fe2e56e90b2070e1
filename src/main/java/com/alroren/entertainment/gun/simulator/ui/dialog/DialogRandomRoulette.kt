/*
 * Picks which of two players goes first, with a short animated draw. After 250 ms, tickRunnable
 * runs on the inherited handler every 150 ms and swaps the highlight between the two player images
 * while remainingTime counts down from 5000. When the count ends, it chooses a side at random,
 * updates the texts and button, releases MediaUtils and plays that side's soundPool sound. The
 * confirm button does nothing until the draw ends; after that it sends the chosen RouletteFragment
 * player id to the callback given to newInstance and closes. Playback prepared in initData pauses
 * and resumes with the fragment while the draw runs, and is released on destroy.
 */
package com.alroren.entertainment.gun.simulator.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alroren.core.UniversalAdFactory
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.DialogRouletteBinding
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.RouletteFragment
import com.alroren.entertainment.gun.simulator.utils.MediaUtils
import kotlin.random.Random

@SuppressLint("SetTextI18n")
class DialogRandomRoulette : BaseFragment<DialogRouletteBinding>() {
    /**
     * Set only through newInstance and invoked once, from onConfirmClick.
     */
    private var resultCallback: ((Int) -> Unit)? = null
    private var firstSoundId: Int? = null
    private var secondSoundId: Int? = null
    /**
     * True means player one is highlighted; the value left after the final tick is the result.
     */
    private var firstSelected = true
    /**
     * Milliseconds left in the draw. A value of zero or less marks the draw as finished, which
     * gates onConfirmClick and onResume.
     */
    private var remainingTime = 5000L

    companion object {
        fun newInstance(cb: ((Int) -> Unit)): DialogRandomRoulette {
            val rd = DialogRandomRoulette()
            rd.resultCallback = cb
            return rd
        }
    }

    private val tickRunnable = object : Runnable {
        override fun run() {
            // Tracing from 5000 with steps of 150 gives 4850, 4700, and so on down to 50, then
            // -100. That makes 34 flipping ticks before this branch runs, about 5.35 s after
            // initData.
            if (remainingTime <= 0) {
                // The result is a fresh coin flip, so it does not depend on which side the
                // animation stopped on.
                firstSelected = Random.nextBoolean()
                refreshSelection()
                binding.tvSpinTime.text = context?.getString(R.string.g0)
                binding.tvSpinTimeValue.text = context?.getString(R.string.I)
                binding.tvSpinTime.setTextColor(Color.WHITE)
                binding.btnConfirm.setImageResource(R.drawable.D0)
                handler.removeCallbacks(this)
                // The spinning audio is released first so that only the result sound plays.
                MediaUtils.release()
                if (firstSelected) {
                    playSound(firstSoundId)
                } else {
                    playSound(secondSoundId)
                }
            } else {
                // The whole-second label uses integer division, so 4850 shows 4 and 50 shows 0.
                binding.tvSpinTime.text = "${context?.getString(R.string.g0)} (${remainingTime / 1000})"
                firstSelected = !firstSelected
                refreshSelection()
                remainingTime -= 150
                handler.postDelayed(this, 150)
            }
        }
    }

    /**
     * The empty override stops inherited back handling from closing the dialog mid-draw; the only
     * way out is the fragment-manager pop in onConfirmClick.
     */
    override fun popBackStack() {
    }

    override fun initData() {
        firstSoundId = soundPool?.load(context, R.raw.v, 1)
        secondSoundId = soundPool?.load(context, R.raw.w, 1)
        MediaUtils.prepareAsset(context, "sound/random_selection.mp3")
        binding.tvSpinTime.text = "${context?.getString(R.string.g0)} (${remainingTime / 1000})"
        handler.postDelayed(tickRunnable, 250)
        binding.tvPlayerOne.text =
            "${context?.getString(R.string.j0)} 1"
        binding.tvPlayerTwo.text =
            "${context?.getString(R.string.j0)} 2"
    }

    override fun initViews() {
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        // Taps during the draw are ignored, so the callback only ever receives the final
        // selection.
        if (remainingTime <= 0) {
            closeActivityOverlay()
            resultCallback?.invoke(if (firstSelected) RouletteFragment.PLAYER_ONE_ID else RouletteFragment.PLAYER_TWO_ID)
            UniversalAdFactory.showInterstitial(activity)
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun refreshSelection() {
        if (firstSelected) {
            binding.ivPlayerOne.setImageResource(R.drawable.s3)
            binding.ivPlayerTwo.setImageResource(R.drawable.t3)
        } else {
            binding.ivPlayerTwo.setImageResource(R.drawable.s3)
            binding.ivPlayerOne.setImageResource(R.drawable.t3)
        }
    }

    override fun bindListeners() {
        FirebaseHelper.logEvent("dialog_go_first")
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRouletteBinding {
        return DialogRouletteBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        MediaUtils.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Once the draw has ended and MediaUtils has been released, resuming does not restart the
        // music.
        if (remainingTime > 0) {
            MediaUtils.start()
        }
    }

    override fun onPause() {
        MediaUtils.pauseIfPlaying()
        super.onPause()
    }
}
