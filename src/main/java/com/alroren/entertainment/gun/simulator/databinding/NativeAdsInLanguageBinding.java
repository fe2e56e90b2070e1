/*
 * Binds a native ad layout to typed final fields holding its headline, body, action button,
 * advertiser, icon, media, rating, price and disclaimer views. inflate always hands the inflated
 * root to bind, which looks each child up by ID in a fixed order and stops at the first one
 * absent, throwing with that ID's resource name. Only a root of type NativeAdView can be bound,
 * and the finished instance simply holds the references it received.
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

public final class NativeAdsInLanguageBinding implements ViewBinding {
  /**
   * The inflated root; bind stores this same object again in nativeAdView, so the two fields never
   * differ when built that way.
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
   * Comes from casting the root rather than from a lookup by ID.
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

  /**
   * Assigns each reference without checks; only bind guarantees that they were all actually found.
   */
  public NativeAdsInLanguageBinding(@NonNull NativeAdView rootView, @NonNull TextView headlineView,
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
   * Same object as getRoot, but typed as NativeAdView for the ad SDK's registration calls.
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
  public static NativeAdsInLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsInLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout root instead of parent, so bind always gets the view
    // it expects; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.G, parent, false);
    // Requires a non-null parent whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsInLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to search for, so a break leaves id pointing at the
    // missing view. With two views missing, say the icon and the price view, only the icon is
    // named, because it is checked first.
    missingId: {
      id = R.id.c;
      // The generic lookup returns the found child cast to this local's type, so a view of the
      // wrong class under this ID throws ClassCastException rather than the missing-view
      // exception.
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

      // Throws ClassCastException for any root other than a NativeAdView, only after the seven
      // earlier lookups succeed.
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

      return new NativeAdsInLanguageBinding((NativeAdView) rootView, headlineView, bodyView,
          callToActionButton, advertiserView, iconView, mediaView, starRatingBar, nativeAdView,
          containerLayout, linearContainer, priceView, disclaimerView);
    }
    // Resolves the ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
