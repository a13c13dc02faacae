/*
 * Abstract data-binding holder for the email OTP layout. It exposes six of the layout's views as
 * fields, plus an EmailOTPViewModel variable that subclasses set. Every static inflate and bind
 * overload resolves through ViewDataBinding with R.layout.fragment_email_otp. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). setViewModel is abstract so the
 * concrete subclass can record the change and schedule a rebind, while getViewModel simply returns
 * the stored field.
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
import com.ralmedor.settings.email_otp.EmailOTPViewModel;

public abstract class FragmentEmailOtpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  @Bindable
  protected EmailOTPViewModel mViewModel;

  /**
   * Stores the views the subclass supplies, in parameter order. btnContinue is the only one the
   * subclass later wires to a click handler.
   */
  protected FragmentEmailOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnContinue, View topRelativeView, TextView tvCancel,
      TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  public abstract void setViewModel(@Nullable EmailOTPViewModel viewModel);

  @Nullable
  public EmailOTPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentEmailOtpBinding>inflateInternal(inflater, R.layout.fragment_email_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the root to a container itself.
    return ViewDataBinding.<FragmentEmailOtpBinding>inflateInternal(inflater, R.layout.fragment_email_otp, null, false, component);
  }

  public static FragmentEmailOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the cast succeeds only when
    // view is this layout's root.
    return (FragmentEmailOtpBinding)bind(component, view, R.layout.fragment_email_otp);
  }
}
