/*
 * Wraps R.layout.v, whose ConstraintLayout root holds one required AppCompatImageView under
 * R.id.h0. inflate creates the tree and passes it to bind. bind throws a NullPointerException
 * naming the id if that child is absent; otherwise it builds the binding.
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

public final class ItemBulletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView bulletImage;

    public ItemBulletBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull AppCompatImageView bulletImage) {
        this.rootLayout = rootLayout;
        this.bulletImage = bulletImage;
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
    public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams. A container
        // that later adds the root assigns its own default params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Attaching through the inflater would make it return parent, and bind's root cast would
        // then apply to the wrong view. That is why attaching is left to addView.
        View root = inflater.inflate(R.layout.v, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBulletBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.h0;
        // findChildViewById searches only rootView's descendants. If rootView itself carried
        // R.id.h0, this lookup would still fail.
        AppCompatImageView bulletImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (bulletImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemBulletBinding((ConstraintLayout) rootView,
                bulletImage);
    }
}
