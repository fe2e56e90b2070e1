/*
 * Gives typed, ready-found references to every view this screen needs from R.layout.t, so callers
 * never repeat findViewById. An instance comes from inflate, which inflates the layout and passes
 * the new root to bind, or from bind called directly on a root that was already inflated. bind
 * resolves each required child by id, casts it to its field type, and stops with an exception at
 * the first one that is absent. The nested toolbar is not a single view but a ToolbarAppBinding,
 * which that class's own bind builds from its subtree. Every reference is final once set, so one
 * instance always mirrors the one tree it was built from.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Each field is
 * assigned exactly once in the constructor, so a different inflated tree needs a new inflate or
 * bind.
 */
public final class FragmentScifiGunBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView animGun;

    @NonNull
    public final AppCompatImageView triggerImage;

    @NonNull
    public final AppCompatImageView barrelImage;

    @NonNull
    public final AppCompatImageView ivIndicator;

    @NonNull
    public final AppCompatImageView btnFavouriteGun;

    @NonNull
    public final AppCompatImageView scopeImage;

    @NonNull
    public final FrameLayout gunFrame;

    @NonNull
    public final AppCompatImageView flashImage;

    @NonNull
    public final AppCompatImageView smokeImage;

    @NonNull
    public final AppCompatImageView btnRoulette;

    @NonNull
    public final AppCompatImageView viewBackground;

    /**
     * bind looks up modeGroup and each of the four radio buttons below separately by id. Nothing
     * here checks that the buttons sit inside this group; only the layout decides that.
     */
    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final AppCompatRadioButton rdOneShot;

    @NonNull
    public final AppCompatRadioButton rdBurst;

    @NonNull
    public final AppCompatRadioButton rdAuto;

    @NonNull
    public final AppCompatRadioButton rdShake;

    @NonNull
    public final AppCompatImageView fireImage;

    /**
     * This is a nested binding, not a view. bind creates it by calling ToolbarAppBinding.bind on
     * the view found under R.id.s1, so the toolbar's children are resolved at the same time as
     * this binding.
     */
    @NonNull
    public final ToolbarAppBinding toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final BurBankTextView tvTutorial;

    @NonNull
    public final ImageView ivGun;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View viewTutorial;

    public FragmentScifiGunBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull AppCompatImageView animGun,
                                    @NonNull AppCompatImageView triggerImage,
                                    @NonNull AppCompatImageView barrelImage,
                                    @NonNull AppCompatImageView ivIndicator,
                                    @NonNull AppCompatImageView btnFavouriteGun,
                                    @NonNull AppCompatImageView scopeImage,
                                    @NonNull FrameLayout gunFrame,
                                    @NonNull AppCompatImageView flashImage,
                                    @NonNull AppCompatImageView smokeImage,
                                    @NonNull AppCompatImageView btnRoulette,
                                    @NonNull AppCompatImageView viewBackground,
                                    @NonNull RadioGroup modeGroup,
                                    @NonNull AppCompatRadioButton rdOneShot,
                                    @NonNull AppCompatRadioButton rdBurst,
                                    @NonNull AppCompatRadioButton rdAuto,
                                    @NonNull AppCompatRadioButton rdShake,
                                    @NonNull AppCompatImageView fireImage,
                                    @NonNull ToolbarAppBinding toolbar,
                                    @NonNull TextView titleText,
                                    @NonNull TextView subtitleText,
                                    @NonNull BurBankTextView tvTutorial,
                                    @NonNull ImageView ivGun,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull View viewTutorial) {
        this.rootLayout = rootLayout;
        this.animGun = animGun;
        this.triggerImage = triggerImage;
        this.barrelImage = barrelImage;
        this.ivIndicator = ivIndicator;
        this.btnFavouriteGun = btnFavouriteGun;
        this.scopeImage = scopeImage;
        this.gunFrame = gunFrame;
        this.flashImage = flashImage;
        this.smokeImage = smokeImage;
        this.btnRoulette = btnRoulette;
        this.viewBackground = viewBackground;
        this.modeGroup = modeGroup;
        this.rdOneShot = rdOneShot;
        this.rdBurst = rdBurst;
        this.rdAuto = rdAuto;
        this.rdShake = rdShake;
        this.fireImage = fireImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvTutorial = tvTutorial;
        this.ivGun = ivGun;
        this.contentLayout = contentLayout;
        this.viewTutorial = viewTutorial;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout that bind received. getRootLayout returns it too; the
        // only difference is the static type, View here and ConstraintLayout there.
        return rootLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static FragmentScifiGunBinding inflate(@NonNull LayoutInflater inflater) {
        // Because there is no parent, the root's layout_ attributes are not turned into
        // LayoutParams. Use the three-argument form when a parent's params must apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScifiGunBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Passing parent
        // still lets the inflater build LayoutParams from the root's layout_ attributes. Attaching
        // through the inflater would make it return parent instead of the inflated root, and bind
        // needs the inflated root.
        View root = inflater.inflate(R.layout.t, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScifiGunBinding bind(@NonNull View rootView) {
        // The single id variable is reused for every lookup, so each exception message names the
        // exact resource that failed.
        int id;
        id = R.id.m;
        // The cast assumes the layout declares this view as an AppCompatImageView or a subclass of
        // it. Any other type throws ClassCastException rather than the NullPointerException below.
        AppCompatImageView animGun = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (animGun == null) {
            // The first missing view aborts binding, and later lookups never run, so each call
            // reports only one missing id. getResourceName supplies the full name in the form
            // package:id/entry.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.s;
        AppCompatImageView triggerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (triggerImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.u;
        AppCompatImageView barrelImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (barrelImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.w;
        AppCompatImageView ivIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.C;
        AppCompatImageView btnFavouriteGun = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnFavouriteGun == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.H;
        AppCompatImageView scopeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (scopeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.O;
        FrameLayout gunFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (gunFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.h0;
        // ItemBulletBinding also binds R.id.h0. findChildViewById searches only inside rootView,
        // so layouts can share an id without clashing.
        AppCompatImageView flashImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (flashImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.n0;
        AppCompatImageView smokeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (smokeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.o0;
        AppCompatImageView btnRoulette = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnRoulette == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.s0;
        AppCompatImageView viewBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (viewBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.b1;
        RadioGroup modeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (modeGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.h1;
        AppCompatRadioButton rdOneShot = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rdOneShot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.i1;
        AppCompatRadioButton rdBurst = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rdBurst == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.j1;
        AppCompatRadioButton rdAuto = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rdAuto == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.k1;
        AppCompatRadioButton rdShake = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rdShake == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.m1;
        AppCompatImageView fireImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (fireImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.s1;
        // The toolbar root is held as a plain View because its typed children are bound by
        // ToolbarAppBinding.bind. A missing toolbar subtree fails here, before that bind is
        // called.
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        ToolbarAppBinding toolbar;
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        } else {
            // Delegating means this class does not check the toolbar's own child views itself.
            toolbar = ToolbarAppBinding.bind(toolbarView);
        }

        id = R.id.D1;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.K1;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.g2;
        BurBankTextView tvTutorial = (BurBankTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTutorial == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.m2;
        ImageView ivGun = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivGun == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.o2;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.q2;
        // Bound as a plain View with no cast, so any view type under R.id.q2 satisfies this
        // lookup.
        View viewTutorial = ViewBindings.findChildViewById(rootView, id);
        if (viewTutorial == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to ConstraintLayout only after every child lookup has succeeded. If the
        // layout's top element is another type, this throws ClassCastException even though all
        // children were found.
        return new FragmentScifiGunBinding((ConstraintLayout) rootView,
                animGun,
                triggerImage,
                barrelImage,
                ivIndicator,
                btnFavouriteGun,
                scopeImage,
                gunFrame,
                flashImage,
                smokeImage,
                btnRoulette,
                viewBackground,
                modeGroup,
                rdOneShot,
                rdBurst,
                rdAuto,
                rdShake,
                fireImage,
                toolbar,
                titleText,
                subtitleText,
                tvTutorial,
                ivGun,
                contentLayout,
                viewTutorial);
    }
}
