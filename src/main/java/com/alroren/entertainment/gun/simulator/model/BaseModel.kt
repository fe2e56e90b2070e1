package com.alroren.entertainment.gun.simulator.model

import android.os.Parcelable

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
