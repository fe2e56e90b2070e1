/*
 * Binds one layout that contains two included sub-layouts alongside a list, a progress bar and
 * other views, producing an instance with typed final fields. bind walks the ids in order. For
 * each included layout it finds the include root as a plain View and hands it to that layout's own
 * bind, so the result holds nested NativeAdsScaleHeightShimmerBinding and ToolbarAppBinding
 * instances. A missing view at either level ends the whole bind with an exception, so a caller
 * never receives a partly filled binding.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class FragAllWeaponBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerNative;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final ConstraintLayout layoutEmpty;

    @NonNull
    public final ProgressBar loadingWeapon;

    /**
     * Holds a nested binding rather than a view, built by that class's bind from the view found
     * under R.id.Z0.
     */
    @NonNull
    public final NativeAdsScaleHeightShimmerBinding shimmerBinding;

    @NonNull
    public final RecyclerView rvWeapon;

    @NonNull
    public final ToolbarAppBinding toolbar;

    @NonNull
    public final BurBankTextView tvTitle;

    /**
     * Assigns the nine arguments with no checks; non-null values are guaranteed only when bind is
     * the caller.
     */
    public FragAllWeaponBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerNative,
            @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout layoutEmpty,
            @NonNull ProgressBar loadingWeapon, @NonNull NativeAdsScaleHeightShimmerBinding shimmerBinding,
            @NonNull RecyclerView rvWeapon, @NonNull ToolbarAppBinding toolbar, @NonNull BurBankTextView tvTitle) {
        this.rootView = rootView;
        this.bannerNative = bannerNative;
        this.btnClose = btnClose;
        this.layoutEmpty = layoutEmpty;
        this.loadingWeapon = loadingWeapon;
        this.shimmerBinding = shimmerBinding;
        this.rvWeapon = rvWeapon;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragAllWeaponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragAllWeaponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the value returned is this layout's root even when a
        // parent is given.
        View root = inflater.inflate(R.layout.i, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragAllWeaponBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The id walk follows field declaration order; for example, a missing btnClose leaves
            // id at R.id.d0 when the break runs.
            id = R.id.O;
            FrameLayout bannerNative = ViewBindings.findChildViewById(rootView, id);
            if (bannerNative == null) {
                break missingId;
            }

            id = R.id.d0;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.E0;
            ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.F0;
            ProgressBar loadingWeapon = ViewBindings.findChildViewById(rootView, id);
            if (loadingWeapon == null) {
                break missingId;
            }

            id = R.id.Z0;
            // The include root is fetched as a plain View because only the nested binding needs
            // its concrete type.
            View shimmerBinding = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBinding == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a view missing inside the included layout is
            // reported by the nested bind before any later view of this layout is checked. That
            // exception escapes this method directly rather than through the break.
            NativeAdsScaleHeightShimmerBinding binding_phola = NativeAdsScaleHeightShimmerBinding.bind(shimmerBinding);

            id = R.id.l1;
            RecyclerView rvWeapon = ViewBindings.findChildViewById(rootView, id);
            if (rvWeapon == null) {
                break missingId;
            }

            id = R.id.s1;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Same two-step pattern as the shimmer include: a null check here, then the nested
            // bind checks the toolbar's own children.
            ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

            id = R.id.H1;
            BurBankTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // binding_phola is the nested shimmer binding and fills the shimmerBinding field.
            return new FragAllWeaponBinding((ConstraintLayout) rootView, bannerNative, btnClose, layoutEmpty,
                    loadingWeapon, binding_phola, rvWeapon, binding_toolbar, tvTitle);
        }
        // Builds the message from the id still held after the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
