/*
 * Declares an empty final class with no members and no state.
 */
package com.dallavan.core.adv2;

public final class ConstructorMarker {
}
