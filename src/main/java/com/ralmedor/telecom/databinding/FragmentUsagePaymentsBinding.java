/*
 * Exposes the one view the payments usage layout names, its RecyclerView, to fragment code after
 * inflating fragment_usage_payments or binding an existing view from it. All overloads funnel into
 * the library's inflateInternal or bind with that layout id. They supply
 * DataBindingUtil.getDefaultComponent() when no component is passed and return the result typed as
 * this abstract class.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_usage_payments that the screen uses.
 */
public abstract class FragmentUsagePaymentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPayments;

  /**
   * Runs only as part of building a subclass such as FragmentUsagePaymentsBindingImpl, which
   * passes bindings[1] as rvPayments.
   */
  protected FragmentUsagePaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayments = rvPayments;
  }

  @NonNull
  public static FragmentUsagePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsagePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsagePaymentsBinding>inflateInternal(inflater, R.layout.fragment_usage_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsagePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsagePaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsagePaymentsBinding>inflateInternal(inflater, R.layout.fragment_usage_payments, null, false, component);
  }

  public static FragmentUsagePaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsagePaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsagePaymentsBinding)bind(component, view, R.layout.fragment_usage_payments);
  }
}
