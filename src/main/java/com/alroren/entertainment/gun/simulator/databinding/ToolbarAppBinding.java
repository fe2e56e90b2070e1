/*
 * Binds a toolbar layout rooted in a ConstraintLayout to five image views and a title text. The
 * inflate overloads create the root view and hand it to bind, which finds each child in a fixed
 * order. The first child that is absent stops the search, and its resource name goes into a
 * NullPointerException; otherwise all six references are stored in final fields next to the root.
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

public final class ToolbarAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView btnFavouriteToolbar;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final AppCompatImageView btnInfo;

  @NonNull
  public final AppCompatImageView homeButton;

  @NonNull
  public final BurBankCapTextView title;

  /**
   * Does no checks of its own; bind is the path that verifies each view is present before calling
   * here.
   */
  public ToolbarAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView btnFavouriteToolbar,
      @NonNull AppCompatImageView menuButton, @NonNull AppCompatImageView btnInfo,
      @NonNull AppCompatImageView homeButton, @NonNull BurBankCapTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnFavouriteToolbar = btnFavouriteToolbar;
    this.menuButton = menuButton;
    this.btnInfo = btnInfo;
    this.homeButton = homeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching; the parent still shapes
    // the root's layout params when given.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each failure breaks out with id holding the id that failed;
    // if btnInfo is missing, the home button and title are never searched and the message names
    // the btnInfo id.
    missingId: {
      id = R.id.q;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.r;
      AppCompatImageView btnFavouriteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btnFavouriteToolbar == null) {
        break missingId;
      }

      id = R.id.x;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.y;
      AppCompatImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.D;
      AppCompatImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.f2;
      BurBankCapTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ToolbarAppBinding((ConstraintLayout) rootView, backButton, btnFavouriteToolbar, menuButton,
          btnInfo, homeButton, title);
    }
    // Turns the failing id into its full resource name so the error points at the exact view
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
