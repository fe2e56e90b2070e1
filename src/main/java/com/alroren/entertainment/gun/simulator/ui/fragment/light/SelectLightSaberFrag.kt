/*
 * Lists the light saber models and opens the chosen one. BaseSelectFrag drives it through the
 * overridden hooks: loadItems reads the photon models from JSON, and the lazily built adapter
 * shows them in a vertical list. A tap may first force an interstitial, depending on remote
 * config, and then adds a LightSaberFragment for that model. The fragment tag picks the select,
 * favourite or top mode.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.light

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alroren.core.UniversalAdFactory
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.isListToPlay
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.PhotonLightModel
import com.alroren.entertainment.gun.simulator.ui.adapter.LightSaberAdapter
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseSelectFrag
import com.alroren.entertainment.gun.simulator.utils.GunUtils

class SelectLightSaberFrag : BaseSelectFrag() {

    companion object {
        const val SELECT_TAG = "frag_select_light_saber"
        const val FAVOURITE_TAG = "frag_favourite_light_saber"
        const val TOP_TAG = "frag_top_light_saber"
        /**
         * LightSaberFragment pops back to this back stack name when it has no usable model.
         */
        const val GUN_SELECT_TAG = "SelectGunFragment"
    }

    /**
     * Because the adapter is lazy, setupRecyclerView and createAdapter share one instance.
     */
    private val lightAdapter by lazy {
        LightSaberAdapter(items) {
            if (RemoteConfigHelper.isListToPlay()) {
                UniversalAdFactory.forceShowInterstitial(activity, null, false, "select-light-saber")
            }
            closeActivityOverlay()
            addFragmentInActivity(
                LightSaberFragment.newInstance(it as PhotonLightModel), R.id.W0,
                LightSaberFragment.TAG
            )
        }
    }

    override fun initViews() {}

    override fun setupRecyclerView() {
        binding.gunList.apply {
            adapter = lightAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    override fun initData() {
        binding.toolbar.title.text = getString(R.string.T)
        setupList()
    }

    override fun createAdapter() = lightAdapter

    override fun loadItems(cb: (List<BaseModel>) -> Unit) {
        // Without a context the callback still runs with an empty list, so the caller always gets
        // an answer.
        context?.let { GunUtils.loadPhotonFromJson(it, cb) } ?: cb(emptyList())
    }

    override fun logScreen() {
        FirebaseHelper.logEvent(fragTag)
    }

    /**
     * The mode comes from the tag given to newInstance, and a missing tag means select mode.
     */
    override fun isSelectMode() = if (TextUtils.isEmpty(fragTag)) true else fragTag == SELECT_TAG

    /**
     * Each mode matches its tag exactly, so a non-empty tag that matches none of them leaves all
     * three modes false.
     */
    override fun isFavouriteMode() = fragTag == FAVOURITE_TAG

    override fun isTopMode() = fragTag == TOP_TAG

    override fun getCategory() = "light_saber"

    override fun createModel() = PhotonLightModel()

}
