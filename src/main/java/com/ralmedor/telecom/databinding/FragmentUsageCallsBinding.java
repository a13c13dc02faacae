/*
 * Gives fragment code typed access to the five views of the calls usage layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_usage_calls, and every bind overload ends in the
 * library bind call; both return the concrete subclass cast to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and set
 * once by the protected constructor, which runs only as part of building a subclass such as
 * FragmentUsageCallsBindingImpl.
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
import com.ralmedor.telecom.usage_history.usage_in_period_view.TTMUsageInPeriodView;

/**
 * Holds the views of fragment_usage_calls that the screen uses.
 */
public abstract class FragmentUsageCallsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDailyAverageValue;

  @NonNull
  public final TextView tvIncomingValue;

  @NonNull
  public final TextView tvOutgoingValue;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TTMUsageInPeriodView vUsageInPeriod;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * FragmentUsageCallsBindingImpl passes 0.
   */
  protected FragmentUsageCallsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvDailyAverageValue
      , TextView tvIncomingValue
      , TextView tvOutgoingValue
      , TextView tvTotalValue
      , TTMUsageInPeriodView vUsageInPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDailyAverageValue = tvDailyAverageValue;
    this.tvIncomingValue = tvIncomingValue;
    this.tvOutgoingValue = tvOutgoingValue;
    this.tvTotalValue = tvTotalValue;
    this.vUsageInPeriod = vUsageInPeriod;
  }

  @NonNull
  public static FragmentUsageCallsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageCallsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageCallsBinding>inflateInternal(inflater, R.layout.fragment_usage_calls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsageCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageCallsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the layout is inflated detached, so the layout params on its root are
    // not resolved against any container.
    return ViewDataBinding.<FragmentUsageCallsBinding>inflateInternal(inflater, R.layout.fragment_usage_calls, null, false, component);
  }

  public static FragmentUsageCallsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsageCallsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsageCallsBinding)bind(component, view, R.layout.fragment_usage_calls);
  }
}
