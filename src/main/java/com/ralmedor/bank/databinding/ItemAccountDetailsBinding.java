/*
 * View binding for item_account_details that exposes two text views and the root LinearLayout.
 * inflate inflates without attaching and then attaches to the parent itself when asked. bind finds
 * the two text views by id before wrapping the root, and a missing child ends in a
 * NullPointerException that names its resource.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.bank.R;

public final class ItemAccountDetailsBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as vgRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vgRoot;

  private ItemAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind works on the item's own root and not on the parent.
    View root = inflater.inflate(R.layout.item_account_details, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvDescription then tvName, and the first missing one is reported.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes after the child lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once both children were found.
      LinearLayout vgRoot = (LinearLayout) rootView;

      return new ItemAccountDetailsBinding((LinearLayout) rootView, tvDescription, tvName,
          vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
