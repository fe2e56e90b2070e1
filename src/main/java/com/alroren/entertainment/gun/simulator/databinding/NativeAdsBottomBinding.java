/*
 * Gives typed, final references to the views of one native ad layout, so callers can fill in ad
 * content without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * handed an existing root directly. It checks each required child in a fixed order and builds the
 * instance only when every one is present; otherwise it throws, naming the resource of the first
 * child found missing. The root must be a NativeAdView, and the instance keeps nothing beyond the
 * references it was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdsBottomBinding implements ViewBinding {
  /**
   * Layout root; when built by bind it is the very same object that is also stored in
   * nativeAdView.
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
  public final MediaView mediaView;

  @NonNull
  public final RatingBar starRatingBar;

  /**
   * Filled by bind from a cast of the root rather than from a child lookup, so it never refers to
   * a separate view.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final BurBankTextView disclaimerView;

  public NativeAdsBottomBinding(@NonNull NativeAdView rootView, @NonNull TextView headlineView,
      @NonNull TextView bodyView, @NonNull AppCompatButton callToActionButton,
      @NonNull TextView advertiserView, @NonNull ImageFilterView iconView,
      @NonNull MediaView mediaView, @NonNull RatingBar starRatingBar,
      @NonNull NativeAdView nativeAdView, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout linearContainer, @NonNull TextView priceView,
      @NonNull BurBankTextView disclaimerView) {
    this.rootView = rootView;
    this.headlineView = headlineView;
    this.bodyView = bodyView;
    this.callToActionButton = callToActionButton;
    this.advertiserView = advertiserView;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.starRatingBar = starRatingBar;
    this.nativeAdView = nativeAdView;
    this.containerLayout = containerLayout;
    this.linearContainer = linearContainer;
    this.priceView = priceView;
    this.disclaimerView = disclaimerView;
  }

  /**
   * Returns the same object as getRoot, but typed as NativeAdView so ad assets can be registered
   * on it without a cast.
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
  public static NativeAdsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root itself, which bind
    // needs, while passing parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.F, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsBottomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID before searching, so breaking out of this labeled block leaves id
    // naming the missing view. Because the checks run in field order, only the first absent view
    // is reported: for example, if the headline is found but the body is not, the message names
    // the body ID.
    missingId: {
      id = R.id.c;
      // Searches the root's descendants and casts the result to the local's type, so a child with
      // this ID but another view class fails with ClassCastException instead of the missing-view
      // message.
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

      id = R.id.i;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.j;
      RatingBar starRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBar == null) {
        break missingId;
      }

      // A root that is not a NativeAdView fails here with ClassCastException, after the first
      // seven children have already been found.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.I0;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.X0;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.B1;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.C1;
      BurBankTextView disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      return new NativeAdsBottomBinding((NativeAdView) rootView, headlineView, bodyView,
          callToActionButton, advertiserView, iconView, mediaView, starRatingBar, nativeAdView,
          containerLayout, linearContainer, priceView, disclaimerView);
    }
    // Turns the numeric ID into its package:type/name form, so the message names the resource
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
