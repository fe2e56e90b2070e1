/*
 * Turns one inflated layout into an instance holding seven required children. Two of them are
 * included layouts wrapped in their own bindings, NativeAdsInLanguageBinding and
 * ToolbarAppBinding. bind resolves ids in declaration order, hands each include to its binding
 * class right after the null check, and throws at the first missing view. The inflate overloads
 * only inflate, optionally attach, and call bind.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankCapTextView;

public final class FragChangeBgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backgroundNext;

    @NonNull
    public final AppCompatImageView backgroundPrevious;

    @NonNull
    public final AppCompatImageView btnApply;

    /**
     * Holds the nested binding built from the view found under R.id.Z0, not that view itself.
     */
    @NonNull
    public final NativeAdsInLanguageBinding phola;

    @NonNull
    public final RecyclerView rvBackground;

    @NonNull
    public final ToolbarAppBinding toolbar;

    @NonNull
    public final BurBankCapTextView tvTitle;

    /**
     * Performs no checks; bind is the path that ensures every argument is non-null.
     */
    public FragChangeBgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backgroundNext,
            @NonNull AppCompatImageView backgroundPrevious, @NonNull AppCompatImageView btnApply,
            @NonNull NativeAdsInLanguageBinding phola, @NonNull RecyclerView rvBackground,
            @NonNull ToolbarAppBinding toolbar, @NonNull BurBankCapTextView tvTitle) {
        this.rootView = rootView;
        this.backgroundNext = backgroundNext;
        this.backgroundPrevious = backgroundPrevious;
        this.btnApply = btnApply;
        this.phola = phola;
        this.rvBackground = rvBackground;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragChangeBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChangeBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the returned view is this layout's root, which is what bind
        // expects to cast.
        View root = inflater.inflate(R.layout.k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragChangeBgBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Starts the id walk. If backgroundNext exists but backgroundPrevious does not, id
            // becomes R.id.v0 and the break sends it to the error path.
            id = R.id.t0;
            AppCompatImageView backgroundNext = ViewBindings.findChildViewById(rootView, id);
            if (backgroundNext == null) {
                break missingId;
            }

            id = R.id.v0;
            AppCompatImageView backgroundPrevious = ViewBindings.findChildViewById(rootView, id);
            if (backgroundPrevious == null) {
                break missingId;
            }

            id = R.id.C0;
            AppCompatImageView btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.Z0;
            // A plain View is enough here, since NativeAdsInLanguageBinding.bind on the next line
            // does the typed lookups inside the include.
            View phola = ViewBindings.findChildViewById(rootView, id);
            if (phola == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates directly and does not go through the
            // missing-id message below.
            NativeAdsInLanguageBinding binding_phola = NativeAdsInLanguageBinding.bind(phola);

            id = R.id.g1;
            RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
            if (rvBackground == null) {
                break missingId;
            }

            id = R.id.s1;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Binds the toolbar include before tvTitle is looked up, so a fault inside the toolbar
            // is reported first.
            ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

            id = R.id.k2;
            BurBankCapTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of rootView comes last, after all seven children were found.
            return new FragChangeBgBinding((ConstraintLayout) rootView, backgroundNext, backgroundPrevious, btnApply,
                    binding_phola, rvBackground, binding_toolbar, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
