package com.alroren.entertainment.gun.simulator.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Wraps one Toast and keeps a process-wide pointer to the last one shown, so a new message can
 * replace the old one instead of queueing behind it.
 */
public class Boast {
    /**
     * Held weakly, so once that Boast is collected getCurrent returns null and cancelCurrent does
     * nothing.
     */
    @Nullable
    public static volatile WeakReference<Boast> currentToast;
    public Toast cancel;

    public Boast(final Toast toast) {
        if (toast == null) {
            throw new NullPointerException("Boast.Boast(Toast) requires a non-null parameter.");
        }
        this.cancel = toast;
    }

    public static void cancel() {
        cancelCurrent();
    }

    public static void cancelAndShowResource(Context context, int i) {
        cancelCurrent();
        showResource(context, i);
    }

    public static void cancelAndShowText(Context context, String str) {
        cancelCurrent();
        showText(context, str);
    }

    public static void cancelCurrent() {
        Boast current = getCurrent();
        if (current != null) {
            current.cancelToast();
        }
    }

    @Nullable
    public static Boast getCurrent() {
        return currentToast == null ? null : currentToast.get();
    }

    @SuppressLint({"ShowToast"})
    public static Boast createCustomView(Context context, @LayoutRes int i) throws Resources.NotFoundException {
        Toast toast = new Toast(context);
        // 16 is Gravity.CENTER_VERTICAL; the 0 below is Toast.LENGTH_SHORT.
        toast.setGravity(16, 0, 0);
        toast.setDuration(0);
        toast.setView(LayoutInflater.from(context).inflate(i, null));
        return new Boast(toast);
    }

    @SuppressLint({"ShowToast"})
    public static Boast createResource(Context context, int i) throws Resources.NotFoundException {
        return new Boast(Toast.makeText(context, i, 0));
    }

    @SuppressLint({"ShowToast"})
    public static Boast createResourceDuration(Context context, int i, int i2) throws Resources.NotFoundException {
        return new Boast(Toast.makeText(context, i, i2));
    }

    @SuppressLint({"ShowToast"})
    public static Boast createText(Context context, CharSequence charSequence) {
        return new Boast(Toast.makeText(context, charSequence, 0));
    }

    @SuppressLint({"ShowToast"})
    public static Boast createTextDuration(Context context, CharSequence charSequence, int i) {
        return new Boast(Toast.makeText(context, charSequence, i));
    }

    /**
     * A null argument still stores a WeakReference whose get() yields null, so getCurrent treats
     * it the same as having no current toast.
     */
    public static void setCurrent(@Nullable Boast boast) {
        currentToast = new WeakReference<>(boast);
    }

    public static void showCustomView(Context context, @LayoutRes int i) throws Resources.NotFoundException {
        createCustomView(context, i).show();
    }

    public static void showResource(Context context, int i) throws Resources.NotFoundException {
        createResourceDuration(context, i, 0).show();
    }

    public static void showResourceDuration(Context context, int i, int i2) throws Resources.NotFoundException {
        createResourceDuration(context, i, i2).show();
    }

    public static void showText(Context context, CharSequence charSequence) {
        createTextDuration(context, charSequence, 0).show();
    }

    public static void showTextDuration(Context context, CharSequence charSequence, int i) {
        createTextDuration(context, charSequence, i).show();
    }


    public final void cancelToast() {
        this.cancel.cancel();
    }

    public void show() {
        display(true);
    }

    /**
     * With z false the previous toast is not cancelled but is still replaced as current, so
     * cancelCurrent can no longer reach it.
     */
    public void display(boolean z) {
        if (z) {
            cancelCurrent();
        }
        setCurrent(this);
        this.cancel.show();
    }
}
