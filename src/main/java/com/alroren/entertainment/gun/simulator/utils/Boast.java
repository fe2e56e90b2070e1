/*
 * Shows Android toasts while remembering the last one shown in a static weak reference, so that a
 * new toast can cancel the previous one. The create methods only build a Boast around a new Toast;
 * the show methods create one and call show, which goes through display. display cancels the
 * remembered toast when asked, records itself as current and then shows its Toast. Because the
 * reference is weak, the remembered Boast can be collected, after which getCurrent returns null
 * and cancelCurrent does nothing.
 */
package com.alroren.entertainment.gun.simulator.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class Boast {
    /**
     * Volatile so a write from one thread is seen by the next reader; null until setCurrent first
     * runs.
     */
    @Nullable
    public static volatile WeakReference<Boast> currentToast;
    public Toast toast;

    /**
     * Rejecting null here lets cancelToast and display use toast without checks.
     */
    public Boast(final Toast toast) {
        if (toast == null) {
            throw new NullPointerException("Boast.Boast(Toast) requires a non-null parameter.");
        }
        this.toast = toast;
    }

    public static void cancel() {
        cancelCurrent();
    }

    public static void cancelAndShowResource(Context context, int resId) {
        cancelCurrent();
        showResource(context, resId);
    }

    public static void cancelAndShowText(Context context, String text) {
        cancelCurrent();
        showText(context, text);
    }

    public static void cancelCurrent() {
        Boast current = getCurrent();
        if (current != null) {
            current.cancelToast();
        }
    }

    @Nullable
    public static Boast getCurrent() {
        // Null both before any toast was remembered and after the remembered Boast was collected.
        return currentToast == null ? null : currentToast.get();
    }

    @SuppressLint({"ShowToast"})
    public static Boast createCustomView(Context context, @LayoutRes int layoutRes) throws Resources.NotFoundException {
        Toast toast = new Toast(context);
        // Centred vertically with no offset, with a short duration and a layout inflated with no
        // parent.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(LayoutInflater.from(context).inflate(layoutRes, null));
        return new Boast(toast);
    }

    @SuppressLint({"ShowToast"})
    public static Boast createResource(Context context, int resId) throws Resources.NotFoundException {
        return new Boast(Toast.makeText(context, resId, Toast.LENGTH_SHORT));
    }

    @SuppressLint({"ShowToast"})
    public static Boast createResourceDuration(Context context, int resId, int duration) throws Resources.NotFoundException {
        return new Boast(Toast.makeText(context, resId, duration));
    }

    @SuppressLint({"ShowToast"})
    public static Boast createText(Context context, CharSequence text) {
        return new Boast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    @SuppressLint({"ShowToast"})
    public static Boast createTextDuration(Context context, CharSequence text, int duration) {
        return new Boast(Toast.makeText(context, text, duration));
    }

    public static void setCurrent(@Nullable Boast boast) {
        // Passing null stores a reference whose get returns null, which in effect clears the
        // current toast.
        currentToast = new WeakReference<>(boast);
    }

    public static void showCustomView(Context context, @LayoutRes int layoutRes) throws Resources.NotFoundException {
        createCustomView(context, layoutRes).show();
    }

    public static void showResource(Context context, int resId) throws Resources.NotFoundException {
        // Goes through createResourceDuration with LENGTH_SHORT, giving the same toast as
        // createResource.
        createResourceDuration(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showResourceDuration(Context context, int resId, int duration) throws Resources.NotFoundException {
        createResourceDuration(context, resId, duration).show();
    }

    public static void showText(Context context, CharSequence text) {
        createTextDuration(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showTextDuration(Context context, CharSequence text, int duration) {
        createTextDuration(context, text, duration).show();
    }


    public final void cancelToast() {
        this.toast.cancel();
    }

    public void show() {
        display(true);
    }

    /**
     * With cancelPrevious false the previous toast is not cancelled but is still replaced as
     * current, so cancelCurrent can no longer reach it.
     */
    public void display(boolean cancelPrevious) {
        // Cancelling must come before setCurrent(this); in the other order cancelCurrent would
        // find and cancel this new toast.
        if (cancelPrevious) {
            cancelCurrent();
        }
        setCurrent(this);
        this.toast.show();
    }
}
