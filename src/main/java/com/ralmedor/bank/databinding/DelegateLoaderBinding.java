/*
 * Wraps the delegate_loader layout, whose single view is a ProgressBar that serves as the root.
 * inflate builds the layout and passes it to bind, which only casts the root, so no child lookups
 * can fail.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.bank.R;

public final class DelegateLoaderBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private DelegateLoaderBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.delegate_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateLoaderBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ProgressBar.
    return new DelegateLoaderBinding((ProgressBar) rootView);
  }
}
