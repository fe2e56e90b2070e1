/*
 * Binds the dialog_rate layout to typed fields, including a nested NativeAdsLikeBannerBinding for
 * the included ad banner. bind looks up thirteen ids in a fixed order and stops at the first
 * absent one with a NullPointerException that names it. The banner's root view is wrapped by that
 * binding's own bind only after the view is found. Field names often differ from their ids, so the
 * lookups in bind show which view each field holds.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankCapTextView;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class DialogRateBinding implements ViewBinding {
    /**
     * Holds the nested binding made from the view with id ad_banner, not the view itself.
     */
    @NonNull
    public final NativeAdsLikeBannerBinding adBanner;

    @NonNull
    public final BurBankTextView bodyText;

    @NonNull
    public final BurBankCapTextView captionFour;

    @NonNull
    public final BurBankCapTextView captionOne;

    /**
     * Found under body_text.
     */
    @NonNull
    public final BurBankCapTextView captionThree;

    /**
     * Found under header_text.
     */
    @NonNull
    public final BurBankCapTextView captionTwo;

    /**
     * Found under subtitle_text, while bodyText comes from description_text.
     */
    @NonNull
    public final BurBankCapTextView titleText;

    /**
     * Found under container; the other two containers use container_two and container_three.
     */
    @NonNull
    public final ConstraintLayout containerOne;

    @NonNull
    public final ConstraintLayout containerThree;

    @NonNull
    public final ConstraintLayout containerTwo;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under dismiss_icon.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Found under share_icon.
     */
    @NonNull
    public final ImageView ratingIcon;

    /**
     * Found under badge.
     */
    @NonNull
    public final ImageView thumbIcon;

    public DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
            @NonNull ImageView ratingIcon, @NonNull ImageView thumbIcon,
            @NonNull ConstraintLayout containerOne, @NonNull ConstraintLayout containerTwo,
            @NonNull ConstraintLayout containerThree, @NonNull NativeAdsLikeBannerBinding adBanner,
            @NonNull BurBankCapTextView titleText, @NonNull BurBankTextView bodyText,
            @NonNull BurBankCapTextView captionOne, @NonNull BurBankCapTextView captionTwo,
            @NonNull BurBankCapTextView captionThree, @NonNull BurBankCapTextView captionFour) {
        this.rootLayout = rootView;
        this.closeIcon = closeIcon;
        this.ratingIcon = ratingIcon;
        this.thumbIcon = thumbIcon;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.adBanner = adBanner;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
    }

    @NonNull
    public static DialogRateBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a break reports the first absent
        // view. For example, a layout lacking caption_one fails with its resource name after nine
        // earlier views were found.
        int id = R.id.dismiss_icon;
        missingId: {
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.share_icon;
            ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ratingIcon == null) {
                break missingId;
            }
            id = R.id.badge;
            ImageView thumbIcon = ViewBindings.findChildViewById(rootView, id);
            if (thumbIcon == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout containerOne = ViewBindings.findChildViewById(rootView, id);
            if (containerOne == null) {
                break missingId;
            }
            id = R.id.container_two;
            ConstraintLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
            if (containerTwo == null) {
                break missingId;
            }
            id = R.id.container_three;
            ConstraintLayout containerThree = ViewBindings.findChildViewById(rootView, id);
            if (containerThree == null) {
                break missingId;
            }
            id = R.id.ad_banner;
            // The banner is fetched as a plain View because its typed form comes from
            // NativeAdsLikeBannerBinding.bind on the next line, not from this lookup.
            View adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }
            // The banner is bound before the remaining lookups, so anything this call throws
            // surfaces ahead of an absent subtitle_text or later id.
            NativeAdsLikeBannerBinding binding_adBanner = NativeAdsLikeBannerBinding.bind(adBanner);
            id = R.id.subtitle_text;
            BurBankCapTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.description_text;
            BurBankTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            id = R.id.caption_one;
            BurBankCapTextView captionOne = ViewBindings.findChildViewById(rootView, id);
            if (captionOne == null) {
                break missingId;
            }
            id = R.id.header_text;
            BurBankCapTextView captionTwo = ViewBindings.findChildViewById(rootView, id);
            if (captionTwo == null) {
                break missingId;
            }
            id = R.id.body_text;
            BurBankCapTextView captionThree = ViewBindings.findChildViewById(rootView, id);
            if (captionThree == null) {
                break missingId;
            }
            id = R.id.caption_four;
            BurBankCapTextView captionFour = ViewBindings.findChildViewById(rootView, id);
            if (captionFour == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, and the banner argument is the nested binding
            // rather than the View found above.
            return new DialogRateBinding((ConstraintLayout) rootView, closeIcon, ratingIcon, thumbIcon,
                    containerOne, containerTwo, containerThree, binding_adBanner, titleText, bodyText,
                    captionOne, captionTwo, captionThree, captionFour);
        }
        String missingId =
            rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though the cause is an absent view, so
        // callers that handle layout errors must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand so bind sees the layout root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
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
