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
 * Holds one reference to each required view of the layout. Instances come from bind, which throws
 * before construction if any view is absent, so no field is ever null.
 */
public final class FragmentScifiGunBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView muzzleImage;

    @NonNull
    public final AppCompatImageView triggerImage;

    @NonNull
    public final AppCompatImageView barrelImage;

    @NonNull
    public final AppCompatImageView gripImage;

    @NonNull
    public final AppCompatImageView stockImage;

    @NonNull
    public final AppCompatImageView scopeImage;

    @NonNull
    public final FrameLayout gunFrame;

    @NonNull
    public final AppCompatImageView flashImage;

    @NonNull
    public final AppCompatImageView smokeImage;

    @NonNull
    public final AppCompatImageView sparkImage;

    @NonNull
    public final AppCompatImageView reloadImage;

    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final AppCompatRadioButton singleButton;

    @NonNull
    public final AppCompatRadioButton burstButton;

    @NonNull
    public final AppCompatRadioButton autoButton;

    @NonNull
    public final AppCompatRadioButton safeButton;

    @NonNull
    public final AppCompatImageView fireImage;

    /**
     * A nested binding rather than a raw view; it is built by ToolbarAppBinding.bind on the
     * included toolbar root, so the toolbar's own required views are checked as well.
     */
    @NonNull
    public final ToolbarAppBinding toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final BurBankTextView brandText;

    @NonNull
    public final ImageView emblemImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View footerView;

    /**
     * Takes views already found and cast; nothing is checked here, so callers other than bind must
     * supply a matching tree themselves.
     */
    public FragmentScifiGunBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull AppCompatImageView muzzleImage,
                                    @NonNull AppCompatImageView triggerImage,
                                    @NonNull AppCompatImageView barrelImage,
                                    @NonNull AppCompatImageView gripImage,
                                    @NonNull AppCompatImageView stockImage,
                                    @NonNull AppCompatImageView scopeImage,
                                    @NonNull FrameLayout gunFrame,
                                    @NonNull AppCompatImageView flashImage,
                                    @NonNull AppCompatImageView smokeImage,
                                    @NonNull AppCompatImageView sparkImage,
                                    @NonNull AppCompatImageView reloadImage,
                                    @NonNull RadioGroup modeGroup,
                                    @NonNull AppCompatRadioButton singleButton,
                                    @NonNull AppCompatRadioButton burstButton,
                                    @NonNull AppCompatRadioButton autoButton,
                                    @NonNull AppCompatRadioButton safeButton,
                                    @NonNull AppCompatImageView fireImage,
                                    @NonNull ToolbarAppBinding toolbar,
                                    @NonNull TextView titleText,
                                    @NonNull TextView subtitleText,
                                    @NonNull BurBankTextView brandText,
                                    @NonNull ImageView emblemImage,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull View footerView) {
        this.rootLayout = rootLayout;
        this.muzzleImage = muzzleImage;
        this.triggerImage = triggerImage;
        this.barrelImage = barrelImage;
        this.gripImage = gripImage;
        this.stockImage = stockImage;
        this.scopeImage = scopeImage;
        this.gunFrame = gunFrame;
        this.flashImage = flashImage;
        this.smokeImage = smokeImage;
        this.sparkImage = sparkImage;
        this.reloadImage = reloadImage;
        this.modeGroup = modeGroup;
        this.singleButton = singleButton;
        this.burstButton = burstButton;
        this.autoButton = autoButton;
        this.safeButton = safeButton;
        this.fireImage = fireImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.brandText = brandText;
        this.emblemImage = emblemImage;
        this.contentLayout = contentLayout;
        this.footerView = footerView;
    }

    /**
     * Returns the same object as getRootLayout, typed as View to satisfy ViewBinding.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from XML are not resolved against
     * any container.
     */
    @NonNull
    public static FragmentScifiGunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated without attaching, and attaching is done by hand afterwards, so
     * bind runs on the root in both cases. Passing attachToParent true with a null parent throws a
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentScifiGunBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and throws on the first one missing. The
     * message names that view's resource so the broken layout can be found. The casts assume the
     * XML types match the field types; a mismatch fails with ClassCastException rather than this
     * message.
     */
    @NonNull
    public static FragmentScifiGunBinding bind(@NonNull View rootView) {
        // Reused for every lookup so the error branch can name whichever ID failed.
        int id;
        id = R.id.m;
        AppCompatImageView muzzleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (muzzleImage == null) {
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
        AppCompatImageView gripImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (gripImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.C;
        AppCompatImageView stockImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (stockImage == null) {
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
        AppCompatImageView sparkImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (sparkImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.s0;
        AppCompatImageView reloadImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (reloadImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.b1;
        RadioGroup modeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (modeGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.h1;
        AppCompatRadioButton singleButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (singleButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.i1;
        AppCompatRadioButton burstButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (burstButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.j1;
        AppCompatRadioButton autoButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (autoButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.k1;
        AppCompatRadioButton safeButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (safeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.m1;
        AppCompatImageView fireImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (fireImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.s1;
        // Found as a plain View and bound separately; a failure inside ToolbarAppBinding.bind is
        // raised from there, not from this method.
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        ToolbarAppBinding toolbar;
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        } else {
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
        BurBankTextView brandText = (BurBankTextView) ViewBindings.findChildViewById(rootView, id);
        if (brandText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.m2;
        ImageView emblemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (emblemImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.o2;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.q2;
        View footerView = ViewBindings.findChildViewById(rootView, id);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root itself is cast, not looked up, so rootView must be a ConstraintLayout or this
        // throws ClassCastException after all children were found.
        return new FragmentScifiGunBinding((ConstraintLayout) rootView,
                muzzleImage,
                triggerImage,
                barrelImage,
                gripImage,
                stockImage,
                scopeImage,
                gunFrame,
                flashImage,
                smokeImage,
                sparkImage,
                reloadImage,
                modeGroup,
                singleButton,
                burstButton,
                autoButton,
                safeButton,
                fireImage,
                toolbar,
                titleText,
                subtitleText,
                brandText,
                emblemImage,
                contentLayout,
                footerView);
    }
}
