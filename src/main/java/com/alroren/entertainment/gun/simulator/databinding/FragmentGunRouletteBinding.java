/*
 * Wraps the gun roulette layout, R.layout.p, and gives typed references to twenty-one of its child
 * views plus the root. Callers either use an inflate method, which inflates the layout and passes
 * the new root to bind, or call bind on a view they already inflated. bind looks up every child in
 * a fixed order. It then either builds the binding with all of them or throws an exception that
 * names the first id it could not find. Once built, every field is final, so the object only hands
 * out the views it was given.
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

public final class FragmentGunRouletteBinding implements ViewBinding {
  /**
   * The layout's root: bind casts the view it receives to ConstraintLayout and stores that same
   * object here, so it is the view produced by inflate or passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewBackground;

  @NonNull
  public final AppCompatImageView bullet021;

  @NonNull
  public final AppCompatImageView btnShoot1;

  @NonNull
  public final AppCompatImageView btnShoot2;

  @NonNull
  public final AppCompatImageView btnRevenge;

  @NonNull
  public final FrameLayout flAdBanner1;

  @NonNull
  public final FrameLayout flAdBanner2;

  @NonNull
  public final AppCompatImageView ivLivesPlayer2;

  @NonNull
  public final AppCompatImageView ivLivesPlayer1;

  @NonNull
  public final AppCompatImageView animGun;

  @NonNull
  public final AppCompatImageView ivGun;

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
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ConstraintLayout llStatus;

  /**
   * Stores the references exactly as given, with no checks of its own; going through bind is what
   * ensures each one was found under the same root.
   */
  public FragmentGunRouletteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewBackground, @NonNull AppCompatImageView bullet021,
      @NonNull AppCompatImageView btnShoot1, @NonNull AppCompatImageView btnShoot2,
      @NonNull AppCompatImageView btnRevenge, @NonNull FrameLayout flAdBanner1,
      @NonNull FrameLayout flAdBanner2, @NonNull AppCompatImageView ivLivesPlayer2,
      @NonNull AppCompatImageView ivLivesPlayer1, @NonNull AppCompatImageView animGun,
      @NonNull AppCompatImageView ivGun, @NonNull ConstraintLayout gunRouletteTable,
      @NonNull RecyclerView recyclerView, @NonNull BurBankTextView res0,
      @NonNull BurBankTextView res1, @NonNull BurBankTextView res2, @NonNull BurBankTextView res3,
      @NonNull BurBankTextView result, @NonNull BurBankTextView title,
      @NonNull AppCompatImageView ivStatus, @NonNull ConstraintLayout llStatus) {
    this.rootView = rootView;
    this.viewBackground = viewBackground;
    this.bullet021 = bullet021;
    this.btnShoot1 = btnShoot1;
    this.btnShoot2 = btnShoot2;
    this.btnRevenge = btnRevenge;
    this.flAdBanner1 = flAdBanner1;
    this.flAdBanner2 = flAdBanner2;
    this.ivLivesPlayer2 = ivLivesPlayer2;
    this.ivLivesPlayer1 = ivLivesPlayer1;
    this.animGun = animGun;
    this.ivGun = ivGun;
    this.gunRouletteTable = gunRouletteTable;
    this.recyclerView = recyclerView;
    this.res0 = res0;
    this.res1 = res1;
    this.res2 = res2;
    this.res3 = res3;
    this.result = result;
    this.title = title;
    this.ivStatus = ivStatus;
    this.llStatus = llStatus;
  }

  /**
   * Satisfies ViewBinding by returning the stored root rather than looking anything up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the returned view is left unattached.
   */
  @NonNull
  public static FragmentGunRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false as the attach flag even when attaching is requested, so the parent only supplies
   * layout parameters. addView then attaches the view explicitly before bind runs, so bind sees
   * the same tree either way. A true attachToParent requires a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static FragmentGunRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Each child is searched for inside rootView with ViewBindings.findChildViewById, which gives
   * null rather than throwing when no view has that id. The labelled block sends every such null
   * to one shared exit.
   */
  @NonNull
  public static FragmentGunRouletteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves the block with id holding the
    // failing lookup. For example, if btnShoot1 is absent, the checks for R.id.m and R.id.q pass,
    // id is R.id.B at the break, and the exception names that resource.
    missingId: {
      id = R.id.m;
      AppCompatImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.q;
      AppCompatImageView bullet021 = ViewBindings.findChildViewById(rootView, id);
      if (bullet021 == null) {
        break missingId;
      }

      id = R.id.B;
      AppCompatImageView btnShoot1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShoot1 == null) {
        break missingId;
      }

      id = R.id.E;
      AppCompatImageView btnShoot2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShoot2 == null) {
        break missingId;
      }

      id = R.id.F;
      AppCompatImageView btnRevenge = ViewBindings.findChildViewById(rootView, id);
      if (btnRevenge == null) {
        break missingId;
      }

      id = R.id.O;
      FrameLayout flAdBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (flAdBanner1 == null) {
        break missingId;
      }

      id = R.id.P;
      FrameLayout flAdBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdBanner2 == null) {
        break missingId;
      }

      id = R.id.T;
      AppCompatImageView ivLivesPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLivesPlayer2 == null) {
        break missingId;
      }

      id = R.id.U;
      AppCompatImageView ivLivesPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLivesPlayer1 == null) {
        break missingId;
      }

      id = R.id.o0;
      AppCompatImageView animGun = ViewBindings.findChildViewById(rootView, id);
      if (animGun == null) {
        break missingId;
      }

      id = R.id.z0;
      AppCompatImageView ivGun = ViewBindings.findChildViewById(rootView, id);
      if (ivGun == null) {
        break missingId;
      }

      id = R.id.T0;
      ConstraintLayout gunRouletteTable = ViewBindings.findChildViewById(rootView, id);
      if (gunRouletteTable == null) {
        break missingId;
      }

      // The order of these checks matters only when several views are missing, because only the
      // first failure is reported.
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
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.o2;
      ConstraintLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; on any other kind of view this throws
      // ClassCastException, even though every child was found.
      return new FragmentGunRouletteBinding((ConstraintLayout) rootView, viewBackground, bullet021, btnShoot1,
          btnShoot2, btnRevenge, flAdBanner1, flAdBanner2, ivLivesPlayer2, ivLivesPlayer1,
          animGun, ivGun, gunRouletteTable, recyclerView, res0, res1, res2, res3, result, title,
          ivStatus, llStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
