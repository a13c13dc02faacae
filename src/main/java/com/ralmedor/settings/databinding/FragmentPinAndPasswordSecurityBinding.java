/*
 * Declares the PIN-and-password security screen's binding: four text views as final fields, plus a
 * nullable PinAndPasswordSecurityViewModel in mViewModel, which subclasses assign through
 * setViewModel. All inflate and bind overloads resolve to
 * R.layout.fragment_pin_and_password_security. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;
import com.ralmedor.settings.pin_and_password_settings.PinAndPasswordSecurityViewModel;

/**
 * Data-binding base for the fragment_pin_and_password_security layout, with the view model as its
 * one variable. A subclass fills the view fields, and callers get instances only through inflate
 * or bind.
 */
public abstract class FragmentPinAndPasswordSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvChangePin;

  @NonNull
  public final TextView tvDisablePin;

  /**
   * Reported under BR.viewModel when replaced. The Impl reads it on each binding pass, so the
   * values taken from it follow the latest assignment.
   */
  @Bindable
  protected PinAndPasswordSecurityViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots; the Impl passes 2, one per watched LiveData.
   */
  protected FragmentPinAndPasswordSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBack, TextView tvChangePassword, TextView tvChangePin,
      TextView tvDisablePin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvChangePassword = tvChangePassword;
    this.tvChangePin = tvChangePin;
    this.tvDisablePin = tvDisablePin;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted; in the
   * Impl it makes the bound text null and the visibility input false.
   */
  public abstract void setViewModel(@Nullable PinAndPasswordSecurityViewModel viewModel);

  @Nullable
  public PinAndPasswordSecurityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives the layout parameters and is the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPinAndPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinAndPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinAndPasswordSecurityBinding>inflateInternal(inflater, R.layout.fragment_pin_and_password_security, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPinAndPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinAndPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinAndPasswordSecurityBinding>inflateInternal(inflater, R.layout.fragment_pin_and_password_security, null, false, component);
  }

  /**
   * Binds to an existing view of this layout rather than inflating one.
   */
  public static FragmentPinAndPasswordSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinAndPasswordSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinAndPasswordSecurityBinding)bind(component, view, R.layout.fragment_pin_and_password_security);
  }
}
