/*
 * Holds the loading placeholder layout, whose root is a FrameLayout. inflate never attaches during
 * inflation; it adds the view to the parent itself when asked, then hands the root to bind, which
 * only casts it.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alroren.entertainment.gun.simulator.R;

/**
 * Binding for the native ad loading placeholder: a FrameLayout root with no required children.
 */
public final class LayoutNativeAdsLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutNativeAdsLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // always gets the FrameLayout.
    View root = inflater.inflate(R.layout.layout_native_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdsLoadingBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails this cast with a ClassCastException.
    return new LayoutNativeAdsLoadingBinding((FrameLayout) rootView);
  }
}
