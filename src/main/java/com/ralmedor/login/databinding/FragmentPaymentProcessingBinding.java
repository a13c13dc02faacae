/*
 * Declares the views of the payment processing screen and one bindable PaymentProcessingViewModel.
 * Static factories create the binding from R.layout.fragment_payment_processing through
 * ViewDataBinding helpers, adding DataBindingUtil.getDefaultComponent() when no component is
 * given. The subclass writes the model in setViewModel, and callers read it back through
 * getViewModel.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;
import com.ralmedor.login.delivery_tracking_screens.payment_processing.PaymentProcessingViewModel;

/**
 * Binds fragment_payment_processing to a PaymentProcessingViewModel. Clicks are forwarded to that
 * model and do nothing until it is set.
 */
public abstract class FragmentPaymentProcessingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvProcessingPayment;

  @NonNull
  public final TextView tvSupportChat;

  @Bindable
  protected PaymentProcessingViewModel mViewModel;

  /**
   * View parameters come in alphabetical field order. The subclass must match that order, since
   * several parameters share a type.
   */
  protected FragmentPaymentProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, ImageView ivLogo, View topRelativeView, TextView tvBottomDescription,
      TextView tvProcessingPayment, TextView tvSupportChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvBottomDescription = tvBottomDescription;
    this.tvProcessingPayment = tvProcessingPayment;
    this.tvSupportChat = tvSupportChat;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and request a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable PaymentProcessingViewModel viewModel);

  @Nullable
  public PaymentProcessingViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPaymentProcessingBinding>inflateInternal(inflater, R.layout.fragment_payment_processing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPaymentProcessingBinding>inflateInternal(inflater, R.layout.fragment_payment_processing, null, false, component);
  }

  @NonNull
  public static FragmentPaymentProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id.
    return (FragmentPaymentProcessingBinding)bind(component, view, R.layout.fragment_payment_processing);
  }
}
