/*
 * Resolves thirteen required children of one layout into final fields: twelve as typed views and
 * one included layout wrapped in ToolbarAppBinding. The inflate overloads inflate the layout and
 * fall through to bind. bind checks ids in the order the fields are declared and throws at the
 * first absent one, naming it by resource name. The toolbar include is bound in the middle of the
 * sequence, so a problem inside it is reported before the four lookups that follow it.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class FragBombBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBomb;

    @NonNull
    public final AppCompatImageView cig;

    @NonNull
    public final AppCompatImageView clock;

    @NonNull
    public final AppCompatImageView ic;

    @NonNull
    public final FrameLayout phola;

    @NonNull
    public final AppCompatImageView retLeft;

    @NonNull
    public final AppCompatImageView retRight;

    @NonNull
    public final LinearLayout llMenu;

    /**
     * A nested binding built by ToolbarAppBinding.bind; the toolbar's own children are reached
     * through it.
     */
    @NonNull
    public final ToolbarAppBinding toolbar;

    /**
     * A plain TextView, while countdownText is a BurBankTextView. The declared type decides which
     * class the view under each id must be, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final BurBankTextView countdownText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final AppCompatImageView bombImage;

    /**
     * Many parameters share the type AppCompatImageView, and bind passes them in declaration
     * order. Reordering either list without the other would swap views without a compile error.
     */
    public FragBombBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBomb,
            @NonNull AppCompatImageView cig, @NonNull AppCompatImageView clock, @NonNull AppCompatImageView ic,
            @NonNull FrameLayout phola, @NonNull AppCompatImageView retLeft, @NonNull AppCompatImageView retRight,
            @NonNull LinearLayout llMenu, @NonNull ToolbarAppBinding toolbar, @NonNull TextView tvTimer,
            @NonNull BurBankTextView countdownText, @NonNull TextView statusText, @NonNull AppCompatImageView bombImage) {
        this.rootView = rootView;
        this.ivBomb = ivBomb;
        this.cig = cig;
        this.clock = clock;
        this.ic = ic;
        this.phola = phola;
        this.retLeft = retLeft;
        this.retRight = retRight;
        this.llMenu = llMenu;
        this.toolbar = toolbar;
        this.tvTimer = tvTimer;
        this.countdownText = countdownText;
        this.statusText = statusText;
        this.bombImage = bombImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragBombBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragBombBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind then
        // casts.
        View root = inflater.inflate(R.layout.j, parent, false);
        // A non-null parent is required here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragBombBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is updated before each lookup. For example, with ivBomb, cig and clock present
            // but the view under R.id.H absent, the fourth assignment leaves id as R.id.H, the
            // value reported after the break.
            id = R.id.o;
            AppCompatImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
            if (ivBomb == null) {
                break missingId;
            }

            id = R.id.s;
            AppCompatImageView cig = ViewBindings.findChildViewById(rootView, id);
            if (cig == null) {
                break missingId;
            }

            id = R.id.u;
            AppCompatImageView clock = ViewBindings.findChildViewById(rootView, id);
            if (clock == null) {
                break missingId;
            }

            id = R.id.H;
            AppCompatImageView ic = ViewBindings.findChildViewById(rootView, id);
            if (ic == null) {
                break missingId;
            }

            id = R.id.O;
            FrameLayout phola = ViewBindings.findChildViewById(rootView, id);
            if (phola == null) {
                break missingId;
            }

            id = R.id.W;
            AppCompatImageView retLeft = ViewBindings.findChildViewById(rootView, id);
            if (retLeft == null) {
                break missingId;
            }

            id = R.id.g0;
            AppCompatImageView retRight = ViewBindings.findChildViewById(rootView, id);
            if (retRight == null) {
                break missingId;
            }

            id = R.id.O0;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.s1;
            // Fetched as a plain View because its contents are only checked by
            // ToolbarAppBinding.bind on the next line.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // May throw on its own if the included toolbar layout lacks a child, ending this bind
            // before tvTimer and the later lookups run.
            ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

            id = R.id.D1;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.Q1;
            BurBankTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.e2;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.m2;
            AppCompatImageView bombImage = ViewBindings.findChildViewById(rootView, id);
            if (bombImage == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast of rootView is the last
            // check.
            return new FragBombBinding((ConstraintLayout) rootView, ivBomb, cig, clock, ic, phola, retLeft, retRight,
                    llMenu, binding_toolbar, tvTimer, countdownText, statusText, bombImage);
        }
        // getResourceName gives the readable name for the failing id held after the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
