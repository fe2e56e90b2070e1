/*
 * Gun entry with descriptive text fields added on top of BaseGunModel's settings.
 */
package com.alroren.entertainment.gun.simulator.model

import kotlinx.parcelize.Parcelize

@Parcelize
class GunModelItem(
    var in_service: String =  "",
    var length: String = "",
    var place: String = "",
    var ref_link: String = "",
    var type: String = "",
    var weight: String = "") : BaseGunModel() {
    /**
     * Every Parcel write and read goes through Gson, so the inherited BaseGunModel settings travel
     * too.
     */
    companion object : JsonParceler<GunModelItem>(GunModelItem::class.java)
}
