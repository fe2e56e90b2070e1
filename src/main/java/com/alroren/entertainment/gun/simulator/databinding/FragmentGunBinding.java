/*
 * Gives typed access to the largest tree in this package, inflated from R.layout.o: a
 * ConstraintLayout root holding fourteen image views, a RadioGroup with four
 * AppCompatRadioButtons, four text views, a FrameLayout, an inner ConstraintLayout, a divider and
 * a nested ToolbarAppBinding. bind looks up 27 ids one after another and returns a binding only
 * when all are found. The first missing id is named in a NullPointerException. inflate creates the
 * tree detached, optionally adds it to a parent and then calls bind, so both entry points share
 * the same checks.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class FragmentGunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Lookups run in the declaration order of these fields, from ivGun to divider. Adding a field
   * means adding its lookup and constructor argument in matching positions.
   */
  @NonNull
  public final ImageView ivGun;

  @NonNull
  public final AppCompatImageView btnRoulette;

  @NonNull
  public final AppCompatImageView btnFavouriteGun;

  @NonNull
  public final AppCompatImageView sightImage;

  @NonNull
  public final AppCompatImageView btnChangeBullet;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView triggerImage;

  @NonNull
  public final FrameLayout gunContainer;

  @NonNull
  public final AppCompatImageView silencerImage;

  @NonNull
  public final ImageView viewBackground;

  @NonNull
  public final AppCompatImageView bipodImage;

  @NonNull
  public final ImageView animGun;

  @NonNull
  public final AppCompatImageView indicatorBullet;

  /**
   * Found separately from its four radio buttons; bind does not check that rdOneShot, rdBurst,
   * rdAuto and rdShake sit inside this group.
   */
  @NonNull
  public final RadioGroup gunTypeGroup;

  @NonNull
  public final AppCompatRadioButton rdOneShot;

  @NonNull
  public final AppCompatRadioButton rdBurst;

  @NonNull
  public final AppCompatRadioButton rdAuto;

  @NonNull
  public final AppCompatRadioButton rdShake;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Nested binding built from the view under R.id.s1, as in FragSelectGunBinding and
   * FragWeaponChestBinding.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final BurBankTextView tvTutorialBullet;

  @NonNull
  public final BurBankTextView tvTutorial;

  @NonNull
  public final ImageView viewTutorial;

  /**
   * An inner ConstraintLayout, distinct from rootLayout, which bind finds by R.id.o2 among the
   * root's descendants.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * Argument order must match the lookups in bind and the fields above. The types alone do not
   * catch a swap between the many AppCompatImageView parameters.
   */
  public FragmentGunBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivGun,
      @NonNull AppCompatImageView btnRoulette, @NonNull AppCompatImageView btnFavouriteGun,
      @NonNull AppCompatImageView sightImage, @NonNull AppCompatImageView btnChangeBullet,
      @NonNull AppCompatImageView ivIndicator, @NonNull AppCompatImageView triggerImage,
      @NonNull FrameLayout gunContainer, @NonNull AppCompatImageView silencerImage,
      @NonNull ImageView viewBackground, @NonNull AppCompatImageView bipodImage,
      @NonNull ImageView animGun, @NonNull AppCompatImageView indicatorBullet,
      @NonNull RadioGroup gunTypeGroup, @NonNull AppCompatRadioButton rdOneShot,
      @NonNull AppCompatRadioButton rdBurst,
      @NonNull AppCompatRadioButton rdAuto,
      @NonNull AppCompatRadioButton rdShake, @NonNull ImageView badgeImage,
      @NonNull ToolbarAppBinding toolbar, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull BurBankTextView tvTutorialBullet,
      @NonNull BurBankTextView tvTutorial, @NonNull ImageView viewTutorial,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.ivGun = ivGun;
    this.btnRoulette = btnRoulette;
    this.btnFavouriteGun = btnFavouriteGun;
    this.sightImage = sightImage;
    this.btnChangeBullet = btnChangeBullet;
    this.ivIndicator = ivIndicator;
    this.triggerImage = triggerImage;
    this.gunContainer = gunContainer;
    this.silencerImage = silencerImage;
    this.viewBackground = viewBackground;
    this.bipodImage = bipodImage;
    this.animGun = animGun;
    this.indicatorBullet = indicatorBullet;
    this.gunTypeGroup = gunTypeGroup;
    this.rdOneShot = rdOneShot;
    this.rdBurst = rdBurst;
    this.rdAuto = rdAuto;
    this.rdShake = rdShake;
    this.badgeImage = badgeImage;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tvTutorialBullet = tvTutorialBullet;
    this.tvTutorial = tvTutorial;
    this.viewTutorial = viewTutorial;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the one to place on screen; the other fields are
    // its descendants.
    return rootLayout;
  }

  @NonNull
  public static FragmentGunBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params from the layout file's root are not applied until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent. addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGunBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // With 27 lookups, a failure reports only the first missing id in this order; later ones stay
    // unchecked until that one exists.
    missingId: {
      id = R.id.m;
      ImageView ivGun = ViewBindings.findChildViewById(rootView, id);
      if (ivGun == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatImageView btnRoulette = ViewBindings.findChildViewById(rootView, id);
      if (btnRoulette == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatImageView btnFavouriteGun = ViewBindings.findChildViewById(rootView, id);
      if (btnFavouriteGun == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatImageView sightImage = ViewBindings.findChildViewById(rootView, id);
      if (sightImage == null) {
        break missingId;
      }

      id = R.id.w;
      AppCompatImageView btnChangeBullet = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBullet == null) {
        break missingId;
      }

      id = R.id.C;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.H;
      AppCompatImageView triggerImage = ViewBindings.findChildViewById(rootView, id);
      if (triggerImage == null) {
        break missingId;
      }

      // R.id.O is also the id that FragSelectGunBinding reads as a FrameLayout named container.
      id = R.id.O;
      FrameLayout gunContainer = ViewBindings.findChildViewById(rootView, id);
      if (gunContainer == null) {
        break missingId;
      }

      id = R.id.c0;
      AppCompatImageView silencerImage = ViewBindings.findChildViewById(rootView, id);
      if (silencerImage == null) {
        break missingId;
      }

      id = R.id.h0;
      ImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.n0;
      AppCompatImageView bipodImage = ViewBindings.findChildViewById(rootView, id);
      if (bipodImage == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView animGun = ViewBindings.findChildViewById(rootView, id);
      if (animGun == null) {
        break missingId;
      }

      id = R.id.s0;
      AppCompatImageView indicatorBullet = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBullet == null) {
        break missingId;
      }

      // The group and its buttons come from the generic findChildViewById, so a view of another
      // type under one of these ids throws ClassCastException at the assignment.
      id = R.id.b1;
      RadioGroup gunTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (gunTypeGroup == null) {
        break missingId;
      }

      id = R.id.h1;
      AppCompatRadioButton rdOneShot = ViewBindings.findChildViewById(rootView, id);
      if (rdOneShot == null) {
        break missingId;
      }

      id = R.id.i1;
      AppCompatRadioButton rdBurst = ViewBindings.findChildViewById(rootView, id);
      if (rdBurst == null) {
        break missingId;
      }

      id = R.id.j1;
      AppCompatRadioButton rdAuto = ViewBindings.findChildViewById(rootView, id);
      if (rdAuto == null) {
        break missingId;
      }

      id = R.id.k1;
      AppCompatRadioButton rdShake = ViewBindings.findChildViewById(rootView, id);
      if (rdShake == null) {
        break missingId;
      }

      id = R.id.m1;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.s1;
      // This is the only lookup that yields a nested binding. The null check runs before
      // ToolbarAppBinding.bind, so a missing include is named by R.id.s1.
      View bindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingLayout == null) {
        break missingId;
      }
      ToolbarAppBinding toolbar = ToolbarAppBinding.bind(bindingLayout);

      id = R.id.D1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.K1;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The two tutorial text views are BurBankTextView, while nameText and priceText are plain
      // TextView; the declared local type decides the cast.
      id = R.id.g2;
      BurBankTextView tvTutorialBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialBullet == null) {
        break missingId;
      }

      id = R.id.h2;
      BurBankTextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView viewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (viewTutorial == null) {
        break missingId;
      }

      id = R.id.o2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This is the last lookup, so a missing divider is reported only when all 26 views before it
      // exist.
      id = R.id.q2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast, not looked up. rootView must itself be a ConstraintLayout, or this
      // throws ClassCastException even after all 27 lookups succeed.
      return new FragmentGunBinding((ConstraintLayout) rootView, ivGun, btnRoulette, btnFavouriteGun,
          sightImage, btnChangeBullet, ivIndicator, triggerImage, gunContainer, silencerImage,
          viewBackground, bipodImage, animGun, indicatorBullet, gunTypeGroup, rdOneShot,
          rdBurst, rdAuto, rdShake, badgeImage, toolbar, nameText,
          priceText, tvTutorialBullet, tvTutorial, viewTutorial, contentLayout, divider);
    }
    // id holds the lookup that broke out, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
