package com.alroren.core.bads

/**
 * Where a collapsible banner anchors; NONE requests a plain banner.
 */
enum class CollapsiblePositionType(val value: String?) {
    /**
     * A null value makes create() send no collapsible extra.
     */
    NONE(null),
    BOTTOM("bottom")
}
