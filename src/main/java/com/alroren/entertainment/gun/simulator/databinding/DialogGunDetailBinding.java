/*
 * Binds the dialog_gun_detail layout to typed fields: five icons, a photo, a container, four rows,
 * three switches, and a set of labels and values. bind walks twenty-three child ids in a fixed
 * order and builds the binding only if every one is found; the first absent id aborts with a
 * NullPointerException that names it. Most field names do not match their ids, so the lookups in
 * bind decide which view each field refers to. Both inflate overloads route the inflated root
 * through bind, and getRoot and getRootLayout return the same stored root.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankCapTextView;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class DialogGunDetailBinding implements ViewBinding {
    /**
     * Found under label_one.
     */
    @NonNull
    public final BurBankTextView tvType;

    /**
     * Found under label_two.
     */
    @NonNull
    public final BurBankTextView tvRefLink;

    /**
     * Found under subtitle_text.
     */
    @NonNull
    public final BurBankCapTextView tvChange;

    @NonNull
    public final BurBankCapTextView titleText;

    /**
     * Found under value_four, the last id bind checks.
     */
    @NonNull
    public final BurBankTextView tvWeight;

    /**
     * Found under value_one.
     */
    @NonNull
    public final BurBankTextView tvInService;

    /**
     * Found under value_three.
     */
    @NonNull
    public final BurBankTextView tvLength;

    /**
     * Found under value_two.
     */
    @NonNull
    public final BurBankTextView tvPlace;

    /**
     * Found under container.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Found under back_icon.
     */
    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Found under favorite_icon.
     */
    @NonNull
    public final ImageView btnRate;

    @NonNull
    public final BurBankCapTextView tvDescription;

    /**
     * Found under info_icon.
     */
    @NonNull
    public final ImageView btnPolicy;

    @NonNull
    public final LinearLayout rowFour;

    /**
     * Found under row_one.
     */
    @NonNull
    public final LinearLayout layoutSetting;

    /**
     * Found under row_three.
     */
    @NonNull
    public final LinearLayout layoutRefLink;

    /**
     * Found under row_two.
     */
    @NonNull
    public final LinearLayout layoutDetail;

    /**
     * Found under switch_one.
     */
    @NonNull
    public final Switch swEffect;

    /**
     * Found under switch_three.
     */
    @NonNull
    public final Switch swVibrator;

    /**
     * Found under switch_two.
     */
    @NonNull
    public final Switch swFlash;

    /**
     * Found under photo_image.
     */
    @NonNull
    public final ImageView ivGun;

    /**
     * Found under share_icon.
     */
    @NonNull
    public final ImageView btnShare;

    /**
     * The parameters follow the lookup order in bind rather than the field declaration order. A
     * new view must therefore be added at matching positions in both this constructor and the call
     * at the end of bind.
     */
    public DialogGunDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
            @NonNull ImageView btnShare, @NonNull ImageView btnRate,
            @NonNull ImageView btnPolicy, @NonNull ImageView ivChange, @NonNull ImageView ivGun,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout layoutSetting,
            @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutRefLink,
            @NonNull LinearLayout rowFour, @NonNull Switch swEffect, @NonNull Switch swFlash,
            @NonNull Switch swVibrator, @NonNull BurBankCapTextView titleText,
            @NonNull BurBankCapTextView tvChange, @NonNull BurBankTextView tvType,
            @NonNull BurBankTextView tvRefLink, @NonNull BurBankCapTextView tvDescription,
            @NonNull BurBankTextView tvInService, @NonNull BurBankTextView tvPlace,
            @NonNull BurBankTextView tvLength, @NonNull BurBankTextView tvWeight) {
        this.rootLayout = rootView;
        this.closeIcon = closeIcon;
        this.btnShare = btnShare;
        this.btnRate = btnRate;
        this.btnPolicy = btnPolicy;
        this.ivChange = ivChange;
        this.ivGun = ivGun;
        this.contentLayout = contentLayout;
        this.layoutSetting = layoutSetting;
        this.layoutDetail = layoutDetail;
        this.layoutRefLink = layoutRefLink;
        this.rowFour = rowFour;
        this.swEffect = swEffect;
        this.swFlash = swFlash;
        this.swVibrator = swVibrator;
        this.titleText = titleText;
        this.tvChange = tvChange;
        this.tvType = tvType;
        this.tvRefLink = tvRefLink;
        this.tvDescription = tvDescription;
        this.tvInService = tvInService;
        this.tvPlace = tvPlace;
        this.tvLength = tvLength;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static DialogGunDetailBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so after a break it still names the absent
        // view. For example, a layout lacking switch_two fails with that id's resource name even
        // though the twelve views before it were found.
        int id = R.id.close_icon;
        missingId: {
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.share_icon;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.favorite_icon;
            ImageView btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }
            id = R.id.info_icon;
            ImageView btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }
            id = R.id.photo_image;
            ImageView ivGun = ViewBindings.findChildViewById(rootView, id);
            if (ivGun == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.row_one;
            LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetting == null) {
                break missingId;
            }
            id = R.id.row_two;
            LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }
            id = R.id.row_three;
            LinearLayout layoutRefLink = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefLink == null) {
                break missingId;
            }
            id = R.id.row_four;
            LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
            if (rowFour == null) {
                break missingId;
            }
            id = R.id.switch_one;
            // The Switch type comes from the assignment target of the generic lookup, so a view
            // with this id of another class fails with ClassCastException right here.
            Switch swEffect = ViewBindings.findChildViewById(rootView, id);
            if (swEffect == null) {
                break missingId;
            }
            id = R.id.switch_two;
            Switch swFlash = ViewBindings.findChildViewById(rootView, id);
            if (swFlash == null) {
                break missingId;
            }
            id = R.id.switch_three;
            Switch swVibrator = ViewBindings.findChildViewById(rootView, id);
            if (swVibrator == null) {
                break missingId;
            }
            // titleText and tvDescription come from different IDs, title_text and header_text, even
            // though both are BurBankCapTextView.
            id = R.id.title_text;
            BurBankCapTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            BurBankCapTextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }
            id = R.id.label_one;
            BurBankTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            id = R.id.label_two;
            BurBankTextView tvRefLink = ViewBindings.findChildViewById(rootView, id);
            if (tvRefLink == null) {
                break missingId;
            }
            id = R.id.header_text;
            BurBankCapTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.value_one;
            BurBankTextView tvInService = ViewBindings.findChildViewById(rootView, id);
            if (tvInService == null) {
                break missingId;
            }
            id = R.id.value_two;
            BurBankTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }
            id = R.id.value_three;
            BurBankTextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }
            id = R.id.value_four;
            BurBankTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A layout whose root has another type throws
            // ClassCastException here, after all lookups have succeeded.
            return new DialogGunDetailBinding((ConstraintLayout) rootView, closeIcon, btnShare,
                    btnRate, btnPolicy, ivChange, ivGun, contentLayout, layoutSetting, layoutDetail,
                    layoutRefLink, rowFour, swEffect, swFlash, swVibrator, titleText, tvChange,
                    tvType, tvRefLink, tvDescription, tvInService, tvPlace, tvLength, tvWeight);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id cannot be resolved.
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogGunDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root is not yet in any view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGunDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent afterwards, so bind always sees the
        // layout root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_gun_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot and getRootLayout return the same object; getRoot meets the ViewBinding contract
        // with the wider View type.
        return rootLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
