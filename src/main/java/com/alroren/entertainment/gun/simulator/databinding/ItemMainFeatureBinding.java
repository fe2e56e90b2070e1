/*
 * Gives typed access to the single required AppCompatImageView, found under R.id.o0 inside the
 * ConstraintLayout root of R.layout.x. inflate forwards the new root to bind. bind throws a
 * NullPointerException naming the id if that view is absent.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;

public final class ItemMainFeatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView featureImage;

    public ItemMainFeatureBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull AppCompatImageView featureImage) {
        this.rootLayout = rootLayout;
        this.featureImage = featureImage;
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
    public static ItemMainFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no LayoutParams from its
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainFeatureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the item root itself, which bind needs.
        // A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainFeatureBinding bind(@NonNull View rootView) {
        int id;
        // FragmentScifiGunBinding also binds R.id.o0. The search stays inside rootView, so the two
        // uses never collide.
        id = R.id.o0;
        AppCompatImageView featureImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (featureImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // If the layout's top element is not a ConstraintLayout, this cast throws
        // ClassCastException after the child lookup has already succeeded.
        return new ItemMainFeatureBinding((ConstraintLayout) rootView,
                featureImage);
    }
}
