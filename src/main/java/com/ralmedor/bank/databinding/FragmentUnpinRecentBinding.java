/*
 * Holds typed references to the six views of the unpin-recent screen, among them the unpin and
 * cancel labels and the title, and provides static factories that inflate that layout or attach to
 * a view already inflated from it. All inflate overloads reach inflateInternal with
 * R.layout.fragment_unpin_recent, and both bind overloads reach ViewDataBinding.bind with that id,
 * so the data-binding runtime decides which concrete subclass callers get. Forms without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentUnpinRecentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnUnpinRecent;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The arguments follow alphabetical field order. A subclass must match it, since the shared View
   * and TextView types would let a swapped pair compile.
   */
  protected FragmentUnpinRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnUnpinRecent, View topRelativeView, TextView tvCancel,
      TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnUnpinRecent = btnUnpinRecent;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentUnpinRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUnpinRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params to the inflated top view; attachToRoot alone
    // decides whether the view is added to root.
    return ViewDataBinding.<FragmentUnpinRecentBinding>inflateInternal(inflater, R.layout.fragment_unpin_recent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnpinRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUnpinRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnpinRecentBinding>inflateInternal(inflater, R.layout.fragment_unpin_recent, null, false, component);
  }

  public static FragmentUnpinRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentUnpinRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_unpin_recent, cast from the base
    // ViewDataBinding type.
    return (FragmentUnpinRecentBinding)bind(component, view, R.layout.fragment_unpin_recent);
  }
}
