/*
 * Exposes the single WebView of the payment screen, with static factories that create the binding
 * from R.layout.fragment_payment. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one. Those in turn call
 * the ViewDataBinding helpers.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

/**
 * Holds the views of fragment_payment by id. The layout has no variables, so the binding only
 * exposes its views.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvPayment;

  /**
   * The subclass supplies the WebView it found by id, along with its observed field count.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvPayment = wvPayment;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the helper returns.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
