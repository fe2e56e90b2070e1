package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.Listeners

/**
 * This function notifies [Listeners] called on starting show
 */
internal suspend fun notifyShowStarted(
    listeners: Listeners,
    placement: String
) {
    // Forwards only the placement; listeners receive no other show details.
    listeners.onStart(placement)
}
