/*
 * Binds the stun gun layout: inflate creates the view tree, and bind looks up five required
 * children under the ConstraintLayout root. Two of them, the like banner and the toolbar, are
 * included layouts wrapped in their own bindings, which check their own children in turn. If any
 * lookup fails, construction stops and a NullPointerException names the missing view.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;

/**
 * Binding for the stun gun screen: the gun, its lightning, the charge bar, a native ad and the
 * toolbar, all required, under a ConstraintLayout root.
 */
public final class LayoutStunGunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStunGun;

  @NonNull
  public final ImageView aniLight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NativeAdsLikeBannerBinding likeBanner;

  @NonNull
  public final ToolbarAppBinding toolbar;

  public LayoutStunGunBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStunGun,
      @NonNull ImageView aniLight, @NonNull ProgressBar progressBar,
      @NonNull NativeAdsLikeBannerBinding likeBanner, @NonNull ToolbarAppBinding toolbar) {
    this.rootView = rootView;
    this.ivStunGun = ivStunGun;
    this.aniLight = aniLight;
    this.progressBar = progressBar;
    this.likeBanner = likeBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStunGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStunGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stun_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStunGunBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss; when both progress_bar and s1 are
    // absent, only progress_bar is reported.
    missingId: {
      id = R.id.iv_stun_gun;
      ImageView ivStunGun = ViewBindings.findChildViewById(rootView, id);
      if (ivStunGun == null) {
        break missingId;
      }

      id = R.id.ani_light;
      ImageView aniLight = ViewBindings.findChildViewById(rootView, id);
      if (aniLight == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.like_banner;
      View likeBanner = ViewBindings.findChildViewById(rootView, id);
      if (likeBanner == null) {
        break missingId;
      }
      // The included banner is checked by its own bind, which may throw for a child missing inside
      // it.
      NativeAdsLikeBannerBinding binding_likeBanner = NativeAdsLikeBannerBinding.bind(likeBanner);

      // The toolbar lives under the id s1, not under an id named after the field.
      id = R.id.s1;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      return new LayoutStunGunBinding((ConstraintLayout) rootView, ivStunGun, aniLight,
          progressBar, binding_likeBanner, binding_toolbar);
    }
    // getResourceName gives the full "package:id/name" form, so the message identifies the id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
