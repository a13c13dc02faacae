/*
 * Wraps the item_space_bottom_sheet layout, whose root view is itself vSpace, so getRoot() and
 * vSpace return the same object.
 */
package com.ralmedor.bottomsheetbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.bottomsheetbank.R;

/**
 * Holds the views of item_space_bottom_sheet, found once when bound.
 */
public final class ItemSpaceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vSpace;

  private ItemSpaceBottomSheetBinding(@NonNull View rootView, @NonNull View vSpace) {
    this.rootView = rootView;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout parameters. When
    // attachToParent is true the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_space_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no child lookup: the root is used as vSpace directly, so any View is accepted
    // without a cast failure.
    View vSpace = (View) rootView;

    return new ItemSpaceBottomSheetBinding((View) rootView, vSpace);
  }
}
