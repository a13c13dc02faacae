/*
 * Wraps the item_loader layout, whose root is a single FrameLayout. bind therefore does no child
 * lookups, and rootView and loader refer to the same object. inflate builds the view and can add
 * it to a parent before binding it.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.login.R;

import java.util.Objects;

public final class ItemLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loader;

  private ItemLoaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the FrameLayout itself is returned rather than the parent, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoaderBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout loader = (FrameLayout) rootView;

    return new ItemLoaderBinding((FrameLayout) rootView, loader);
  }
}
