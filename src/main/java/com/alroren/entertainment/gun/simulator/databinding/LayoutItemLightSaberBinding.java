/*
 * Binds R.layout.z, a layout with a ConstraintLayout root, to three required children: bladeImage,
 * handleImage and labelText. inflate creates the tree and hands it to bind. bind finds each child
 * by id within the root, casts it, and throws at the first missing one before constructing the
 * binding. Fields are final, so each instance describes exactly one inflated tree.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class LayoutItemLightSaberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView bladeImage;

    @NonNull
    public final ImageView handleImage;

    @NonNull
    public final BurBankTextView labelText;

    /**
     * No validation happens here. Views passed in directly need not come from R.layout.z, which is
     * what bind guarantees.
     */
    public LayoutItemLightSaberBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull ImageView bladeImage,
                                        @NonNull ImageView handleImage,
                                        @NonNull BurBankTextView labelText) {
        this.rootLayout = rootLayout;
        this.bladeImage = bladeImage;
        this.handleImage = handleImage;
        this.labelText = labelText;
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
    public static LayoutItemLightSaberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so no LayoutParams are generated for the root
        // at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemLightSaberBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is kept false so the inflated root, not parent, is returned to bind.
        // addView is called only when attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemLightSaberBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.e0;
        // bladeImage and handleImage are both plain ImageView types, so any ImageView subclass in
        // the layout satisfies the cast.
        ImageView bladeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bladeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.v0;
        // R.id.v0 is bound here as an ImageView but as an AppCompatImageView in other bindings.
        // Each search is scoped to its own rootView, so the differing types do not conflict.
        ImageView handleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (handleImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.S1;
        // labelText uses R.id.S1 here, while ItemLanguageBinding's labelText uses R.id.M1. The
        // field names match but the ids differ, so changing one layout's id does not affect the
        // other.
        BurBankTextView labelText = (BurBankTextView) ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to ConstraintLayout only after all three children are found. A
        // different top element type throws ClassCastException at this point.
        return new LayoutItemLightSaberBinding((ConstraintLayout) rootView,
                bladeImage,
                handleImage,
                labelText);
    }
}
