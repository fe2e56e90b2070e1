/*
 * Binds a section title row: inflate creates the layout, and bind finds the title text and the
 * view-all button under the ConstraintLayout root. Both are required; the first one not found
 * stops construction with a NullPointerException naming it. The fields are final and set once, so
 * a binding always holds both views.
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

import com.alroren.entertainment.gun.simulator.R;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankCapTextView;
import com.alroren.entertainment.gun.simulator.ui.custom.BurBankTextView;

/**
 * Binding for a section title row: the title and its view-all button, both required.
 */
public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BurBankCapTextView titleText;

  @NonNull
  public final BurBankTextView btnViewAll;

  public LayoutTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BurBankCapTextView titleText, @NonNull BurBankTextView btnViewAll) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.btnViewAll = btnViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view the row itself, which
    // bind then treats as the root.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a view is absent, skipping the constructor
    // and reaching the throw.
    missingId: {
      // Because id is set before each lookup, a missing title reports title_text, while a missing
      // button reports btn_view_all.
      id = R.id.title_text;
      BurBankCapTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      BurBankTextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutTitleBinding((ConstraintLayout) rootView, titleText, btnViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
