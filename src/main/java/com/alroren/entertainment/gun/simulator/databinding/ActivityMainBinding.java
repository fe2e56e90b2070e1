/*
 * Binds the activity_main layout to typed fields. inflate turns the layout into a view tree, bind
 * finds the left and right frames inside it and casts the root to ConstraintLayout, and the
 * constructor stores all three. Callers either inflate through this class or pass an already
 * inflated root to bind. Both paths end in the same lookups, so a layout lacking either frame
 * fails the same way.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout rightFrame;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame) {
        this.rootLayout = rootView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup fails and control leaves the
        // labeled block, the message below names the first absent view.
        int id = R.id.left_frame;
        missingId: {
            FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }
            id = R.id.right_frame;
            FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout)rootView, leftFrame, rightFrame);
        }
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added afterwards, so bind always
        // gets the layout's own root rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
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
