package com.alroren.entertainment.gun.simulator.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroren.core.UniversalAdFactory
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.isListToPlay
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.FragSelectGunBinding
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.BombModel
import com.alroren.entertainment.gun.simulator.model.GunModelItem
import com.alroren.entertainment.gun.simulator.model.PhotonLightModel
import com.alroren.entertainment.gun.simulator.model.ScifiGunModel
import com.alroren.entertainment.gun.simulator.model.StunGunModel
import com.alroren.entertainment.gun.simulator.ui.adapter.GunAdapter
import com.alroren.entertainment.gun.simulator.ui.fragment.bomb.BombFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.bomb.SelectBombFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.GunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.ScifiGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.SelectGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.gun.SelectScifiGunFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.light.LightSaberFragment
import com.alroren.entertainment.gun.simulator.ui.fragment.light.SelectLightSaberFrag
import com.alroren.entertainment.gun.simulator.ui.fragment.stungun.SelectStunGun
import com.alroren.entertainment.gun.simulator.ui.fragment.stungun.StunGunFragment
import com.alroren.entertainment.gun.simulator.utils.FavouritePreUtils
import com.alroren.entertainment.gun.simulator.utils.GunUtils

/**
 * A category's weapon list, in one of three modes named by the tag it was made with: all items
 * (no tag, or the select tag), the Remote Config top list, or the user's favourites. Tapping an
 * item opens that weapon's screen.
 */
abstract class BaseSelectFrag : BaseFragment<FragSelectGunBinding>() {
    /**
     * The adapter gets this list by reference, and showItems edits it in place so the adapter sees
     * every change.
     */
    val items = ArrayList<BaseModel>()

    /**
     * The mode tag given to newInstance; empty for the plain list.
     */
    val fragTag: String
        get() = arguments?.getString(ARG_TAG).orEmpty()

    abstract fun logScreen()

    /**
     * The category key of the favourites, such as "gun".
     */
    abstract fun getCategory(): String

    abstract fun loadItems(cb: (List<BaseModel>) -> Unit)

    /**
     * An empty model of the category, which picks its Remote Config top list.
     */
    abstract fun createModel(): BaseModel

    abstract fun isFavouriteMode(): Boolean

    abstract fun isSelectMode(): Boolean

    abstract fun isTopMode(): Boolean

    open fun addEvent() {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragSelectGunBinding {
        return FragSelectGunBinding.inflate(inflater, container, false)
    }

    override fun initViews() {}

    /**
     * The screen is logged each time listeners bind, before the subclass's own events.
     */
    override fun bindListeners() {
        logScreen()
        addEvent()
    }

    /**
     * getOrNull ignores a position that is out of range for the current list.
     */
    open fun createAdapter(): RecyclerView.Adapter<*> = GunAdapter(items) { position ->
        items.getOrNull(position)?.let { openItem(it) }
    }

    open fun setupRecyclerView() {
        // setupList calls this first, so items that arrive later land in an adapter that is
        // already attached.
        binding.gunList.adapter = createAdapter()
        binding.gunList.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Fills the list for the mode: all items, the top list or the favourites.
     */
    fun setupList() {
        setupRecyclerView()
        when {
            // Favourites load synchronously. With no context, the list shows empty.
            isFavouriteMode() -> showItems(context?.let { FavouritePreUtils.getFavouriteModels(it, getCategory()) }.orEmpty())
            // The top list and the full list arrive through callbacks, possibly after the fragment
            // has been detached.
            isTopMode() -> GunUtils.getTopFuture(createModel()) { showItems(it) }
            else -> loadItems { showItems(it) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showItems(list: List<BaseModel>) {
        // A late callback after detachment returns here without touching binding or items.
        if (!isAdded) return
        items.clear()
        items.addAll(list)
        // The whole list is refreshed, because the new contents may differ entirely in size and
        // order.
        binding.gunList.adapter?.notifyDataSetChanged()
    }

    /**
     * Opens the weapon's screen over the list, after the interstitial when list_to_play asks for
     * one.
     */
    fun openItem(item: BaseModel) {
        // The interstitial request is made before the weapon screen is added over the list.
        if (RemoteConfigHelper.isListToPlay()) {
            UniversalAdFactory.forceShowInterstitial(activity, null, false, "select-" + getCategory())
        }
        closeActivityOverlay()
        // A model of any other type opens nothing, because return leaves openItem before a
        // fragment is added.
        val fragment = when (item) {
            is GunModelItem -> GunFragment.newInstance(item)
            is ScifiGunModel -> ScifiGunFragment.newInstance(item)
            is BombModel -> BombFragment.newInstance(item)
            is StunGunModel -> StunGunFragment.newInstance(item, SmartInterstitialAd.instance.isIntervalPassed())
            is PhotonLightModel -> LightSaberFragment.newInstance(item)
            else -> return
        }
        // The class's simple name is both the tag and the back stack name, so every weapon screen
        // of one type shares it.
        addFragmentInActivity(fragment, R.id.W0, fragment.javaClass.simpleName)
    }

    companion object {
        const val ARG_TAG = "select_tag"

        /**
         * The list of the model's category in the mode the tag names.
         */
        fun newInstance(tag: String, model: BaseModel): BaseSelectFrag {
            // Any model not matched below falls back to the plain gun list.
            val fragment = when (model) {
                is ScifiGunModel -> SelectScifiGunFragment()
                is BombModel -> SelectBombFragment()
                is StunGunModel -> SelectStunGun()
                is PhotonLightModel -> SelectLightSaberFrag()
                else -> SelectGunFragment()
            }
            // Keeping the tag in arguments lets it survive re-creation, and fragTag reads it back.
            fragment.arguments = Bundle().apply { putString(ARG_TAG, tag) }
            return fragment
        }
    }
}
