/*
 * Creates the rate prompt from a given layout and wires up whichever of the three buttons it
 * contains. Each button runs its own preference or store action, then reports its DialogInterface
 * constant to the optional listener, then closes the dialog. The dialog is returned unshown.
 */
package com.dallavan.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the rate dialog from a layout holding the rate (P0), later (Q0) and never (S0) buttons.
 */
public final class DialogRateManager {

    private DialogRateManager() {
    }

    public static Dialog createDialog(Activity activity, int layoutRes, OnRateListener listener) {
        // Preferences are written through the application context, which outlives the activity the
        // dialog belongs to.
        Context context = activity.getApplicationContext();
        View view = LayoutInflater.from(activity).inflate(layoutRes, null);
        Dialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        bind(view, R.id.P0, dialog, listener, DialogInterface.BUTTON_POSITIVE, () -> {
            // Rated: the store listing opens and the prompt never comes back.
            BUtils.openOwnStoreListing(activity);
            PreferenceHelper.setRateEnabled(context, false);
        });
        // "Later" only records when the prompt was dismissed, leaving the prompt enabled.
        bind(view, R.id.Q0, dialog, listener, DialogInterface.BUTTON_NEUTRAL,
                () -> PreferenceHelper.setLastPromptTime(context, System.currentTimeMillis()));
        bind(view, R.id.S0, dialog, listener, DialogInterface.BUTTON_NEGATIVE,
                () -> PreferenceHelper.setRateEnabled(context, false));
        return dialog;
    }

    private static void bind(View root, int id, Dialog dialog, OnRateListener listener, int which, Runnable action) {
        View button = root.findViewById(id);
        // A layout without this button gets no handler for it, and no error is raised.
        if (button == null) return;
        // Order on click: the action, then the listener, then dismissal.
        button.setOnClickListener(v -> {
            action.run();
            if (listener != null) listener.onRateClicked(which);
            dialog.dismiss();
        });
    }
}
