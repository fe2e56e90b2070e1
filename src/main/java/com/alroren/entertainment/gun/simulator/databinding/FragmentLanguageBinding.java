/*
 * Binds the language screen layout, R.layout.q, exposing an edit text, a list, a text view and two
 * included layouts that are each wrapped in their own binding class. Both inflate methods end in
 * bind, which looks up each child in order and throws naming the first id it could not find. The
 * ad include and the toolbar include are turned into nested bindings as soon as their views are
 * found.
 */
package com.alroren.entertainment.gun.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alroren.entertainment.gun.simulator.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Holds the included ad layout as its own binding rather than as a raw view, so its children are
   * reached through that object.
   */
  @NonNull
  public final NativeAdsInLanguageBinding layoutAds;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final TextView txtPick;

  public FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull NativeAdsInLanguageBinding layoutAds, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarAppBinding toolbar, @NonNull TextView txtPick) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutAds = layoutAds;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtPick = txtPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.L;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.P0;
      // Looked up as a plain View because the field keeps a binding. The null check must come
      // before the nested bind call, which receives this view as its root.
      View layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      NativeAdsInLanguageBinding binding_layoutAds = NativeAdsInLanguageBinding.bind(layoutAds);

      id = R.id.f1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.s1;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the ad include, producing the shared ToolbarAppBinding for the view at
      // R.id.s1.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      id = R.id.I1;
      TextView txtPick = ViewBindings.findChildViewById(rootView, id);
      if (txtPick == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind works only when the given view has that
      // type.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, editText, binding_layoutAds,
          recyclerView, binding_toolbar, txtPick);
    }
    // id still holds the lookup that broke out. For example, if the list is missing after the edit
    // text and ad include were found, it is R.id.f1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
