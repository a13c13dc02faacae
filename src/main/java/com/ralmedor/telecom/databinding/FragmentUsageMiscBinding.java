/*
 * Gives typed access to the three value text views of the misc usage layout, either by inflating
 * fragment_usage_misc or by binding a view already inflated from it. The inflate and bind
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those call the library with R.layout.fragment_usage_misc and
 * return the subclass instance typed as this class.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_usage_misc that the screen uses.
 */
public abstract class FragmentUsageMiscBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLongestCallValue;

  @NonNull
  public final TextView tvSentSmsValue;

  @NonNull
  public final TextView tvTotalDaysValue;

  /**
   * Fields arrive in name order, tvLongestCallValue first, and are final, so they stay fixed for
   * the life of the binding.
   */
  protected FragmentUsageMiscBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvLongestCallValue
      , TextView tvSentSmsValue
      , TextView tvTotalDaysValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLongestCallValue = tvLongestCallValue;
    this.tvSentSmsValue = tvSentSmsValue;
    this.tvTotalDaysValue = tvTotalDaysValue;
  }

  @NonNull
  public static FragmentUsageMiscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageMiscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageMiscBinding>inflateInternal(inflater, R.layout.fragment_usage_misc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsageMiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageMiscBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must attach the returned root itself
    // if it is to be shown.
    return ViewDataBinding.<FragmentUsageMiscBinding>inflateInternal(inflater, R.layout.fragment_usage_misc, null, false, component);
  }

  public static FragmentUsageMiscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsageMiscBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsageMiscBinding)bind(component, view, R.layout.fragment_usage_misc);
  }
}
