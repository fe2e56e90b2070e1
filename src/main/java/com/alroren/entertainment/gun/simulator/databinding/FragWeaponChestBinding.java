/*
 * Holds typed references into the tree inflated from R.layout.n: two AppCompatImageViews plus two
 * nested bindings, NativeAdsScaleHeightShimmerBinding and ToolbarAppBinding, under a
 * ConstraintLayout root. bind resolves R.id.v, R.id.z, R.id.Z0 and R.id.s1 in that order, wrapping
 * the last two in their own bindings, and throws NullPointerException naming the first id not
 * found. inflate just creates the tree and calls bind.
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

public final class FragWeaponChestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView btnMostUsed;

  @NonNull
  public final AppCompatImageView btnFavourite;

  /**
   * Built from the view under R.id.Z0, the id FragExitBinding reads as a
   * LayoutNativeAdsLoadingBinding, so the nested type depends on which layout is bound.
   */
  @NonNull
  public final NativeAdsScaleHeightShimmerBinding shimmerBinding;

  @NonNull
  public final ToolbarAppBinding toolbar;

  public FragWeaponChestBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView btnMostUsed, @NonNull AppCompatImageView btnFavourite,
      @NonNull NativeAdsScaleHeightShimmerBinding shimmerBinding,
      @NonNull ToolbarAppBinding toolbar) {
    this.rootLayout = rootLayout;
    this.btnMostUsed = btnMostUsed;
    this.btnFavourite = btnFavourite;
    this.shimmerBinding = shimmerBinding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragWeaponChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWeaponChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the new root itself; passing parent still
    // lets it supply layout params.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWeaponChestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.v;
      AppCompatImageView btnMostUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnMostUsed == null) {
        break missingId;
      }

      id = R.id.z;
      AppCompatImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      // The view is checked for null here and only then passed to the nested bind, so a missing
      // include is reported by name under R.id.Z0.
      id = R.id.Z0;
      View bindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingLayout == null) {
        break missingId;
      }
      NativeAdsScaleHeightShimmerBinding shimmerBinding = NativeAdsScaleHeightShimmerBinding.bind(bindingLayout);

      id = R.id.s1;
      // A second local is needed because bindingLayout is already in scope. This lookup follows
      // the shimmer binding, so a missing toolbar is reported last.
      View bindingLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bindingLayout1 == null) {
        break missingId;
      }
      ToolbarAppBinding toolbar = ToolbarAppBinding.bind(bindingLayout1);

      return new FragWeaponChestBinding((ConstraintLayout) rootView, btnMostUsed, btnFavourite,
          shimmerBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
