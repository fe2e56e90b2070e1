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

/**
 * View binding for R.layout.dialog_gun_detail; every one of its twenty-three child views is
 * required, and bind throws if any is absent.
 */
public final class DialogGunDetailBinding implements ViewBinding {
    @NonNull
    public final BurBankTextView labelOne;

    @NonNull
    public final BurBankTextView labelTwo;

    @NonNull
    public final BurBankCapTextView subtitleText;

    @NonNull
    public final BurBankCapTextView titleText;

    @NonNull
    public final BurBankTextView valueFour;

    @NonNull
    public final BurBankTextView valueOne;

    @NonNull
    public final BurBankTextView valueThree;

    @NonNull
    public final BurBankTextView valueTwo;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final BurBankCapTextView headerText;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final Switch switchOne;

    @NonNull
    public final Switch switchThree;

    @NonNull
    public final Switch switchTwo;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order. Many
     * parameters share a type (six ImageViews, four LinearLayouts, three Switches, several text
     * views), so a positional swap still compiles and silently binds the wrong view.
     */
    public DialogGunDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
            @NonNull ImageView shareIcon, @NonNull ImageView favoriteIcon,
            @NonNull ImageView infoIcon, @NonNull ImageView backIcon, @NonNull ImageView photoImage,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
            @NonNull LinearLayout rowFour, @NonNull Switch switchOne, @NonNull Switch switchTwo,
            @NonNull Switch switchThree, @NonNull BurBankCapTextView titleText,
            @NonNull BurBankCapTextView subtitleText, @NonNull BurBankTextView labelOne,
            @NonNull BurBankTextView labelTwo, @NonNull BurBankCapTextView headerText,
            @NonNull BurBankTextView valueOne, @NonNull BurBankTextView valueTwo,
            @NonNull BurBankTextView valueThree, @NonNull BurBankTextView valueFour) {
        this.rootLayout = rootView;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.infoIcon = infoIcon;
        this.backIcon = backIcon;
        this.photoImage = photoImage;
        this.contentLayout = contentLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.headerText = headerText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    @NonNull
    public static DialogGunDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one fails the label break leaves id naming
        // exactly that view for the error message.
        int id = R.id.close_icon;
        missingId: {
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.share_icon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.favorite_icon;
            ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = R.id.info_icon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.photo_image;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }
            // contentLayout is bound from R.id.container, the same ID name the other dialog
            // bindings use for their own containers.
            id = R.id.container;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.row_one;
            LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }
            id = R.id.row_two;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }
            id = R.id.row_three;
            LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }
            id = R.id.row_four;
            LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
            if (rowFour == null) {
                break missingId;
            }
            id = R.id.switch_one;
            Switch switchOne = ViewBindings.findChildViewById(rootView, id);
            if (switchOne == null) {
                break missingId;
            }
            id = R.id.switch_two;
            Switch switchTwo = ViewBindings.findChildViewById(rootView, id);
            if (switchTwo == null) {
                break missingId;
            }
            id = R.id.switch_three;
            Switch switchThree = ViewBindings.findChildViewById(rootView, id);
            if (switchThree == null) {
                break missingId;
            }
            // titleText and headerText come from different IDs, title_text and header_text, even
            // though both are BurBankCapTextView.
            id = R.id.title_text;
            BurBankCapTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            BurBankCapTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.label_one;
            BurBankTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.label_two;
            BurBankTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            id = R.id.header_text;
            BurBankCapTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.value_one;
            BurBankTextView valueOne = ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }
            id = R.id.value_two;
            BurBankTextView valueTwo = ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }
            id = R.id.value_three;
            BurBankTextView valueThree = ViewBindings.findChildViewById(rootView, id);
            if (valueThree == null) {
                break missingId;
            }
            id = R.id.value_four;
            BurBankTextView valueFour = ViewBindings.findChildViewById(rootView, id);
            if (valueFour == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's parameter order; same-typed views can
            // be swapped here without a compile error.
            return new DialogGunDetailBinding((ConstraintLayout) rootView, closeIcon, shareIcon,
                    favoriteIcon, infoIcon, backIcon, photoImage, contentLayout, rowOne, rowTwo,
                    rowThree, rowFour, switchOne, switchTwo, switchThree, titleText, subtitleText,
                    labelOne, labelTwo, headerText, valueOne, valueTwo, valueThree, valueFour);
        }
        // Reached only through a break, with id still set to the lookup that returned null.
        String missingId =
            rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resource name, so the crash points at the
        // missing layout ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogGunDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGunDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; attaching is a separate step
        // below.
        View root = inflater.inflate(R.layout.dialog_gun_detail, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * getRoot and getRootLayout return the same view; the second only has the narrower
     * ConstraintLayout type.
     */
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
