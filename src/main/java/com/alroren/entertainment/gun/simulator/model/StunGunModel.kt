package com.alroren.entertainment.gun.simulator.model

import kotlinx.parcelize.Parcelize

/**
 * A stun gun: its image's width and height, where the lightning sits (percent of the width), and
 * how long a full charge lasts in milliseconds.
 */
@Parcelize
class StunGunModel(
    var width: Int = 0,
    var height: Int = 0,
    var percent: Float = 0f,
    var timeUse: Long = 0L
) : BaseModel() {
    /**
     * With every default zero, an unset model has no size and no charge time.
     */
    companion object : JsonParceler<StunGunModel>(StunGunModel::class.java)
}
