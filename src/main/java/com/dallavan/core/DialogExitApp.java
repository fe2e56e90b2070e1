/*
 * Confirms an exit before the app closes. Builder holds the options, and build applies the default
 * layout when none is set. tryShow either shows the dialog, inflating it once and reusing it
 * afterwards, or calls the exit listener straight away. The exit listener runs only through
 * notifyExit, either at once or from the confirm view.
 */
package com.dallavan.core;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks before the app closes: the layout's confirm view (V0) exits, its close view (Q0) stays.
 */
public class DialogExitApp {

    public final AppCompatActivity activity;
    public final Builder builder;
    public Dialog dialog;

    private DialogExitApp(Builder builder) {
        this.activity = builder.activity;
        this.builder = builder;
    }

    /**
     * Shows the dialog when exit confirmation is on (or forced) and returns true; otherwise the
     * exit goes ahead at once and false is returned.
     */
    public boolean tryShow() {
        // Confirmation is skipped only when both flags are off, or when the activity is already
        // finishing, where showing a dialog is pointless.
        if ((!builder.showExit && !builder.forceShow) || activity.isFinishing()) {
            notifyExit();
            return false;
        }
        // The dialog and its click handlers are built on the first call and kept for later ones.
        if (dialog == null) {
            View view = LayoutInflater.from(activity).inflate(builder.layoutRes, null);
            dialog = new AlertDialog.Builder(activity).setView(view).create();
            View confirm = view.findViewById(R.id.V0);
            // A layout without the confirm view still shows, but then it cannot trigger the exit.
            if (confirm != null) confirm.setOnClickListener(v -> {
                dialog.dismiss();
                notifyExit();
            });
            View close = view.findViewById(R.id.Q0);
            if (close != null) close.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
        return true;
    }

    private void notifyExit() {
        if (builder.exitListener != null) builder.exitListener.onExit();
    }

    public interface OnExitListener {
        void onExit();
    }

    public static class Builder {
        public final AppCompatActivity activity;
        public String preferenceKey;
        public boolean showExit = true;
        public int layoutRes;
        public boolean forceShow;
        public OnExitListener exitListener;

        public Builder(AppCompatActivity activity) {
            this.activity = activity;
            this.layoutRes = R.layout.Y;
        }

        public DialogExitApp build() {
            // A layout set back to 0 after construction falls back to the default layout Y.
            if (layoutRes == 0) layoutRes = R.layout.Y;
            return new DialogExitApp(this);
        }
    }
}
