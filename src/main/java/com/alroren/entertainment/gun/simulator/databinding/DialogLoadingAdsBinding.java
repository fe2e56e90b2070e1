/*
 * Binds the dialog_loading_ads layout, a Lottie animation view and a message text on a
 * ConstraintLayout root. bind looks up the animation first and the message second, and throws a
 * NullPointerException naming whichever id is absent first. The inflate overloads inflate the
 * layout and pass its root to bind.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class DialogLoadingAdsBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final BurBankTextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogLoadingAdsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView loadingAnimation, @NonNull BurBankTextView messageText) {
        this.rootLayout = rootView;
        this.loadingAnimation = loadingAnimation;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogLoadingAdsBinding bind(@NonNull View rootView) {
        // id advances only after a successful lookup, so a layout lacking both views reports
        // loading_animation, not message_text.
        int id = R.id.loading_animation;
        missingId: {
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.message_text;
            BurBankTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if dialog_loading_ads has a root other than
            // ConstraintLayout.
            return new DialogLoadingAdsBinding((ConstraintLayout) rootView, loadingAnimation,
                    messageText);
        }
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives it directly; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
