/*
 * Binds the dialog_ads_gun layout. bind looks up five child views by id in a fixed order and stops
 * at the first one absent; otherwise it builds the binding around the ConstraintLayout root.
 * Several fields have names that differ from their layout ids, so the id at each lookup, not the
 * field name, decides which view a field holds. Both inflate overloads pass the inflated root to
 * bind.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankCapTextView;

public final class DialogAdsGunBinding implements ViewBinding {
    /**
     * Found under the id badge.
     */
    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final BurBankCapTextView bodyText;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Found under header_text, while bodyText is found under body_text.
     */
    @NonNull
    public final BurBankCapTextView titleText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogAdsGunBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull ImageView ivSubmit,
            @NonNull ConstraintLayout container, @NonNull BurBankCapTextView titleText,
            @NonNull BurBankCapTextView bodyText) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.ivSubmit = ivSubmit;
        this.container = container;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    public static DialogAdsGunBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with id still set to the view it was seeking. For example,
        // if icon exists but badge does not, the exception message carries the resource name of
        // badge.
        int id = R.id.icon;
        missingId: {
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.badge;
            ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.header_text;
            BurBankCapTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.body_text;
            BurBankCapTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogAdsGunBinding((ConstraintLayout) rootView, icon, ivSubmit, container,
                    titleText, bodyText);
        }
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogAdsGunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdsGunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate and adding the root by hand keeps bind working on the layout
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ads_gun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
