/*
 * Gives typed, non-null references to the views of one inflated layout so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout resource and then call bind.
 * bind is also the entry point for a tree inflated elsewhere: it resolves nine required child
 * views by id in a fixed order and throws at the first one that is absent. All fields are final
 * and set once by the constructor, so a built instance never changes which views it points to.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankCapTextView;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class DialogReloadBinding implements ViewBinding {
    /**
     * Holds the same view that bind received. bind casts it to ConstraintLayout, so a layout whose
     * root is another type fails with ClassCastException, but only after all nine children were
     * found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bulletBig;

    @NonNull
    public final ImageView bulletDownFallen;

    @NonNull
    public final ImageView btnClose;

    /**
     * Typed as ConstraintLayout, so the view under its id must be one, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final LinearLayout btnReload;

    @NonNull
    public final BurBankCapTextView tvPleaseReload;

    @NonNull
    public final BurBankTextView tvReload;

    @NonNull
    public final BurBankCapTextView tvTotalBullet;

    @NonNull
    public final BurBankCapTextView tvTotalBullet2;

    /**
     * Stores each reference as given and checks nothing; bind is what guarantees that none of them
     * is null.
     */
    public DialogReloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bulletBig,
            @NonNull ImageView bulletDownFallen, @NonNull ImageView btnClose,
            @NonNull ConstraintLayout frameLayout2, @NonNull LinearLayout btnReload,
            @NonNull BurBankCapTextView tvPleaseReload, @NonNull BurBankTextView tvReload,
            @NonNull BurBankCapTextView tvTotalBullet, @NonNull BurBankCapTextView tvTotalBullet2) {
        this.rootView = rootView;
        this.bulletBig = bulletBig;
        this.bulletDownFallen = bulletDownFallen;
        this.btnClose = btnClose;
        this.frameLayout2 = frameLayout2;
        this.btnReload = btnReload;
        this.tvPleaseReload = tvPleaseReload;
        this.tvReload = tvReload;
        this.tvTotalBullet = tvTotalBullet;
        this.tvTotalBullet2 = tvTotalBullet2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static DialogReloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. When attachToParent is true a non-null parent is
     * required, because addView is called on it directly.
     */
    @NonNull
    public static DialogReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent. The root stays detached until the next step, and the call returns the root
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReloadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is assigned before its lookup, so a break leaves id naming the view that
            // failed. For example, if bulletBig is found but bulletDownFallen is not, id holds
            // R.id.o0 when control reaches the code after the block.
            id = R.id.l0;
            ImageView bulletBig = ViewBindings.findChildViewById(rootView, id);
            if (bulletBig == null) {
                break missingId;
            }

            id = R.id.o0;
            ImageView bulletDownFallen = ViewBindings.findChildViewById(rootView, id);
            if (bulletDownFallen == null) {
                break missingId;
            }

            id = R.id.x0;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.H0;
            ConstraintLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.R0;
            LinearLayout btnReload = ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.G1;
            BurBankCapTextView tvPleaseReload = ViewBindings.findChildViewById(rootView, id);
            if (tvPleaseReload == null) {
                break missingId;
            }

            id = R.id.H1;
            BurBankTextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            id = R.id.R1;
            BurBankCapTextView tvTotalBullet = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBullet == null) {
                break missingId;
            }

            id = R.id.X1;
            BurBankCapTextView tvTotalBullet2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBullet2 == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new DialogReloadBinding((ConstraintLayout) rootView, bulletBig, bulletDownFallen,
                    btnClose, frameLayout2, btnReload, tvPleaseReload, tvReload, tvTotalBullet,
                    tvTotalBullet2);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
