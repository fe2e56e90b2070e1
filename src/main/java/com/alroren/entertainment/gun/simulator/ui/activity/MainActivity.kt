/*
 * Hosts MainFragment and, once any interstitial started from the language screen is over, either
 * checks for an app update or asks for an in-app review. Coordination goes through
 * AdsCallbackSingleton: if its state is already CLOSED at initView the prompt runs immediately,
 * otherwise an AdsInterface is registered whose showAd runs it. It also provides a non-cancelable
 * progress dialog for callers and resumes ad networks on every onResume.
 */
package com.alroren.entertainment.gun.simulator.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import com.alroren.core.utils.AdNetworkUtils
import com.alroren.core.utils.BPrefs
import com.alroren.core.utils.InAppRating
import com.alroren.core.utils.InAppUpdate
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.ActivityMainBinding
import com.alroren.entertainment.gun.simulator.interfaces.AdsInterface
import com.alroren.entertainment.gun.simulator.ui.fragment.MainFragment
import com.alroren.entertainment.gun.simulator.utils.AdsCallbackSingleton
import com.alroren.entertainment.gun.simulator.utils.GunUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Built on first use; setCancelable(false) means back presses and outside taps do not close
     * it, so each showProgress needs a matching dismissProgress.
     */
    private val progressDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(this).run {
            setView(R.layout.dialog_progress)
            setBackground(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            create()
        }
    }


    companion object {
        val KEY_EXTRA_GO_MAIN_FRAG: String = "KEY_EXTRA_GO_MAIN_FRAG"
    }

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Drops InAppUpdate's install listener before teardown so it does not outlive this
        // activity.
        InAppUpdate.unregisterInstallListener()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AdNetworkUtils.resumeAdNetworks(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        addFragment(MainFragment(), R.id.fragment_container, tag = MainFragment.TAG)
        if (AdsCallbackSingleton.getInstance().adsState == AdsCallbackSingleton.AdsState.CLOSED) {
            showUpdateOrRating()
        } else {
            AdsCallbackSingleton.getInstance().setAdsInterface(object : AdsInterface {
                override fun showAd() {
                    showUpdateOrRating()
                }
            })
        }

    }


    fun showProgress() {
        // Skips showing on a destroyed or finishing activity, where a dialog window cannot be
        // attached, and avoids a second show while already visible.
        if (!this.isDestroyed && !this.isFinishing && !progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    fun dismissProgress() {
        if (!this.isDestroyed && !this.isFinishing) {
            // Accessing the lazy dialog here creates it if it was never shown.
            progressDialog.dismiss()
        }
    }

    fun showUpdateOrRating() {
        // Users already marked as rated get an update check; others get the review flow, never
        // both in one call.
        if (BPrefs.isInAppRated()) {
            InAppUpdate.checkForUpdate(this)
        } else {
            InAppRating.startReviewFlow(this)
        }
    }




}
