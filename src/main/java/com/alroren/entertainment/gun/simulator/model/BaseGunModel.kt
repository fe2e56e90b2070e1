/*
 * Shared weapon settings, such as magazine capacity, shot interval in milliseconds, burst limit,
 * watch_ads flag, sound and image size, that gun models inherit.
 */
package com.alroren.entertainment.gun.simulator.model

abstract class BaseGunModel(
    var magazine_cap: Int = 0,
    var shotIntervalMs: Int = 0,
    var max_shot_burst: Int = 0,
    var watch_ads: Boolean = false,
    var sound: String = "",
    var width_image: Int = 0,
    var height_image: Int = 0

) : BaseModel() {
}
