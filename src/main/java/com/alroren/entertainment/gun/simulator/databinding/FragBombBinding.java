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

/**
 * Holds the views of the bomb fragment layout; only the toolbar is an included layout with its own
 * binding, while phola here is a plain FrameLayout.
 */
public final class FragBombBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bomb;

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
    public final LinearLayout rootRet;

    @NonNull
    public final ToolbarAppBinding toolbar;

    @NonNull
    public final TextView tvInter;

    @NonNull
    public final BurBankTextView tvTimeCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatImageView yItem;

    public FragBombBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bomb,
            @NonNull AppCompatImageView cig, @NonNull AppCompatImageView clock, @NonNull AppCompatImageView ic,
            @NonNull FrameLayout phola, @NonNull AppCompatImageView retLeft, @NonNull AppCompatImageView retRight,
            @NonNull LinearLayout rootRet, @NonNull ToolbarAppBinding toolbar, @NonNull TextView tvInter,
            @NonNull BurBankTextView tvTimeCount, @NonNull TextView tvTitle, @NonNull AppCompatImageView yItem) {
        this.rootView = rootView;
        this.bomb = bomb;
        this.cig = cig;
        this.clock = clock;
        this.ic = ic;
        this.phola = phola;
        this.retLeft = retLeft;
        this.retRight = retRight;
        this.rootRet = rootRet;
        this.toolbar = toolbar;
        this.tvInter = tvInter;
        this.tvTimeCount = tvTimeCount;
        this.tvTitle = tvTitle;
        this.yItem = yItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragBombBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand after inflation so bind always receives the inflated root itself,
     * not the parent.
     */
    @NonNull
    public static FragBombBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; with a null parent the root gets no params from
        // it.
        View root = inflater.inflate(R.layout.j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order fixes which id is reported when several views are missing: only the first in
     * this sequence is named.
     */
    @NonNull
    public static FragBombBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.o;
            AppCompatImageView bomb = ViewBindings.findChildViewById(rootView, id);
            if (bomb == null) {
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
            // Here phola is looked up as a FrameLayout directly, unlike layouts where the same
            // field is an included binding.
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
            LinearLayout rootRet = ViewBindings.findChildViewById(rootView, id);
            if (rootRet == null) {
                break missingId;
            }

            id = R.id.s1;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar include is bound before the remaining text views, so its inner failures
            // surface first.
            ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

            id = R.id.D1;
            TextView tvInter = ViewBindings.findChildViewById(rootView, id);
            if (tvInter == null) {
                break missingId;
            }

            id = R.id.Q1;
            BurBankTextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCount == null) {
                break missingId;
            }

            id = R.id.e2;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.m2;
            AppCompatImageView yItem = ViewBindings.findChildViewById(rootView, id);
            if (yItem == null) {
                break missingId;
            }

            // Reached only when all thirteen children exist; each is passed in the constructor's
            // parameter order, which must match.
            return new FragBombBinding((ConstraintLayout) rootView, bomb, cig, clock, ic, phola, retLeft, retRight,
                    rootRet, binding_toolbar, tvInter, tvTimeCount, tvTitle, yItem);
        }
        // id holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
