package com.alroren.entertainment.gun.simulator.model

import kotlinx.parcelize.Parcelize

/**
 * A light saber: its hilt and blade images and how long a full energy bar lasts in milliseconds.
 */
@Parcelize
class PhotonLightModel(
    var imageHilt: String = "",
    var imageLight: String = "",
    var timeUse: Long = 0L
) : BaseModel() {
    /**
     * Every field has a default, so the class can be built with no arguments, with timeUse 0.
     */
    companion object : JsonParceler<PhotonLightModel>(PhotonLightModel::class.java)
}
