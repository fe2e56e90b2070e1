/*
 * Binds a FrameLayout root holding a shimmer layout and an included scale-height ad layout. bind
 * finds the included root by ID, binds it through NativeAdsScaleHeightBinding.bind and then finds
 * the shimmer layout; if any lookup fails, it throws, naming the missing ID.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdsScaleHeightShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NativeAdsScaleHeightBinding scaleHeightBinding;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public NativeAdsScaleHeightShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull NativeAdsScaleHeightBinding scaleHeightBinding,
      @NonNull FrameLayout contentLayout, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.scaleHeightBinding = scaleHeightBinding;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsScaleHeightShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsScaleHeightShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the FrameLayout root for bind, while parent still supplies its layout params;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsScaleHeightShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the search so that a break reports this ID.
      id = R.id.b0;
      View scaleHeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleHeight == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view exception, naming its own child, which
      // propagates unchanged; a shimmer layout missing at the same time goes unreported.
      NativeAdsScaleHeightBinding scaleHeightBinding = NativeAdsScaleHeightBinding.bind(scaleHeight);

      // The same object as rootView; a root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.n1;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new NativeAdsScaleHeightShimmerBinding((FrameLayout) rootView, scaleHeightBinding,
          contentLayout, shimmerLayout);
    }
    // Names the first missing ID as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
