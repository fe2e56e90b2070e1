package com.alroren.entertainment.gun.simulator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parceler

/**
 * Id, name, image and preview default to empty; label alone may be null.
 */
abstract class BaseModel : Parcelable {
    var id : String = ""
    var name : String = ""
    var image : String = ""
    var preview : String = ""
    var label : String? = null
}

/**
 * Parcels a model as its JSON, so the fields of the base classes travel with the subclass's own.
 */
open class JsonParceler<T : BaseModel>(private val type: Class<T>) : Parceler<T> {
    override fun create(parcel: Parcel): T = Gson().fromJson(parcel.readString(), type)
    override fun T.write(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))
}
