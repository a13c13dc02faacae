/*
 * Exposes one item_usage_payment row: a direction icon plus amount, description and time texts,
 * along with static ways to create the binding. Inflating and binding both defer to
 * ViewDataBinding with the item_usage_payment layout id, which picks the concrete subclass. The
 * overloads lacking a component supply DataBindingUtil.getDefaultComponent().
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of item_usage_payment that the screen uses.
 */
public abstract class ItemUsagePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentDirection;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentDescription;

  @NonNull
  public final TextView tvPaymentTime;

  /**
   * Stores the four views handed over by the subclass. Because the fields are final and set only
   * here, a row's binding refers to the same views for as long as it exists.
   */
  protected ItemUsagePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivPaymentDirection
      , TextView tvPaymentAmount
      , TextView tvPaymentDescription
      , TextView tvPaymentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentDirection = ivPaymentDirection;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentTime = tvPaymentTime;
  }

  @NonNull
  public static ItemUsagePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the row is added to root during inflation; with false, root only lends
   * layout parameters and the caller adds the row later.
   */
  @NonNull
  @Deprecated
  public static ItemUsagePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsagePaymentBinding>inflateInternal(inflater, R.layout.item_usage_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no parent layout parameters until a container adds it.
   */
  @NonNull
  public static ItemUsagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsagePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUsagePaymentBinding>inflateInternal(inflater, R.layout.item_usage_payment, null, false, component);
  }

  /**
   * Wraps an existing row view instead of inflating one, which needs a view tree already inflated
   * from item_usage_payment.
   */
  public static ItemUsagePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsagePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsagePaymentBinding)bind(component, view, R.layout.item_usage_payment);
  }
}
