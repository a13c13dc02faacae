/*
 * Abstract data-binding class for the enter-OTP layout. It holds final references to the layout's
 * views and a Bindable EnterOTPViewModel field that only a subclass assigns. Static inflate and
 * bind factories create or attach the binding for fragment_enter_otp, supplying the default
 * component when the caller gives none. Views stay fixed after construction; only the view model
 * reference changes over the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;
import com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel;

public abstract class FragmentEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnResendSms;

  @NonNull
  public final AppCompatEditText edVerificationCode;

  @NonNull
  public final ImageView ivUkraineFlag;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCantReceiveCode;

  @NonNull
  public final TextView tvOTPErrorMessage;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvUkraineHint;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Null until a subclass's setViewModel runs. Bindable allows property-change notification for
   * it.
   */
  @Bindable
  protected EnterOTPViewModel mViewModel;

  /**
   * Every view reference is final and set once here. The subclass must pass them in this parameter
   * order, and _localFieldCount is the number of observables it plans to track.
   */
  protected FragmentEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnResendSms, AppCompatEditText edVerificationCode,
      ImageView ivUkraineFlag, ConstraintLayout motionContainer, View topRelativeView, TextView tvBack,
      TextView tvCantReceiveCode, TextView tvOTPErrorMessage, TextView tvTitleTop,
      TextView tvUkraineHint, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnResendSms = btnResendSms;
    this.edVerificationCode = edVerificationCode;
    this.ivUkraineFlag = ivUkraineFlag;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvCantReceiveCode = tvCantReceiveCode;
    this.tvOTPErrorMessage = tvOTPErrorMessage;
    this.tvTitleTop = tvTitleTop;
    this.tvUkraineHint = tvUkraineHint;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Implementations are expected to store the model and request a rebind, so the views update on
   * the next pass and not within this call.
   */
  public abstract void setViewModel(@Nullable EnterOTPViewModel viewModel);

  @Nullable
  public EnterOTPViewModel getViewModel() {
    // May return null before a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the subclass is built with no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only provides layout parameters; attaching the view is
    // left to the caller.
    return ViewDataBinding.<FragmentEnterOtpBinding>inflateInternal(inflater, R.layout.fragment_enter_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so parent-based layout parameters are not applied.
    return ViewDataBinding.<FragmentEnterOtpBinding>inflateInternal(inflater, R.layout.fragment_enter_otp, null, false, component);
  }

  @NonNull
  public static FragmentEnterOtpBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only if the view was inflated from fragment_enter_otp; the cast assumes the mapper
    // returns this type for that layout.
    return (FragmentEnterOtpBinding)bind(component, view, R.layout.fragment_enter_otp);
  }
}
