/*
 * Exposes typed view handles and a view-model slot, plus static factories that each end in one of
 * two library calls. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_enter_email_otp. The library then builds the subclass for that layout,
 * and the subclass feeds its views into the protected constructor.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;
import com.ralmedor.settings.enter_email_otp.EnterEmailOTPViewModel;

/**
 * Data-binding base for the fragment_enter_email_otp layout, with the view model as its one
 * variable. A subclass fills the view fields, and callers get instances only through inflate or
 * bind.
 */
public abstract class FragmentEnterEmailOtpBinding extends ViewDataBinding {
  /**
   * The seven handles are final and assigned once, so each refers to the same view for the whole
   * life of the binding.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnResendSms;

  @NonNull
  public final EditText edVerificationCode;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  @Bindable
  protected EnterEmailOTPViewModel mViewModel;

  protected FragmentEnterEmailOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnResendSms, EditText edVerificationCode,
      View topRelativeView, TextView tvCancel, TextView tvTitleTop, View vBackgroundBottom) {
    // The local field count sets how many observable slots the base class reserves for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnResendSms = btnResendSms;
    this.edVerificationCode = edVerificationCode;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Left abstract so the subclass can store the model, set its dirty bit and request a rebind in
   * one call.
   */
  public abstract void setViewModel(@Nullable EnterEmailOTPViewModel viewModel);

  @Nullable
  public EnterEmailOTPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentEnterEmailOtpBinding>inflateInternal(inflater, R.layout.fragment_enter_email_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterEmailOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterEmailOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters reach the root view.
    return ViewDataBinding.<FragmentEnterEmailOtpBinding>inflateInternal(inflater, R.layout.fragment_enter_email_otp, null, false, component);
  }

  public static FragmentEnterEmailOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterEmailOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one; the layout id selects which
    // binding class is built for it.
    return (FragmentEnterEmailOtpBinding)bind(component, view, R.layout.fragment_enter_email_otp);
  }
}
