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

/**
 * Holds every view of the gun screen, including the part images, filter buttons and stats text.
 * bind only builds an instance once all listed views are found, so every field is non-null.
 */
public final class FragmentGunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView gunImage;

  @NonNull
  public final AppCompatImageView barrelImage;

  /**
   * The part images are looked up in a fixed order in bind, and a missing one stops the lookup
   * there.
   */
  @NonNull
  public final AppCompatImageView stockImage;

  @NonNull
  public final AppCompatImageView sightImage;

  @NonNull
  public final AppCompatImageView magazineImage;

  @NonNull
  public final AppCompatImageView gripImage;

  @NonNull
  public final AppCompatImageView triggerImage;

  @NonNull
  public final FrameLayout gunContainer;

  @NonNull
  public final AppCompatImageView silencerImage;

  @NonNull
  public final ImageView scopeImage;

  @NonNull
  public final AppCompatImageView bipodImage;

  @NonNull
  public final ImageView muzzleImage;

  @NonNull
  public final AppCompatImageView foregripImage;

  @NonNull
  public final RadioGroup gunTypeGroup;

  @NonNull
  public final AppCompatRadioButton filterAllButton;

  @NonNull
  public final AppCompatRadioButton filterRifleButton;

  @NonNull
  public final AppCompatRadioButton filterPistolButton;

  @NonNull
  public final AppCompatRadioButton filterShotgunButton;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Wraps an included toolbar layout; its inner views are checked by that binding, not here.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final BurBankTextView damageText;

  @NonNull
  public final BurBankTextView rateText;

  @NonNull
  public final ImageView lockImage;

  /**
   * A second ConstraintLayout inside the root, separate from rootLayout, which is the layout root
   * itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  public FragmentGunBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView gunImage,
      @NonNull AppCompatImageView barrelImage, @NonNull AppCompatImageView stockImage,
      @NonNull AppCompatImageView sightImage, @NonNull AppCompatImageView magazineImage,
      @NonNull AppCompatImageView gripImage, @NonNull AppCompatImageView triggerImage,
      @NonNull FrameLayout gunContainer, @NonNull AppCompatImageView silencerImage,
      @NonNull ImageView scopeImage, @NonNull AppCompatImageView bipodImage,
      @NonNull ImageView muzzleImage, @NonNull AppCompatImageView foregripImage,
      @NonNull RadioGroup gunTypeGroup, @NonNull AppCompatRadioButton filterAllButton,
      @NonNull AppCompatRadioButton filterRifleButton,
      @NonNull AppCompatRadioButton filterPistolButton,
      @NonNull AppCompatRadioButton filterShotgunButton, @NonNull ImageView badgeImage,
      @NonNull ToolbarAppBinding toolbar, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull BurBankTextView damageText,
      @NonNull BurBankTextView rateText, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.gunImage = gunImage;
    this.barrelImage = barrelImage;
    this.stockImage = stockImage;
    this.sightImage = sightImage;
    this.magazineImage = magazineImage;
    this.gripImage = gripImage;
    this.triggerImage = triggerImage;
    this.gunContainer = gunContainer;
    this.silencerImage = silencerImage;
    this.scopeImage = scopeImage;
    this.bipodImage = bipodImage;
    this.muzzleImage = muzzleImage;
    this.foregripImage = foregripImage;
    this.gunTypeGroup = gunTypeGroup;
    this.filterAllButton = filterAllButton;
    this.filterRifleButton = filterRifleButton;
    this.filterPistolButton = filterPistolButton;
    this.filterShotgunButton = filterShotgunButton;
    this.badgeImage = badgeImage;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.damageText = damageText;
    this.rateText = rateText;
    this.lockImage = lockImage;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGunBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind casts; attaching
    // happens afterwards if asked.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGunBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Each lookup stores its id before searching. On the first miss control leaves the block with
    // id still pointing at that view, and the code after the block reports it. Later lookups are
    // skipped, so only the first missing view is named even if several are gone.
    missingId: {
      id = R.id.m;
      ImageView gunImage = ViewBindings.findChildViewById(rootView, id);
      if (gunImage == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatImageView barrelImage = ViewBindings.findChildViewById(rootView, id);
      if (barrelImage == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatImageView stockImage = ViewBindings.findChildViewById(rootView, id);
      if (stockImage == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatImageView sightImage = ViewBindings.findChildViewById(rootView, id);
      if (sightImage == null) {
        break missingId;
      }

      id = R.id.w;
      AppCompatImageView magazineImage = ViewBindings.findChildViewById(rootView, id);
      if (magazineImage == null) {
        break missingId;
      }

      id = R.id.C;
      AppCompatImageView gripImage = ViewBindings.findChildViewById(rootView, id);
      if (gripImage == null) {
        break missingId;
      }

      id = R.id.H;
      AppCompatImageView triggerImage = ViewBindings.findChildViewById(rootView, id);
      if (triggerImage == null) {
        break missingId;
      }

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
      ImageView scopeImage = ViewBindings.findChildViewById(rootView, id);
      if (scopeImage == null) {
        break missingId;
      }

      id = R.id.n0;
      AppCompatImageView bipodImage = ViewBindings.findChildViewById(rootView, id);
      if (bipodImage == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView muzzleImage = ViewBindings.findChildViewById(rootView, id);
      if (muzzleImage == null) {
        break missingId;
      }

      id = R.id.s0;
      AppCompatImageView foregripImage = ViewBindings.findChildViewById(rootView, id);
      if (foregripImage == null) {
        break missingId;
      }

      id = R.id.b1;
      RadioGroup gunTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (gunTypeGroup == null) {
        break missingId;
      }

      id = R.id.h1;
      // The filter buttons are found from the root, not through the radio group, so each must
      // exist somewhere under the root with its own id.
      AppCompatRadioButton filterAllButton = ViewBindings.findChildViewById(rootView, id);
      if (filterAllButton == null) {
        break missingId;
      }

      id = R.id.i1;
      AppCompatRadioButton filterRifleButton = ViewBindings.findChildViewById(rootView, id);
      if (filterRifleButton == null) {
        break missingId;
      }

      id = R.id.j1;
      AppCompatRadioButton filterPistolButton = ViewBindings.findChildViewById(rootView, id);
      if (filterPistolButton == null) {
        break missingId;
      }

      id = R.id.k1;
      AppCompatRadioButton filterShotgunButton = ViewBindings.findChildViewById(rootView, id);
      if (filterShotgunButton == null) {
        break missingId;
      }

      id = R.id.m1;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.s1;
      View bindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingLayout == null) {
        break missingId;
      }
      // Binds the toolbar only after its container is found, so the toolbar binding never gets a
      // null view.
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

      id = R.id.g2;
      BurBankTextView damageText = ViewBindings.findChildViewById(rootView, id);
      if (damageText == null) {
        break missingId;
      }

      id = R.id.h2;
      BurBankTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.o2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.q2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Many share a type, so swapping two of them
      // still compiles but puts the views into the wrong fields. The cast also requires a
      // ConstraintLayout root.
      return new FragmentGunBinding((ConstraintLayout) rootView, gunImage, barrelImage, stockImage,
          sightImage, magazineImage, gripImage, triggerImage, gunContainer, silencerImage,
          scopeImage, bipodImage, muzzleImage, foregripImage, gunTypeGroup, filterAllButton,
          filterRifleButton, filterPistolButton, filterShotgunButton, badgeImage, toolbar, nameText,
          priceText, damageText, rateText, lockImage, contentLayout, divider);
    }
    // Looks up the resource name of the failed id so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
