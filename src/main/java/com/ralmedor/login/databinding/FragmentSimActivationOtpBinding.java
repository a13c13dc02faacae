/*
 * Declares the fragment_sim_activation_otp binding as an abstract type holding its nine views as
 * non-null final fields, plus a bindable SimActivationOTPViewModel in mViewModel. An implementing
 * class supplies the views through the protected constructor and defines setViewModel. The static
 * inflate and bind factories all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;
import com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel;

public abstract class FragmentSimActivationOtpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnResendSms;

  @NonNull
  public final AppCompatEditText edVerificationCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOTPErrorMessage;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  @Bindable
  protected SimActivationOTPViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class tracks. The views
   * arrive already cast from that class.
   */
  protected FragmentSimActivationOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnResendSms,
      AppCompatEditText edVerificationCode, ImageView ivLogo, View topRelativeView, TextView tvBack,
      TextView tvOTPErrorMessage, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnResendSms = btnResendSms;
    this.edVerificationCode = edVerificationCode;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvOTPErrorMessage = tvOTPErrorMessage;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  public abstract void setViewModel(@Nullable SimActivationOTPViewModel viewModel);

  @Nullable
  public SimActivationOTPViewModel getViewModel() {
    // Returns whatever is currently in mViewModel, which is null before any view model has been
    // stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentSimActivationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none to supply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimActivationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sim_activation_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimActivationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimActivationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the XML root layout parameters are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentSimActivationOtpBinding>inflateInternal(inflater, R.layout.fragment_sim_activation_otp, null, false, component);
  }

  @NonNull
  public static FragmentSimActivationOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimActivationOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sim_activation_otp, so that
    // the binding found for it is one of this type.
    return (FragmentSimActivationOtpBinding)bind(component, view, R.layout.fragment_sim_activation_otp);
  }
}
