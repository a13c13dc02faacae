/*
 * Wraps the item_bottomsheet_gpay layout, whose root is a FrameLayout with no other views kept,
 * and returns that root from getRoot.
 */
package com.ralmedor.bottomsheetbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.bottomsheetbank.R;

/**
 * Holds the views of item_bottomsheet_gpay, found once when bound.
 */
public final class ItemBottomsheetGpayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemBottomsheetGpayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetGpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching is
    // done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottomsheet_gpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetGpayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new ItemBottomsheetGpayBinding((FrameLayout) rootView);
  }
}
