/*
 * Fills the shared select-list screen with sci-fi gun items. loadItems forwards the callback to
 * the sci-fi JSON loader in GunUtils, and createModel returns a ScifiGunModel. The mode checks
 * match fragTag against this class's three tag constants. initData sets the sci-fi title and then
 * calls setupList.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.gun

import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.ScifiGunModel
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseSelectFrag
import com.alroren.entertainment.gun.simulator.utils.GunUtils

class SelectScifiGunFragment : BaseSelectFrag() {
    companion object {
        const val LOG_TAG = "SelectGunFragment"
        const val SELECT_TAG = "frag_select_scifi_gun"
        const val FAVOURITE_TAG = "frag_favourite_scifi_gun"
        const val TOP_TAG = "frag_top_scifi_gun"
    }

    override fun logScreen() {
        FirebaseHelper.logEvent(fragTag)
    }

    override fun getCategory(): String {
        return "sci_fi_gun"
    }

    override fun loadItems(cb: (List<BaseModel>) -> Unit) {
        // A missing context skips loading and invokes the callback at once with an empty list.
        context?.let {
            GunUtils.loadScifiGunFromJson(
                it,
                cb
            )
        } ?: cb.invoke(emptyList())
    }

    override fun createModel(): BaseModel {
        return ScifiGunModel()
    }

    override fun addEvent() {
    }

    override fun isFavouriteMode(): Boolean {
        return fragTag == FAVOURITE_TAG
    }

    override fun isSelectMode(): Boolean {
        // Select mode is the default for a null or empty tag. Favourite and top only hold on an
        // exact tag match, so any other tag leaves every mode false.
        return if (fragTag.isNullOrEmpty()) true
        else fragTag == SELECT_TAG
    }

    override fun isTopMode(): Boolean {
        return fragTag == TOP_TAG
    }

    override fun initData() {
        binding.toolbar.title.text = getString(R.string.title_scifi_gun)
        setupList()
    }


}
