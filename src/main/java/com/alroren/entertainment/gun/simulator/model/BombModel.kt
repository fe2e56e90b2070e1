/*
 * Bomb item that adds bounds, count, timer, type, image size and sound to BaseModel's fields.
 */
package com.alroren.entertainment.gun.simulator.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class BombModel(
    var bottom: Int = 0,
    var count: Int = 0,
    var end: Int = 0,
    var height_image: Int = 0,
    var start: Int = 0,
    var timer: Int = 0,
    var top: Int = 0,
    var type: String = "",
    var width_image: Int = 0,
    var sound: String = ""

) : BaseModel(), Parcelable {
    /**
     * Parcelize hands create and write to this companion, so the Parcel holds one Gson string of
     * the whole bomb.
     */
    companion object : JsonParceler<BombModel>(BombModel::class.java)
}
