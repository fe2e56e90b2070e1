/*
 * Immutable feature record, compared by id, rank and title together.
 */
package com.alroren.entertainment.gun.simulator.model

data class FeatureModel(
    val id: String,
    val rank: String,
    val title: String
)
