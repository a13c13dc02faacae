/*
 * Wraps a layout whose root FrameLayout is the only view exposed, so getRoot and containerRoot
 * return the same object. bind needs no child lookups and fails only on a null view or on a root
 * of another type.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.base.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerRoot;

  private FragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerRoot) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but attached only when asked; a null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // Explicit check, because no lookup runs here that would otherwise fail on a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; the cast throws ClassCastException if the root is not a
    // FrameLayout.
    FrameLayout containerRoot = (FrameLayout) rootView;

    return new FragmentContainerBinding((FrameLayout) rootView, containerRoot);
  }
}
