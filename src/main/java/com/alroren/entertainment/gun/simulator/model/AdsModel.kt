/*
 * Parcelize subclass of BaseModel that adds no fields of its own.
 */
package com.alroren.entertainment.gun.simulator.model

import kotlinx.parcelize.Parcelize

@Parcelize
class AdsModel : BaseModel()
