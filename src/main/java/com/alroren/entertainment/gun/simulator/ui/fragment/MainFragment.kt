/*
 * Main menu screen that lists the app's features and opens the matching selection screen when one
 * is tapped. The list is rebuilt from the cached GunUtils.featureItems in initData. In onResume it
 * is rebuilt from a fresh GunUtils.handlePositionFeature result, but only while that cache is
 * empty. Each rebuild adds a "weapon_chest" entry at index 1 and an external package entry at the
 * end. When a preference flag allows, a weapon chest overlay animates in first, and the banner and
 * rate dialog wait until that overlay is tapped away.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallavan.core.BUtils
import com.alroren.core.UniversalAdFactory
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.isShowLanguageButton
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.FragmentMainBinding
import com.alroren.entertainment.gun.simulator.model.FeatureModel
import com.alroren.entertainment.gun.simulator.ui.activity.LanguageActivity
import com.alroren.entertainment.gun.simulator.ui.adapter.FeatureAdapter
import com.alroren.entertainment.gun.simulator.ui.dialog.DialogRate
import com.alroren.entertainment.gun.simulator.ui.fragment.bomb.SelectBombFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.chest.WeaponChestFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.SelectGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.SelectScifiGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.light.SelectLightSaberFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.stungun.SelectStunGun
import com.alroren.entertainment.gun.simulator.utils.GunUtils
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.hideView
import com.alroren.entertainment.gun.simulator.utils.makeInvisible
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView

class MainFragment : BaseFragment<FragmentMainBinding>() {

    /**
     * Shared with the adapter by reference. initData and onResume both clear and refill it, so the
     * adapter must be notified after any rebuild outside initial binding.
     */
    val features = arrayListOf<FeatureModel>()
    /**
     * Built lazily on first access, which is when initData assigns it to the RecyclerView. The
     * click handler routes each feature id to a destination.
     */
    private val featureAdapter by lazy {
        FeatureAdapter(features) { feature ->
            closeActivityOverlay()
            // The external package entry leaves the app for its store listing, skipping the
            // interstitial and fragment navigation.
            if (feature.id == "com.alroren.entertainment.hairclipper.funnysounds.pranks") {
                BUtils.openStoreListing(context, feature.id)
                return@FeatureAdapter
            }
            // The placement tag is derived from the id, so tapping "gun" uses "from_gun".
            UniversalAdFactory.showInterstitial(
                activity,
                "from_" + feature.id
            )
            // Any id not matched here falls back to SelectGunFragment. That includes ids from
            // GunUtils that this list does not know.
            val fragment = when (feature.id) {
                "gun" -> {
                    SelectGunFragment()
                }

                "taser_gun" -> {
                    SelectStunGun()
                }

                "sci_fi_gun" -> {
                    SelectScifiGunFragment()
                }

                "explosion" -> {
                    SelectBombFragment()
                }

                "weapon_chest" -> {
                    WeaponChestFrag()
                }

                "light_saber" -> {
                    SelectLightSaberFrag()
                }

                else -> {
                    SelectGunFragment()
                }
            }

            // Every destination is added under the same tag, whatever fragment type was chosen.
            addFragmentInActivity(fragment, R.id.fragment_container, "SelectGunFragment")
        }
    }

    companion object {
        val TAG: String = "MainFragment"
    }


    override fun bindListeners() {
        FirebaseHelper.logEvent(
            "frag_main",
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMainBinding {
        return FragmentMainBinding.inflate(layoutInflater)
    }

    /**
     * Fades the view from alpha 0 to 1 while sliding it from fromY back to its laid-out position,
     * both over 2000 ms. Only the slide decelerates. For example, fromY -300 starts the view 300
     * px above its final spot.
     */
    fun animateSlideIn(ivChest: View, fromY: Float) {
        val alphaAnimator = ObjectAnimator.ofFloat(ivChest, "alpha", 0f, 1f).apply {
            duration = 2000
        }
        val slideDownAnimator =
            ObjectAnimator.ofFloat(ivChest, "translationY", fromY, 0f).apply {
                duration = 2000
                interpolator = DecelerateInterpolator()
            }
        val animatorSet = AnimatorSet().apply {
            playTogether(slideDownAnimator, alphaAnimator)
        }

        animatorSet.start()
    }


    override fun initViews() {
        binding.toolbar.backButton.setOnClickListener { view ->
            openLanguage(
               view,
            )
        }
    }

    /**
     * Finishing the host activity after starting LanguageActivity means Back does not return to
     * this screen.
     */
    private fun openLanguage(view: View) {
        closeActivityOverlay()
        val intent = Intent(activity, LanguageActivity::class.java)
        intent.putExtra("LanguageActivity", true)
        startActivity(intent)
        UniversalAdFactory.showInterstitial(activity)
        activity?.finish()
    }



    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Runs only while the cache is empty. The callback's result replaces the list and is then
        // stored, so later resumes skip this branch.
        if (GunUtils.featureItems.isEmpty()) {
            GunUtils.handlePositionFeature {
                features.clear()
                features.addAll(it)
                // Thêm feature mới vào vị trí thứ 2 (index 1)
                features.add(minOf(1, features.size), FeatureModel(id = "weapon_chest", rank = "2", title = ""))
                features.add(FeatureModel(id = "com.alroren.entertainment.hairclipper.funnysounds.pranks", rank = "10", title = "ADS"))
                // Only the raw result is cached, without the two added entries. Re-checking
                // emptiness inside the callback keeps an already filled cache from being appended
                // to twice.
                if (it.isNotEmpty() && GunUtils.featureItems.isEmpty()) {
                    GunUtils.featureItems.addAll(it)
                }
                // A full refresh is used because the whole list was replaced.
                featureAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("Recycle")
    override fun initData() {
        features.clear()
        features.addAll(GunUtils.featureItems)
        // Thêm feature mới vào vị trí thứ 2 (index 1)
        features.add(minOf(1, features.size), FeatureModel(id = "weapon_chest", rank = "2", title = ""))
        features.add(FeatureModel(id = "com.alroren.entertainment.hairclipper.funnysounds.pranks", rank = "10", title = "ADS"))

        binding.recyclerView.apply {
            adapter = featureAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // In the chest case, the rate dialog and banner are deferred to the overlay's tap handler
        // below. The image slides down from -300 and the text up from 100.
        if (SharePreferencesUtils.takeShowWeaponChest()) {
            binding.layoutWeaponChest.showView()
            animateSlideIn(binding.ivChest, -300f)
            animateSlideIn(binding.tvChest, 100f)
        } else {
            showRateDialog(DialogRate.typeRate)
            loadBannerAds()
        }

        // Remote config decides whether the toolbar's back button serves as a language button.
        // Otherwise it is made invisible.
        if (RemoteConfigHelper.isShowLanguageButton()) {
            binding.toolbar.backButton.setImageResource(R.drawable.ic_language)
        } else {
            binding.toolbar.backButton.makeInvisible()
        }

        binding.toolbar.title.text = getString(R.string.title_main)
        if (features.isEmpty()) FirebaseHelper.logEvent("frag_main_empty_gun")
        binding.toolbar.title.gravity = Gravity.CENTER

        // A 500 ms fade-out runs first. Hiding the overlay, loading the banner and showing the
        // rate dialog happen only when the fade ends.
        binding.layoutWeaponChest.setOnSafeClick {
            val animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 500
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    binding.layoutWeaponChest.hideView()
                    loadBannerAds()
                    showRateDialog(DialogRate.typeRate)
                }
            })
            binding.layoutWeaponChest.startAnimation(animation)
        }
    }
}
