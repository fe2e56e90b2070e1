/*
 * Fills the shared select-list screen with bomb items. loadItems passes the callback to the bomb
 * JSON loader in GunUtils, and createModel supplies a BombModel. The three mode checks compare
 * fragTag against this class's tag constants. initData sets the bomb title before calling
 * setupList.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.bomb

import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.BombModel
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseSelectFrag
import com.alroren.entertainment.gun.simulator.utils.GunUtils

class SelectBombFragment : BaseSelectFrag() {
    companion object {
        const val LOG_TAG = "SelectGunFragment"
        const val SELECT_TAG = "frag_select_bomb"
        const val FAVOURITE_TAG = "frag_favourite_bomb"
        const val TOP_TAG = "frag_top_bomb"
    }

    override fun logScreen() {
        FirebaseHelper.logEvent(fragTag)
    }

    override fun getCategory(): String {
        return "explosion"
    }

    override fun loadItems(cb: (List<BaseModel>) -> Unit) {
        // Without an attached context the callback is still invoked, with an empty list, so the
        // caller is not left waiting.
        context?.let {
            GunUtils.loadBombFromJson(
                it,
                cb
            )
        } ?: cb.invoke(emptyList())
    }

    override fun createModel(): BaseModel {
        return BombModel()
    }

    override fun addEvent() {
    }

    override fun isFavouriteMode(): Boolean {
        return fragTag == FAVOURITE_TAG
    }

    override fun isSelectMode(): Boolean {
        // A null or empty tag counts as select mode, while favourite and top need an exact match,
        // so an unrecognised tag such as "x" makes all three checks false.
        return if (fragTag.isNullOrEmpty()) true
        else fragTag == SELECT_TAG
    }

    override fun isTopMode(): Boolean {
        return fragTag == TOP_TAG
    }

    override fun initData() {
        binding.toolbar.title.text = getString(R.string.title_bomb)
        setupList()
    }


}
