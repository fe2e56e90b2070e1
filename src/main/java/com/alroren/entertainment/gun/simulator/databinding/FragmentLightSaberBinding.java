/*
 * Binds the light saber screen layout, R.layout.r, to fourteen child references plus its
 * ConstraintLayout root; one of these, toolbar, is itself a binding for an included layout. Both
 * inflate variants inflate into a detached root and delegate to bind. bind finds each child by id
 * in a fixed order and either builds the object or throws with the resource name of the first
 * missing id. The custom GrowUpImageView and the ProgressBar are exposed as their concrete types,
 * so callers can use their own methods without casting.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.GrowUpImageView;

public final class FragmentLightSaberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView collider;

  @NonNull
  public final ImageView hole;

  @NonNull
  public final AppCompatImageView ivLightSaberOutSide;

  @NonNull
  public final ImageView iv_light_saber;

  /**
   * Typed only as View, so any view class may sit at this id, but callers get no subtype methods
   * without a cast.
   */
  @NonNull
  public final View leftRoot;

  @NonNull
  public final View leftWhite;

  @NonNull
  public final FrameLayout layoutLightSaber;

  /**
   * Typed as GrowUpImageView, so the view found at R.id.Z must be of that class; the generic
   * lookup's assignment in bind would otherwise fail with ClassCastException.
   */
  @NonNull
  public final GrowUpImageView imageLight;

  @NonNull
  public final ImageView ivHilt;

  @NonNull
  public final ImageView lightSaberDown;

  @NonNull
  public final ImageView aniLight;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding of the included toolbar layout, created in bind from the view found at R.id.s1
   * rather than stored as a raw view.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final ImageView top2;

  /**
   * Only assigns the fields; every argument is expected to come from the same inflated tree, which
   * bind guarantees.
   */
  public FragmentLightSaberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collider, @NonNull ImageView hole,
      @NonNull AppCompatImageView ivLightSaberOutSide, @NonNull ImageView iv_light_saber,
      @NonNull View leftRoot, @NonNull View leftWhite, @NonNull FrameLayout layoutLightSaber,
      @NonNull GrowUpImageView imageLight, @NonNull ImageView ivHilt,
      @NonNull ImageView lightSaberDown, @NonNull ImageView aniLight,
      @NonNull ProgressBar progressBar, @NonNull ToolbarAppBinding toolbar,
      @NonNull ImageView top2) {
    this.rootView = rootView;
    this.collider = collider;
    this.hole = hole;
    this.ivLightSaberOutSide = ivLightSaberOutSide;
    this.iv_light_saber = iv_light_saber;
    this.leftRoot = leftRoot;
    this.leftWhite = leftWhite;
    this.layoutLightSaber = layoutLightSaber;
    this.imageLight = imageLight;
    this.ivHilt = ivHilt;
    this.lightSaberDown = lightSaberDown;
    this.aniLight = aniLight;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.top2 = top2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightSaberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightSaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation; attaching
    // happens separately through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightSaberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed check breaks out with id left at the failing lookup. For example, if the hole view
    // is absent, collider's check at R.id.l passes, and the error names R.id.s.
    missingId: {
      id = R.id.l;
      ImageView collider = ViewBindings.findChildViewById(rootView, id);
      if (collider == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView hole = ViewBindings.findChildViewById(rootView, id);
      if (hole == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatImageView ivLightSaberOutSide = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSaberOutSide == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView iv_light_saber = ViewBindings.findChildViewById(rootView, id);
      if (iv_light_saber == null) {
        break missingId;
      }

      id = R.id.M;
      View leftRoot = ViewBindings.findChildViewById(rootView, id);
      if (leftRoot == null) {
        break missingId;
      }

      id = R.id.N;
      View leftWhite = ViewBindings.findChildViewById(rootView, id);
      if (leftWhite == null) {
        break missingId;
      }

      id = R.id.O;
      FrameLayout layoutLightSaber = ViewBindings.findChildViewById(rootView, id);
      if (layoutLightSaber == null) {
        break missingId;
      }

      // imageLight is looked up before ivHilt although their ids are in the other
      // order; the failure message depends only on which check fails first.
      id = R.id.Z;
      GrowUpImageView imageLight = ViewBindings.findChildViewById(rootView, id);
      if (imageLight == null) {
        break missingId;
      }

      id = R.id.X;
      ImageView ivHilt = ViewBindings.findChildViewById(rootView, id);
      if (ivHilt == null) {
        break missingId;
      }

      id = R.id.f0;
      ImageView lightSaberDown = ViewBindings.findChildViewById(rootView, id);
      if (lightSaberDown == null) {
        break missingId;
      }

      id = R.id.r0;
      ImageView aniLight = ViewBindings.findChildViewById(rootView, id);
      if (aniLight == null) {
        break missingId;
      }

      id = R.id.r1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The toolbar include is first found as a plain view and checked for null; only then is it
      // wrapped, so a missing include is reported with R.id.s1 like any other child.
      id = R.id.s1;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      id = R.id.m2;
      ImageView top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      // The cast means bind succeeds only when the given root is a ConstraintLayout, even after
      // all fourteen children were found.
      return new FragmentLightSaberBinding((ConstraintLayout) rootView, collider, hole,
          ivLightSaberOutSide, iv_light_saber, leftRoot, leftWhite, layoutLightSaber, imageLight,
          ivHilt, lightSaberDown, aniLight, progressBar, binding_toolbar,
          top2);
    }
    // Converts the numeric id of the first missing view into its resource name, which then forms
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
