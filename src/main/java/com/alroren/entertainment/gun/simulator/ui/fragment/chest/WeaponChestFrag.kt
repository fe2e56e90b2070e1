/*
 * Shows a weapon-chest menu with two buttons. Each button closes the activity overlay and then
 * adds an AllWeaponFrag into R.id.fragment_container through addFragmentInActivityWithAds.
 * bindListeners only logs this screen's event. initData sets the toolbar title and loads a native
 * ad into the shimmer placeholder using the big native layout.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.chest

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.ads.NativeAdHelper
import com.alroren.entertainment.gun.simulator.databinding.FragWeaponChestBinding
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick

class WeaponChestFrag : BaseFragment<FragWeaponChestBinding>() {
    override fun bindListeners() {
        FirebaseHelper.logEvent("frag_weapon_chest")
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragWeaponChestBinding {
        return FragWeaponChestBinding.inflate(inflater, container,false)
    }

    override fun initViews() {
        binding.btnMostUsed.setOnSafeClick { closeActivityOverlay()
            // Opened without a tag, unlike the favourite button below, which passes
            // FAVOURITE_TAG.
            addFragmentInActivityWithAds(
                AllWeaponFrag(),
                R.id.fragment_container
            )
        }
        // Builds the fragment through newInstance with FAVOURITE_TAG, rather than the plain
        // constructor used by the most-used button.
        binding.btnFavourite.setOnSafeClick { closeActivityOverlay()
            addFragmentInActivityWithAds(
                AllWeaponFrag.newInstance(AllWeaponFrag.FAVOURITE_TAG),
                R.id.fragment_container
            )
        }
    }

    override fun initData() {
        binding.toolbar.title.text = getString(R.string.title_weapon_chest)
        // Both view arguments come from shimmerBinding: the shimmer placeholder and its content
        // container. They are paired with the big native ad layout.
        NativeAdHelper.loadShimmerAd(
            activity,
            R.layout.layout_native_big,
            binding.shimmerBinding.shimmerLayout,
            binding.shimmerBinding.contentLayout,
            true
        )
    }
}
