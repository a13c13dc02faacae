/*
 * Typed view fields for the fragment_otp_to_restore_password layout, including an
 * AppCompatEditText for the verification code, with static factories that inflate the layout or
 * bind an existing view. The factories go through ViewDataBinding helpers that build the concrete
 * subclass, and the class holds no variables.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_otp_to_restore_password.
 */
public abstract class FragmentOtpToRestorePasswordBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnResendSms;

  @NonNull
  public final AppCompatEditText edVerificationCode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Runs only through a subclass constructor. Each view is stored once in a final field, and
   * _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentOtpToRestorePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnResendSms,
      AppCompatEditText edVerificationCode, TextView tvBack, TextView tvErrorMessage,
      TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnResendSms = btnResendSms;
    this.edVerificationCode = edVerificationCode;
    this.tvBack = tvBack;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentOtpToRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpToRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: with attachToRoot true the tree joins root, otherwise root
    // only supplies layout parameters; a null root does neither.
    return ViewDataBinding.<FragmentOtpToRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_otp_to_restore_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpToRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is given, so the result is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpToRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpToRestorePasswordBinding>inflateInternal(inflater, R.layout.fragment_otp_to_restore_password, null, false, component);
  }

  @NonNull
  public static FragmentOtpToRestorePasswordBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpToRestorePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_otp_to_restore_password, so view must be that
    // layout's root for the cast to match.
    return (FragmentOtpToRestorePasswordBinding)bind(component, view, R.layout.fragment_otp_to_restore_password);
  }
}
