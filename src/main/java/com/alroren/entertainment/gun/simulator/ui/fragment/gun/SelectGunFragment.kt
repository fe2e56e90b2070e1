/*
 * Fills the shared select-list screen with gun items. loadItems hands the callback to the gun JSON
 * loader in GunUtils, and createModel returns a GunModelItem. The three mode checks test fragTag
 * against the gun tag constants. initData sets the gun title and then calls setupList.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.gun

import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.GunModelItem
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseSelectFrag
import com.alroren.entertainment.gun.simulator.utils.GunUtils

class SelectGunFragment : BaseSelectFrag() {
    companion object {
        const val LOG_TAG = "SelectGunFragment"
        const val SELECT_TAG = "frag_select_gun"
        const val FAVOURITE_TAG = "frag_favourite_gun"
        const val TOP_TAG = "frag_top_gun"
    }

    override fun logScreen() {
        FirebaseHelper.logEvent(fragTag)
    }

    override fun getCategory(): String {
        return "gun"
    }

    override fun loadItems(cb: (List<BaseModel>) -> Unit) {
        // If the fragment has no context, the elvis branch answers the callback with an empty list
        // instead of loading.
        context?.let {
            GunUtils.loadGunFromJson(
                it,
                cb
            )
        } ?: cb.invoke(emptyList())
    }

    override fun createModel(): BaseModel {
        return GunModelItem()
    }

    override fun addEvent() {
    }

    override fun isFavouriteMode(): Boolean {
        return fragTag == FAVOURITE_TAG
    }

    override fun isSelectMode(): Boolean {
        // An absent or empty tag defaults to select mode. For example, a tag of "frag_top_gun"
        // gives top true and both select and favourite false.
        return if (fragTag.isNullOrEmpty()) true
        else fragTag == SELECT_TAG
    }

    override fun isTopMode(): Boolean {
        return fragTag == TOP_TAG
    }

    override fun initData() {
        binding.toolbar.title.text = getString(R.string.title_gun)
        setupList()
    }

}
