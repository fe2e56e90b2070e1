package com.alroren.entertainment.gun.simulator.model

import kotlinx.parcelize.Parcelize

/**
 * A sci-fi gun: the gun fields plus the name of its muzzle effect animation.
 */
@Parcelize
class ScifiGunModel(
    var effect: String = ""
) : BaseGunModel() {
    /**
     * Only effect is a constructor field here; the gun fields come from BaseGunModel.
     */
    companion object : JsonParceler<ScifiGunModel>(ScifiGunModel::class.java)
}
