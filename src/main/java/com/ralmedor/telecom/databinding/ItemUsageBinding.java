/*
 * Binds the item_usage layout: a FrameLayout root and one child, vUsageColumn, kept as a plain
 * View. Creation always runs through bind, which throws at once if that child is absent.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.telecom.R;

public final class ItemUsageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vUsageColumn;

  private ItemUsageBinding(@NonNull FrameLayout rootView, @NonNull View vUsageColumn) {
    this.rootView = rootView;
    this.vUsageColumn = vUsageColumn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards attaches the view just the
    // same. It also means the inflated item root is returned, not the parent.
    View root = inflater.inflate(R.layout.item_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vUsageColumn;
      // findChildViewById searches below the root for the id. A null result means the layout lacks
      // that view, and bind reports it as a NullPointerException naming the id.
      View vUsageColumn = ViewBindings.findChildViewById(rootView, id);
      if (vUsageColumn == null) {
        break missingId;
      }

      return new ItemUsageBinding((FrameLayout) rootView, vUsageColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
