/*
 * A dialog fragment that shows a loading layout for 4000 ms and then closes itself through the
 * activity's fragment manager before running the callback given to newInstance. If the fragment is
 * not resumed when the delay ends, it sets pendingResume instead of finishing at that moment. Its
 * own popBackStack is overridden to do nothing, so it is closed only by the activity-level pop in
 * onResumed.
 */
package com.alroren.entertainment.gun.simulator.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.databinding.DialogLoadingAdsBinding
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment

class DialogLoadingRoulette: BaseFragment<DialogLoadingAdsBinding>() {

    /**
     * This is null when the fragment is made without newInstance, and then finishing only pops.
     */
    private var onFinished: (() -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLoadingAdsBinding {
        // The container supplies layout parameters, and attachToRoot is false, so the view is not
        // added to it here.
        return DialogLoadingAdsBinding.inflate(inflater, container, false)
    }

    override fun bindListeners() {
        FirebaseHelper.logEvent("dialog_loading_roulette")
    }

    override fun initViews() {

    }

    override fun initData() {
        // Finish now if the fragment is resumed, otherwise defer until it is
        handler.postDelayed({
            if (isResumed.get()) {
                onResumed()
            } else {
                pendingResume.set(true)
            }
        }, 4000)
    }

    override fun onResumed() {
        // This pops the top entry of the activity's back stack directly, because this class's own
        // popBackStack does nothing. The callback then runs after the pop has been requested.
        activity?.supportFragmentManager?.popBackStack()
        onFinished?.invoke()
    }

    override fun popBackStack() {

    }

    companion object {
        fun newInstance(cb: () -> Unit): DialogLoadingRoulette {
            return DialogLoadingRoulette().apply {
                this.onFinished = cb
            }
        }
    }
}
