/*
 * Gives typed access to an input field layout: its LinearLayout root, exposed again as ifRoot, and
 * the hint TextView inside it. inflate always passes the view to bind, which throws a
 * NullPointerException naming the id if the hint is absent.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.base.R;

public final class ItemInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ifRoot;

  @NonNull
  public final TextView tvFieldHint;

  private ItemInputFieldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ifRoot,
      @NonNull TextView tvFieldHint) {
    this.rootView = rootView;
    this.ifRoot = ifRoot;
    this.tvFieldHint = tvFieldHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout parameters; addView follows
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputFieldBinding bind(@NonNull View rootView) {
    // The root is itself the ifRoot view, so rootView and ifRoot hold the same object. The cast
    // throws ClassCastException if the root is not a LinearLayout.
    LinearLayout ifRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvFieldHint;
      TextView tvFieldHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldHint == null) {
        break missingId;
      }

      return new ItemInputFieldBinding((LinearLayout) rootView, ifRoot, tvFieldHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
