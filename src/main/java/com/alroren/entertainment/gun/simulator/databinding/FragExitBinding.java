/*
 * Wraps the view tree inflated from R.layout.l in a typed holder whose final fields point at its
 * ConstraintLayout root and eight required descendants, one of which is a nested
 * LayoutNativeAdsLoadingBinding. Callers either use inflate, which creates the tree and then calls
 * bind, or call bind on a tree they already have. bind looks up each view by id in a fixed order
 * and builds the holder only after every lookup has succeeded. The first missing id stops the
 * search and is named in a NullPointerException.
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
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankCapTextView;

public final class FragExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final BurBankCapTextView titleText;

  /**
   * Holds the nested binding built from the view under R.id.Z0, not that view itself.
   */
  @NonNull
  public final LayoutNativeAdsLoadingBinding adsLoadingBinding;

  @NonNull
  public final BurBankCapTextView yesText;

  @NonNull
  public final BurBankCapTextView noText;

  @NonNull
  public final BurBankCapTextView messageText;

  @NonNull
  public final View divider;

  public FragExitBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView backgroundImage,
      @NonNull BurBankCapTextView titleText, @NonNull LayoutNativeAdsLoadingBinding adsLoadingBinding,
      @NonNull BurBankCapTextView yesText, @NonNull BurBankCapTextView noText,
      @NonNull BurBankCapTextView messageText, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
    this.adsLoadingBinding = adsLoadingBinding;
    this.yesText = yesText;
    this.noText = noText;
    this.messageText = messageText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent supplies layout params when the root is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so a given parent only supplies layout params and attaching
    // happens on the next line. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragExitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Every break jumps past the return to the code after this block, where id still holds the
    // failed lookup. If any view is absent, no binding is built.
    missingId: {
      id = R.id.l0;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.C0;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.Y0;
      BurBankCapTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Z0;
      View bindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingLayout == null) {
        break missingId;
      }
      LayoutNativeAdsLoadingBinding adsLoadingBinding = LayoutNativeAdsLoadingBinding.bind(bindingLayout);

      id = R.id.G1;
      BurBankCapTextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      id = R.id.d2;
      BurBankCapTextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.k2;
      BurBankCapTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.p2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, because no id
      // check covers the root itself.
      return new FragExitBinding((ConstraintLayout) rootView, closeImage, backgroundImage,
          titleText, adsLoadingBinding, yesText, noText, messageText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
