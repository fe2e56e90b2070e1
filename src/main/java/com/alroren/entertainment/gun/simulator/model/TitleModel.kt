package com.alroren.entertainment.gun.simulator.model

import kotlinx.parcelize.Parcelize

/**
 * A section title in a weapon list; its id names the category.
 */
@Parcelize
class TitleModel : BaseModel()
