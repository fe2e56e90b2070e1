/*
 * Binds R.layout.u, a layout with a ConstraintLayout root, to two required children: ivChecked,
 * typed as a LinearLayout, and backgroundImage. inflate builds the tree and passes its root to
 * bind. bind looks up each child by id, throws at the first missing one, and hands the found views
 * to the constructor, which only stores them.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;

public final class ItemBackgroundBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as LinearLayout, so bind's cast throws ClassCastException if the layout puts any other
     * view type under R.id.j0.
     */
    @NonNull
    public final LinearLayout ivChecked;

    @NonNull
    public final AppCompatImageView backgroundImage;

    public ItemBackgroundBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull LinearLayout ivChecked,
                                  @NonNull AppCompatImageView backgroundImage) {
        this.rootLayout = rootLayout;
        this.ivChecked = ivChecked;
        this.backgroundImage = backgroundImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is passed only so the inflater can build LayoutParams. Any attaching is done by
        // addView, so bind still receives the inflated root and not parent.
        View root = inflater.inflate(R.layout.u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBackgroundBinding bind(@NonNull View rootView) {
        int id;
        // ItemLanguageBinding binds R.id.j0 as an ImageView. Each lookup stays within its own
        // rootView, so the two declared types never meet.
        id = R.id.j0;
        LinearLayout ivChecked = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (ivChecked == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.v0;
        AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast last, so a wrong root type is reported only after both children were
        // found.
        return new ItemBackgroundBinding((ConstraintLayout) rootView,
                ivChecked,
                backgroundImage);
    }
}
