/*
 * Shows one light saber from the model passed in the arguments. Pressing the screen grows the
 * blade image and releasing shrinks it, while the image view reports the remaining energy back to
 * update the progress bar and the effect animation. initData reads the model, wires those
 * callbacks, loads the hilt image and reload sound, and restores the favourite state. When the
 * energy reaches zero, a reload dialog opens whose confirm callback runs reload. Toggling the
 * favourite sets isReady, so leaving the screen tells the shared view model that favourites
 * changed.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.light

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.ext.logEventWithId
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.FragmentLightSaberBinding
import com.alroren.entertainment.gun.simulator.model.PhotonLightModel
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogReload
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.Boast
import com.alroren.entertainment.gun.simulator.utils.FavouritePreUtils
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.makeInvisible
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView
import com.alroren.entertainment.gun.simulator.viewmodel.MainViewModel

class LightSaberFragment : BaseFragment<FragmentLightSaberBinding>() {
    companion object {
        const val TAG = "LightSaberFragment"
        const val MODEL_KEY = "com.key.light.model"

        /**
         * The model travels as a Parcelable in the arguments under MODEL_KEY and is read back in
         * initData.
         */
        fun newInstance(model: PhotonLightModel): LightSaberFragment {
            return LightSaberFragment().apply {
                arguments = Bundle().apply { putParcelable(MODEL_KEY, model) }
            }
        }
    }

    /**
     * Stays null when soundPool is null at load time in initData.
     */
    private var reloadSoundId: Int? = null
    private var model: PhotonLightModel? = null
    /**
     * Null when aniLight's background is not an AnimationDrawable; the safe calls then skip
     * starting and stopping it.
     */
    private var animation: AnimationDrawable? = null

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Holds this model's stored favourite flag; the toolbar button flips it and writes it back
     * under the same key.
     */
    private var favourite = false

    /**
     * isReady becomes true only after the favourite button is pressed, so the view model is
     * signalled only after a toggle.
     */
    override fun popBackStack() {
        if (isReady) {
            mainViewModel.favouriteChanges.value = true
        }
        super.popBackStack()
    }

    override fun bindListeners() {
        FirebaseHelper.logEventWithId("frag_light_saber", model?.id)
    }

    /**
     * Runs from the reload dialog's confirm callback and refills both the image view's time and
     * the bar to timeUse, or to 10000 when there is no model.
     */
    override fun reload() {
        playSound(reloadSoundId)
        binding.imageLight.setTimeUse(model?.timeUse)
        binding.progressBar.progress = model?.timeUse?.toInt() ?: 10000
    }

    /**
     * The effect is shown and started only when the switch-effect setting is on, but hiding always
     * stops it. The isRunning check avoids restarting a running animation.
     */
    private fun updateAnimation(isShow: Boolean) {
        if (isShow) {
            if (SharePreferencesUtils.isKeyCheckSwitchEffect()) {
                if (animation?.isRunning == false) {
                    animation?.start()
                }
                binding.aniLight.showView()
            }
        } else {
            binding.aniLight.makeInvisible()
            animation?.stop()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // The saber grows while the screen is pressed and stops on release
        binding.root.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.imageLight.growUpImageView()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> binding.imageLight.onShrinkView()
            }
            // Returning true claims the gesture, which keeps the later UP or CANCEL of the same
            // press coming here.
            true
        }
        // The listener makes the view clickable, so touches on it are taken there and don't reach
        // the root's grow and shrink listener.
        binding.collider.setOnClickListener { }

        binding.toolbar.btnFavouriteToolbar.setOnSafeClick { view ->
            closeActivityOverlay()
            favourite = !favourite
            // The key joins a prefix with the model id, so each saber has its own flag.
            FavouritePreUtils.setFavourite(view.context, "light_saber_${model?.id}", favourite)
            if (favourite) {
                Boast.cancelAndShowResource(context, R.string.a)
                binding.toolbar.btnFavouriteToolbar.setImageResource(R.drawable.j3)
            } else {
                Boast.cancelAndShowResource(context, R.string.s0)
                binding.toolbar.btnFavouriteToolbar.setImageResource(R.drawable.h3)
            }
            isReady = true
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLightSaberBinding {
        return FragmentLightSaberBinding.inflate(layoutInflater, null, false)
    }

    private fun showDialogReload() {
        // Repeated zero-energy callbacks would otherwise stack several dialogs in the W0
        // container.
        val currentDialog = activity?.supportFragmentManager?.findFragmentById(R.id.W0)
        if (currentDialog is DialogReload) return
        addFragmentInActivity(
            DialogReload.newInstance(
                DialogReload.typeLight,
                null,
                { reload() }, {})
            , R.id.W0
        )
    }

    override fun onDestroy() {
        binding.imageLight.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.imageLight.reset()
    }

    override fun onResume() {
        super.onResume()
        // Flags 0 pops back to the entry named GUN_SELECT_TAG and leaves that entry on the stack.
        if (model == null || TextUtils.isEmpty(model!!.id))
            activity?.supportFragmentManager?.popBackStack(SelectLightSaberFrag.GUN_SELECT_TAG, 0)
    }

    override fun onZoomChanged(isShow: Boolean) {
        binding.toolbar.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun initData() {
        loadBannerAds(false)
        model = arguments?.getParcelable(MODEL_KEY)
        // The background has to be set before it can be read back as the frame animation.
        binding.aniLight.setBackgroundResource(R.drawable.h)
        animation = binding.aniLight.background as? AnimationDrawable
        model?.run {
            // The first callback gets the remaining energy: at zero or below it opens the reload
            // dialog, and in every case the bar moves to the value.
            binding.imageLight.initView(this, { value ->
                // Out of energy: offer a reload
                if (value <= 0) {
                    showDialogReload()
                }
                binding.progressBar.setProgress(value, true)
            }, { isShow ->
                updateAnimation(isShow)
            })
            binding.ivHilt.loadAssetImage(context, imageHilt)
            binding.progressBar.max = timeUse.toInt()
            // The bar starts half full, so a timeUse of 8000 gives max 8000 and progress 4000,
            // while reload later fills it completely.
            binding.progressBar.progress = timeUse.toInt() / 2
            binding.toolbar.title.hideView()
        }

        reloadSoundId = soundPool?.load(context, R.raw.s, 1)
        binding.toolbar.btnFavouriteToolbar.showView()
        context?.let {
            // Only the filled icon is set here, so the layout's default icon stands for a saber
            // that is not a favourite.
            favourite = FavouritePreUtils.isFavourite(it, "light_saber_${model?.id}")
            if (favourite) {
                binding.toolbar.btnFavouriteToolbar.setImageResource(R.drawable.j3)
            }
        }
    }
}
