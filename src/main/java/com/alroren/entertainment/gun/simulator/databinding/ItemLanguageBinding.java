/*
 * Binds R.layout.w, whose root is a LinearLayout rather than a ConstraintLayout, to three typed
 * children: checkImage, flagImage and labelText. bind resolves them in that order and stops at the
 * first missing id. inflate only produces the tree and forwards its root to bind.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final AppCompatImageView flagImage;

    @NonNull
    public final BurBankTextView labelText;

    /**
     * Nothing is checked here. A binding built by calling this constructor directly need not match
     * R.layout.w, unlike one returned by bind.
     */
    public ItemLanguageBinding(@NonNull LinearLayout rootLayout,
                                @NonNull ImageView checkImage,
                                @NonNull AppCompatImageView flagImage,
                                @NonNull BurBankTextView labelText) {
        this.rootLayout = rootLayout;
        this.checkImage = checkImage;
        this.flagImage = flagImage;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater gets parent only for building LayoutParams, and attachToRoot stays false.
        // The optional addView that follows attaches the view, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.j0;
        // Typed as a plain ImageView, so any ImageView subclass under R.id.j0 passes the cast.
        ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (checkImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.m0;
        AppCompatImageView flagImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (flagImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.M1;
        // Cast to BurBankTextView. A plain TextView under R.id.M1 would throw ClassCastException
        // here.
        BurBankTextView labelText = (BurBankTextView) ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout. A ConstraintLayout root, as the other item layouts use,
        // would fail this cast after every child had been found.
        return new ItemLanguageBinding((LinearLayout) rootView,
                checkImage,
                flagImage,
                labelText);
    }
}
