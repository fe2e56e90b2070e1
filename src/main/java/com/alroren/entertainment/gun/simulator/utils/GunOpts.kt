package com.alroren.entertainment.gun.simulator.utils

/**
 * The fire modes of a gun.
 */
enum class GunOpts {
    /**
     * Declaration order sets ordinal, so reordering changes any stored ordinal.
     */
    ONESHOT,
    BURST,
    AUTO_HOLD,
    SHAKE
}
