/*
 * Wraps one inflated native-ad layout whose root is a NativeAdView, holding typed references to
 * that root and twelve looked-up children such as headline, media and price, so callers can fill
 * in ad assets without repeated lookups. Both inflate overloads end in bind. bind finds every
 * required child in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. All fields are final and set once by the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdsSmallBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final MediaView media;

  @NonNull
  public final RatingBar rating;

  /**
   * When built through bind, this is the same object as rootView, because bind casts the root
   * itself rather than looking up a child.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final BurBankTextView store;

  /**
   * Stores the views as given, with no checks; bind is the path that verifies each one exists
   * first.
   */
  public NativeAdsSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView headline,
      @NonNull TextView body, @NonNull AppCompatButton callToAction,
      @NonNull TextView advertiser, @NonNull ImageFilterView icon, @NonNull MediaView media,
      @NonNull RatingBar rating, @NonNull NativeAdView adView,
      @NonNull ConstraintLayout container, @NonNull Group group,
      @NonNull LinearLayout contentLayout, @NonNull TextView price,
      @NonNull BurBankTextView store) {
    this.rootView = rootView;
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
    this.advertiser = advertiser;
    this.icon = icon;
    this.media = media;
    this.rating = rating;
    this.adView = adView;
    this.container = container;
    this.group = group;
    this.contentLayout = contentLayout;
    this.price = price;
    this.store = store;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, since
    // attachToRoot is false here and attaching is done by hand below; parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static NativeAdsSmallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed,
    // so the code after the block can report it; if headline is found but body is not, id holds
    // the body id when the exception is built.
    missingId: {
      id = R.id.c;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.d;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.e;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.g;
      TextView advertiser = ViewBindings.findChildViewById(rootView, id);
      if (advertiser == null) {
        break missingId;
      }

      id = R.id.h;
      ImageFilterView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.i;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.j;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NativeAdView, but only after the
      // seven lookups above succeed, so a missing earlier child is reported first.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.K;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.I0;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.X0;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.B1;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.C1;
      BurBankTextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      return new NativeAdsSmallBinding((NativeAdView) rootView, headline, body, callToAction,
          advertiser, icon, media, rating, adView, container, group, contentLayout, price, store);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view
    // in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
