/*
 * Maps one inflated layout onto typed final fields: three AppCompatImageView children, a nested
 * ConstraintLayout, and five text views of the app's custom text classes. Control always passes
 * through bind, whether the caller starts from an inflate overload or from an existing view tree.
 * bind either returns a complete instance or throws, naming the first child it could not find. The
 * two inflate overloads differ only in whether a parent supplies layout params and receives the
 * root.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankCapTextView;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class DialogRouletteBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; bind casts the incoming view to this type after all children
     * are found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnConfirm;

    @NonNull
    public final AppCompatImageView ivPlayerOne;

    @NonNull
    public final AppCompatImageView ivPlayerTwo;

    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final BurBankTextView tvSpinCount;

    @NonNull
    public final BurBankCapTextView tvSpinTime;

    @NonNull
    public final BurBankCapTextView tvSpinTimeValue;

    @NonNull
    public final BurBankTextView tvPlayerOne;

    @NonNull
    public final BurBankTextView tvPlayerTwo;

    /**
     * Plain field assignment. Callers that build an instance directly must supply non-null views
     * themselves, since nothing here checks them.
     */
    public DialogRouletteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnConfirm,
            @NonNull AppCompatImageView ivPlayerOne, @NonNull AppCompatImageView ivPlayerTwo,
            @NonNull ConstraintLayout frameLayout2, @NonNull BurBankTextView tvSpinCount,
            @NonNull BurBankCapTextView tvSpinTime, @NonNull BurBankCapTextView tvSpinTimeValue,
            @NonNull BurBankTextView tvPlayerOne, @NonNull BurBankTextView tvPlayerTwo) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivPlayerOne = ivPlayerOne;
        this.ivPlayerTwo = ivPlayerTwo;
        this.frameLayout2 = frameLayout2;
        this.tvSpinCount = tvSpinCount;
        this.tvSpinTime = tvSpinTime;
        this.tvSpinTimeValue = tvSpinTimeValue;
        this.tvPlayerOne = tvPlayerOne;
        this.tvPlayerTwo = tvPlayerTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
     * params.
     */
    @NonNull
    public static DialogRouletteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below. With true, the
        // inflater would return the parent, and bind would then be handed the parent instead of
        // this layout's root.
        View root = inflater.inflate(R.layout.h, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRouletteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss. With both btnConfirm and
            // ivPlayerTwo absent, id is still R.id.A when the break runs, so only that one is
            // reported.
            id = R.id.A;
            AppCompatImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.p0;
            AppCompatImageView ivPlayerOne = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerOne == null) {
                break missingId;
            }

            id = R.id.q0;
            AppCompatImageView ivPlayerTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerTwo == null) {
                break missingId;
            }

            id = R.id.H0;
            ConstraintLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.L1;
            BurBankTextView tvSpinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinCount == null) {
                break missingId;
            }

            id = R.id.R1;
            BurBankCapTextView tvSpinTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinTime == null) {
                break missingId;
            }

            id = R.id.U1;
            BurBankCapTextView tvSpinTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinTimeValue == null) {
                break missingId;
            }

            id = R.id.V1;
            BurBankTextView tvPlayerOne = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerOne == null) {
                break missingId;
            }

            id = R.id.W1;
            BurBankTextView tvPlayerTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerTwo == null) {
                break missingId;
            }

            // Views are passed in constructor parameter order. Swapping two of the same type, such
            // as tvPlayerOne and tvPlayerTwo, would still compile but would put each view in the
            // other's field.
            return new DialogRouletteBinding((ConstraintLayout) rootView, btnConfirm, ivPlayerOne, ivPlayerTwo, frameLayout2,
                    tvSpinCount, tvSpinTime, tvSpinTimeValue, tvPlayerOne, tvPlayerTwo);
        }
        // After the block, id holds the last value assigned, which is the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers catching that type also catch a layout
        // that lacks a required child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
