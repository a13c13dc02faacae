/*
 * Holds the single date TextView of the item_usage_payments_date layout, along with the static
 * ways to inflate or bind it. Every creation route ends at ViewDataBinding with this layout id.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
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
 * Holds the views of item_usage_payments_date that the screen uses.
 */
public abstract class ItemUsagePaymentsDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPaymentsDate;

  /**
   * Keeps the one TextView the subclass found; the other constructor arguments pass straight to
   * ViewDataBinding.
   */
  protected ItemUsagePaymentsDateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvPaymentsDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaymentsDate = tvPaymentsDate;
  }

  @NonNull
  public static ItemUsagePaymentsDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters. With
   * attachToRoot true, the date row is added to root during inflation.
   */
  @NonNull
  @Deprecated
  public static ItemUsagePaymentsDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsagePaymentsDateBinding>inflateInternal(inflater, R.layout.item_usage_payments_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsagePaymentsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsagePaymentsDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUsagePaymentsDateBinding>inflateInternal(inflater, R.layout.item_usage_payments_date, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_usage_payments_date instead of creating a new one.
   */
  public static ItemUsagePaymentsDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsagePaymentsDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsagePaymentsDateBinding)bind(component, view, R.layout.item_usage_payments_date);
  }
}
