/*
 * Immutable holder of the three image strings that make up one background.
 */
package com.alroren.entertainment.gun.simulator.model

class BackgroundModel(
    val iPreview: String,
    val iPhonePreview: String,
    val iBackground: String,
)
