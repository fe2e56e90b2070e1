/*
 * Builds a typed holder for the tree inflated from R.layout.m: a ConstraintLayout root with a
 * FrameLayout, a ProgressBar, a RecyclerView and a nested ToolbarAppBinding. inflate creates the
 * tree and hands it to bind. bind resolves the four ids in order and either returns the holder or
 * throws NullPointerException naming the first id it could not find.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;

public final class FragSelectGunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView gunList;

  /**
   * Nested binding built from the view under R.id.s1, the same id the other bindings in this
   * package use for ToolbarAppBinding.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  public FragSelectGunBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout container, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView gunList, @NonNull ToolbarAppBinding toolbar) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.progressBar = progressBar;
    this.gunList = gunList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragSelectGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSelectGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the value is the inflated view itself and not parent.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSelectGunBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // A lookup that returns null breaks out of this block with id left at that lookup, so the
    // message names it. Views are searched only under rootView.
    missingId: {
      id = R.id.O;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.a1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.e1;
      RecyclerView gunList = ViewBindings.findChildViewById(rootView, id);
      if (gunList == null) {
        break missingId;
      }

      id = R.id.s1;
      View bindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingLayout == null) {
        break missingId;
      }
      ToolbarAppBinding toolbar = ToolbarAppBinding.bind(bindingLayout);

      return new FragSelectGunBinding((ConstraintLayout) rootView, container, progressBar, gunList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
