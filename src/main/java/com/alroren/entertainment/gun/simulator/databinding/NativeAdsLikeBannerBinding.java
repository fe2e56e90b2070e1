/*
 * Exposes the views of a native ad layout, which has no media view, through final typed fields
 * built by bind. inflate always delegates to bind, which requires each child in a fixed order and
 * throws on the first ID not found, reporting its resource name. The root has to be a
 * NativeAdView, and the resulting object holds only the references passed to its constructor.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdsLikeBannerBinding implements ViewBinding {
  /**
   * Root of the layout, and the same object as nativeAdView when created through bind.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final AppCompatButton callToActionButton;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final ImageFilterView iconView;

  @NonNull
  public final RatingBar starRatingBar;

  /**
   * Produced by casting the root in bind, not by searching for a child.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final Group groupContainer;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView disclaimerView;

  public NativeAdsLikeBannerBinding(@NonNull NativeAdView rootView, @NonNull TextView headlineView,
      @NonNull TextView bodyView, @NonNull AppCompatButton callToActionButton,
      @NonNull TextView advertiserView, @NonNull ImageFilterView iconView,
      @NonNull RatingBar starRatingBar, @NonNull NativeAdView nativeAdView,
      @NonNull Group groupContainer, @NonNull LinearLayout topContainer,
      @NonNull LinearLayout bottomContainer, @NonNull TextView disclaimerView) {
    this.rootView = rootView;
    this.headlineView = headlineView;
    this.bodyView = bodyView;
    this.callToActionButton = callToActionButton;
    this.advertiserView = advertiserView;
    this.iconView = iconView;
    this.starRatingBar = starRatingBar;
    this.nativeAdView = nativeAdView;
    this.groupContainer = groupContainer;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.disclaimerView = disclaimerView;
  }

  /**
   * Returns the root typed as NativeAdView, which saves callers a cast when registering ad assets.
   */
  @NonNull
  public NativeAdView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsLikeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsLikeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater returns the new root rather than parent; parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.H, parent, false);
    // If true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsLikeBannerBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each search, so after a break it identifies the first view not
    // found; a layout lacking both the top and bottom containers is reported by the top
    // container's ID alone.
    missingId: {
      id = R.id.c;
      // The lookup searches the root's descendants and casts the result to this local's type, so a
      // wrong view class under this ID throws ClassCastException.
      TextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = R.id.d;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.e;
      AppCompatButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.g;
      TextView advertiserView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }

      id = R.id.h;
      ImageFilterView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.j;
      RatingBar starRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBar == null) {
        break missingId;
      }

      // A root that is not a NativeAdView throws ClassCastException here, once the first six
      // children have been found.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.I0;
      // The Group is required like any other child, so a layout without this ID cannot be bound.
      Group groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.U0;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.X0;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      return new NativeAdsLikeBannerBinding((NativeAdView) rootView, headlineView, bodyView,
          callToActionButton, advertiserView, iconView, starRatingBar, nativeAdView, groupContainer,
          topContainer, bottomContainer, disclaimerView);
    }
    // Converts the ID into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
