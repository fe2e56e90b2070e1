package com.dallavan.core;

/**
 * Hears the rate dialog's buttons and the user's confirmed exit.
 */
public interface OnRateListener {
    /**
     * Called once the user confirms leaving. It has no default, so every listener must handle it.
     */
    void onExit();

    /**
     * Which rate button was pressed: DialogInterface.BUTTON_POSITIVE (rate), BUTTON_NEUTRAL (later)
     * or BUTTON_NEGATIVE (never).
     */
    default void onRateClicked(int which) {
    }
}
