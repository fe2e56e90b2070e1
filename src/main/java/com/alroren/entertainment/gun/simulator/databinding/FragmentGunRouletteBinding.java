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
 * Holds every view of the gun roulette layout, looked up once so callers never search by id again.
 * All fields are non-null because bind refuses to build a binding when any view is absent.
 */
public final class FragmentGunRouletteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bullet;

  @NonNull
  public final AppCompatImageView bullet021;

  @NonNull
  public final AppCompatImageView bullet1;

  @NonNull
  public final AppCompatImageView bullet2;

  @NonNull
  public final AppCompatImageView bullet3;

  @NonNull
  public final FrameLayout bulletInChamber0;

  @NonNull
  public final FrameLayout bulletInChamber1;

  @NonNull
  public final AppCompatImageView bulletInChamber2;

  @NonNull
  public final AppCompatImageView bulletInChamber3;

  @NonNull
  public final AppCompatImageView close2;

  @NonNull
  public final AppCompatImageView cylinder;

  @NonNull
  public final ConstraintLayout gunRouletteTable;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BurBankTextView res0;

  @NonNull
  public final BurBankTextView res1;

  @NonNull
  public final BurBankTextView res2;

  @NonNull
  public final BurBankTextView res3;

  @NonNull
  public final BurBankTextView result;

  @NonNull
  public final BurBankTextView title;

  @NonNull
  public final AppCompatImageView top2;

  @NonNull
  public final ConstraintLayout toptoQuit;

  public FragmentGunRouletteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bullet, @NonNull AppCompatImageView bullet021,
      @NonNull AppCompatImageView bullet1, @NonNull AppCompatImageView bullet2,
      @NonNull AppCompatImageView bullet3, @NonNull FrameLayout bulletInChamber0,
      @NonNull FrameLayout bulletInChamber1, @NonNull AppCompatImageView bulletInChamber2,
      @NonNull AppCompatImageView bulletInChamber3, @NonNull AppCompatImageView close2,
      @NonNull AppCompatImageView cylinder, @NonNull ConstraintLayout gunRouletteTable,
      @NonNull RecyclerView recyclerView, @NonNull BurBankTextView res0,
      @NonNull BurBankTextView res1, @NonNull BurBankTextView res2, @NonNull BurBankTextView res3,
      @NonNull BurBankTextView result, @NonNull BurBankTextView title,
      @NonNull AppCompatImageView top2, @NonNull ConstraintLayout toptoQuit) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.bullet021 = bullet021;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bulletInChamber0 = bulletInChamber0;
    this.bulletInChamber1 = bulletInChamber1;
    this.bulletInChamber2 = bulletInChamber2;
    this.bulletInChamber3 = bulletInChamber3;
    this.close2 = close2;
    this.cylinder = cylinder;
    this.gunRouletteTable = gunRouletteTable;
    this.recyclerView = recyclerView;
    this.res0 = res0;
    this.res1 = res1;
    this.res2 = res2;
    this.res3 = res3;
    this.result = result;
    this.title = title;
    this.top2 = top2;
    this.toptoQuit = toptoQuit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGunRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGunRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so the binding's root is returned rather than the
    // parent; the attach step is done by hand on the next line.
    View root = inflater.inflate(R.layout.p, parent, false);
    // attachToParent true with a null parent throws here, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout missing any required id fails here just as
    // it does in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentGunRouletteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out of this block on the first absent view, so id then names that view;
    // reaching the return means every view was found.
    missingId: {
      id = R.id.m;
      // Lookups run in field order, so when several views are missing only the first one checked
      // is reported.
      AppCompatImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.q;
      AppCompatImageView bullet021 = ViewBindings.findChildViewById(rootView, id);
      if (bullet021 == null) {
        break missingId;
      }

      id = R.id.B;
      AppCompatImageView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.E;
      AppCompatImageView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.F;
      AppCompatImageView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.O;
      FrameLayout bulletInChamber0 = ViewBindings.findChildViewById(rootView, id);
      if (bulletInChamber0 == null) {
        break missingId;
      }

      id = R.id.P;
      FrameLayout bulletInChamber1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletInChamber1 == null) {
        break missingId;
      }

      id = R.id.T;
      AppCompatImageView bulletInChamber2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletInChamber2 == null) {
        break missingId;
      }

      id = R.id.U;
      AppCompatImageView bulletInChamber3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletInChamber3 == null) {
        break missingId;
      }

      id = R.id.o0;
      AppCompatImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.z0;
      AppCompatImageView cylinder = ViewBindings.findChildViewById(rootView, id);
      if (cylinder == null) {
        break missingId;
      }

      id = R.id.T0;
      ConstraintLayout gunRouletteTable = ViewBindings.findChildViewById(rootView, id);
      if (gunRouletteTable == null) {
        break missingId;
      }

      id = R.id.c1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.D1;
      BurBankTextView res0 = ViewBindings.findChildViewById(rootView, id);
      if (res0 == null) {
        break missingId;
      }

      id = R.id.V1;
      BurBankTextView res1 = ViewBindings.findChildViewById(rootView, id);
      if (res1 == null) {
        break missingId;
      }

      id = R.id.W1;
      BurBankTextView res2 = ViewBindings.findChildViewById(rootView, id);
      if (res2 == null) {
        break missingId;
      }

      id = R.id.Y1;
      BurBankTextView res3 = ViewBindings.findChildViewById(rootView, id);
      if (res3 == null) {
        break missingId;
      }

      id = R.id.a2;
      BurBankTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.b2;
      BurBankTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.m2;
      AppCompatImageView top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.o2;
      ConstraintLayout toptoQuit = ViewBindings.findChildViewById(rootView, id);
      if (toptoQuit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentGunRouletteBinding((ConstraintLayout) rootView, bullet, bullet021, bullet1,
          bullet2, bullet3, bulletInChamber0, bulletInChamber1, bulletInChamber2, bulletInChamber3,
          close2, cylinder, gunRouletteTable, recyclerView, res0, res1, res2, res3, result, title,
          top2, toptoQuit);
    }
    // Reached only through a break, so id is always the view that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the non-null contract of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
