/*
 * Inflates R.layout.s, or accepts an already inflated view, and resolves six children by id in
 * bind, stopping at the first one that is absent. The toolbar include is converted to a
 * ToolbarAppBinding, the same nested binding the language and light saber bindings build from
 * R.id.s1. The result is an object with final fields, so it keeps the views it was built with.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

/**
 * Binding for the main screen, holding its banner container, weapon chest, list, toolbar include
 * and title text.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view at R.id.O must be one for bind's assignment to succeed.
   */
  @NonNull
  public final FrameLayout adsWhizzBanner;

  @NonNull
  public final AppCompatImageView ivChest;

  @NonNull
  public final ConstraintLayout layoutWeaponChest;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding, not the toolbar view itself; the included layout's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final BurBankTextView tvChest;

  public FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsWhizzBanner, @NonNull AppCompatImageView ivChest,
      @NonNull ConstraintLayout layoutWeaponChest, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarAppBinding toolbar, @NonNull BurBankTextView tvChest) {
    this.rootView = rootView;
    this.adsWhizzBanner = adsWhizzBanner;
    this.ivChest = ivChest;
    this.layoutWeaponChest = layoutWeaponChest;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvChest = tvChest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and only adds the root to parent afterwards when asked, so bind
    // always runs on the same tree.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked first, so if both the banner and the list are missing, the error names R.id.O, not
      // R.id.d1.
      id = R.id.O;
      FrameLayout adsWhizzBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsWhizzBanner == null) {
        break missingId;
      }

      id = R.id.k0;
      AppCompatImageView ivChest = ViewBindings.findChildViewById(rootView, id);
      if (ivChest == null) {
        break missingId;
      }

      id = R.id.G0;
      ConstraintLayout layoutWeaponChest = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeaponChest == null) {
        break missingId;
      }

      id = R.id.d1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.s1;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped only after its null check, so a missing include breaks out
      // with id still set to R.id.s1.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      id = R.id.F1;
      BurBankTextView tvChest = ViewBindings.findChildViewById(rootView, id);
      if (tvChest == null) {
        break missingId;
      }

      // Casting the given view to ConstraintLayout means bind accepts only roots of that type.
      return new FragmentMainBinding((ConstraintLayout) rootView, adsWhizzBanner, ivChest,
          layoutWeaponChest, recyclerView, binding_toolbar, tvChest);
    }
    // Reached only through a break, with id holding the lookup that failed; its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
