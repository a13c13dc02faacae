/*
 * Offers static factories that inflate the complete-card-PIN-OTP layout or wrap a view already
 * inflated from it, all ending in the base library's inflateInternal or bind keyed by
 * R.layout.fragment_complete_card_pin_otp. The class declares no view fields, so callers reach the
 * layout only through the root held by the base class. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_complete_card_pin_otp.
 */
public abstract class FragmentCompleteCardPinOtpBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; there are no views to store.
   */
  protected FragmentCompleteCardPinOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCompleteCardPinOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteCardPinOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteCardPinOtpBinding>inflateInternal(inflater, R.layout.fragment_complete_card_pin_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteCardPinOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteCardPinOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to nothing.
    return ViewDataBinding.<FragmentCompleteCardPinOtpBinding>inflateInternal(inflater, R.layout.fragment_complete_card_pin_otp, null, false, component);
  }

  @NonNull
  public static FragmentCompleteCardPinOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteCardPinOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to the concrete type.
    return (FragmentCompleteCardPinOtpBinding)bind(component, view, R.layout.fragment_complete_card_pin_otp);
  }
}
