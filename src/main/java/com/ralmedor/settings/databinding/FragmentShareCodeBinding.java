/*
 * Types the fragment_share_code layout as a binding that exposes no views and no variables. Every
 * inflate and bind overload passes R.layout.fragment_share_code and a binding component, the
 * default unless given, to ViewDataBinding, which builds the concrete subclass.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_share_code layout. A subclass fills the view fields, and
 * callers get instances only through inflate or bind.
 */
public abstract class FragmentShareCodeBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, having nothing to observe.
   */
  protected FragmentShareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<FragmentShareCodeBinding>inflateInternal(inflater, R.layout.fragment_share_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root stays detached.
    return ViewDataBinding.<FragmentShareCodeBinding>inflateInternal(inflater, R.layout.fragment_share_code, null, false, component);
  }

  public static FragmentShareCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentShareCodeBinding)bind(component, view, R.layout.fragment_share_code);
  }
}
