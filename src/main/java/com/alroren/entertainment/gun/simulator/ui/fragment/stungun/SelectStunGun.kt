/*
 * Supplies the stun-gun details for a shared selection screen: the category key, how items load, a
 * blank model, and which of three modes the screen runs in. The mode comes from comparing fragTag
 * with the tag constants, and initData sets the toolbar title before calling setupList.
 */
package com.alroren.entertainment.gun.simulator.ui.fragment.stungun

import android.text.TextUtils
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.model.BaseModel
import com.alroren.entertainment.gun.simulator.model.StunGunModel
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseSelectFrag
import com.alroren.entertainment.gun.simulator.utils.GunUtils

class SelectStunGun : BaseSelectFrag() {
    companion object {
        const val selectTag = "frag_select_stun_gun"
        const val favouriteTag = "frag_favourite_stun_gun"
        const val topTag = "frag_top_stun_gun"

        const val logTag = "SelectGunFragment"
    }

    override fun logScreen() {
        FirebaseHelper.logEvent(fragTag)
    }

    override fun getCategory(): String = "taser_gun"

    /**
     * With no attached context the callback still fires with an empty list, so the caller always
     * gets a result.
     */
    override fun loadItems(onLoaded: (List<BaseModel>) -> Unit) {
        context?.let {
            GunUtils.loadStunGunFromJson(it, onLoaded)
        } ?: onLoaded(emptyList())
    }

    override fun createModel(): BaseModel = StunGunModel()

    override fun addEvent() {}

    override fun isFavouriteMode(): Boolean = fragTag == favouriteTag

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing tag counts as select mode; for
     * example "" gives true and "frag_top_stun_gun" gives false.
     */
    override fun isSelectMode(): Boolean = if (TextUtils.isEmpty(fragTag)) true else fragTag == selectTag

    override fun isTopMode(): Boolean = fragTag == topTag

    override fun initData() {
        binding.toolbar.title.text = getString(R.string.C0)
        setupList()
    }
}
