/*
 * Gives typed fields for the views of the delivery_status_payment_rejected layout, plus static
 * factories for the binding. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those overloads call into ViewDataBinding with this layout's id. The object returned is the Impl
 * subclass, whose constructor hands each view to the protected constructor, so the public fields
 * are set once and stay fixed.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

/**
 * Holds the views of delivery_status_payment_rejected by id. The layout has no variables, so the
 * binding only exposes its views.
 */
public abstract class DeliveryStatusPaymentRejectedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnOrderSimAgain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvPaymentRejected;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the Impl subclass passes 0
   * because nothing here is observed.
   */
  protected DeliveryStatusPaymentRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnContactSupport, TextView btnOrderSimAgain, ImageView
      ivLogo, View topRelativeView, TextView tvPaymentRejected, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.btnOrderSimAgain = btnOrderSimAgain;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvPaymentRejected = tvPaymentRejected;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static DeliveryStatusPaymentRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryStatusPaymentRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for it.
    return ViewDataBinding.<DeliveryStatusPaymentRejectedBinding>inflateInternal(inflater, R.layout.delivery_status_payment_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryStatusPaymentRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryStatusPaymentRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryStatusPaymentRejectedBinding>inflateInternal(inflater, R.layout.delivery_status_payment_rejected, null, false, component);
  }

  @NonNull
  public static DeliveryStatusPaymentRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryStatusPaymentRejectedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout as inflated for data binding; bind looks the binding up
    // by the layout id passed here.
    return (DeliveryStatusPaymentRejectedBinding)bind(component, view, R.layout.delivery_status_payment_rejected);
  }
}
