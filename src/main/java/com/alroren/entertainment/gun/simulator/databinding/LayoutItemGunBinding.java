/*
 * Binds R.layout.y, a layout with a ConstraintLayout root, to four required children:
 * thumbnailImage, badgeImage, iconImage and nameText. inflate builds the tree and passes its root
 * to bind. bind resolves the ids in field order, casts each view to its declared type, and throws
 * a NullPointerException with the resource name at the first one missing. The constructor just
 * stores the results, so the fields are final and reflect one inflated tree.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

public final class LayoutItemGunBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final BurBankTextView nameText;

    /**
     * Stores the references exactly as given, with no check that they belong to R.layout.y. Only
     * bind ties them to a single tree.
     */
    public LayoutItemGunBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull AppCompatImageView thumbnailImage,
                                 @NonNull ImageView badgeImage,
                                 @NonNull AppCompatImageView iconImage,
                                 @NonNull BurBankTextView nameText) {
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LayoutItemGunBinding inflate(@NonNull LayoutInflater inflater) {
        // Using no parent means the root's layout_ attributes create no LayoutParams until a
        // container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemGunBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root proper LayoutParams while the
        // returned view stays the item root. The optional addView then attaches it, and parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemGunBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. If several views are missing, only the first one reached is
        // reported; for example, with R.id.p and R.id.V both absent, the message names R.id.p.
        id = R.id.p;
        AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (thumbnailImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.V;
        // Typed as a plain ImageView, unlike its AppCompat siblings, so any ImageView subclass
        // under R.id.V passes the cast.
        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // R.id.v0 is also bound by ItemBackgroundBinding and LayoutItemLightSaberBinding, each
        // time as an image view. Lookups are confined to rootView, so the shared id is resolved
        // separately in each layout.
        id = R.id.v0;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.R1;
        // Casting to BurBankTextView means a plain TextView under R.id.R1 throws
        // ClassCastException rather than returning null.
        BurBankTextView nameText = (BurBankTextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast runs after all four lookups. If the top element is the wrong type, it
        // fails even though every child was present.
        return new LayoutItemGunBinding((ConstraintLayout) rootView,
                thumbnailImage,
                badgeImage,
                iconImage,
                nameText);
    }
}
