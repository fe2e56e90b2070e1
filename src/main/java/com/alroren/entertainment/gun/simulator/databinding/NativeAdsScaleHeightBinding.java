/*
 * Binds a native ad layout that puts its icon and media view each inside a card, exposing these
 * views through final typed fields. Both inflate overloads pass the new root to bind, which looks
 * up every required child in a fixed order and throws on the first one absent, naming its
 * resource. The root must be a NativeAdView, and this binding is also built from inside the
 * shimmer binding in this package, so a failure here surfaces through that one as well.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdsScaleHeightBinding implements ViewBinding {
  /**
   * Root view; bind stores this same object as nativeAdView too.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final AppCompatButton callToActionButton;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Card wrapping the icon, required as a separate lookup from iconView.
   */
  @NonNull
  public final CardView iconCard;

  @NonNull
  public final MediaView mediaView;

  /**
   * Card wrapping the media view; like iconCard, it must exist for bind to succeed.
   */
  @NonNull
  public final CardView mediaCard;

  /**
   * Taken from a cast of the root rather than a child lookup.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Group groupContainer;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView disclaimerView;

  public NativeAdsScaleHeightBinding(@NonNull NativeAdView rootView,
      @NonNull TextView headlineView, @NonNull AppCompatButton callToActionButton,
      @NonNull TextView advertiserView, @NonNull AppCompatImageView iconView,
      @NonNull CardView iconCard, @NonNull MediaView mediaView, @NonNull CardView mediaCard,
      @NonNull NativeAdView nativeAdView, @NonNull ConstraintLayout containerLayout,
      @NonNull Group groupContainer, @NonNull TextView bodyView,
      @NonNull TextView disclaimerView) {
    this.rootView = rootView;
    this.headlineView = headlineView;
    this.callToActionButton = callToActionButton;
    this.advertiserView = advertiserView;
    this.iconView = iconView;
    this.iconCard = iconCard;
    this.mediaView = mediaView;
    this.mediaCard = mediaCard;
    this.nativeAdView = nativeAdView;
    this.containerLayout = containerLayout;
    this.groupContainer = groupContainer;
    this.bodyView = bodyView;
    this.disclaimerView = disclaimerView;
  }

  /**
   * Gives the root typed as NativeAdView instead of View.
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
  public static NativeAdsScaleHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsScaleHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind requires, while parent still
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.I, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsScaleHeightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so on a break, id names the missing view. The order
    // follows the fields, so a missing icon card is reported even if the media card is also
    // absent.
    missingId: {
      id = R.id.d;
      TextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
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
      // Typed as AppCompatImageView, so any view under this ID that is that class or a subclass of
      // it passes the cast; any other class throws ClassCastException.
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.a;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.i;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.b;
      CardView mediaCard = ViewBindings.findChildViewById(rootView, id);
      if (mediaCard == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a NativeAdView, after the seven preceding
      // lookups have passed.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.n;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.R;
      // The Group must be present under its ID, like every other child listed here.
      Group groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.A1;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      return new NativeAdsScaleHeightBinding((NativeAdView) rootView, headlineView,
          callToActionButton, advertiserView, iconView, iconCard, mediaView, mediaCard,
          nativeAdView, containerLayout, groupContainer, bodyView, disclaimerView);
    }
    // getResourceName yields the package:type/name form, so the message shows the resource rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
