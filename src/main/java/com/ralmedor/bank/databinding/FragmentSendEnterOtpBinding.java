/*
 * Holds the seven views of one layout, among them an AppCompatEditText and a FrameLayout, as final
 * fields set once by the constructor. Static factories either inflate the layout or bind an
 * already inflated tree. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, the only ones that
 * call ViewDataBinding.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_send_enter_otp.
 */
public abstract class FragmentSendEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnResendSms;

  /**
   * Typed as AppCompatEditText, so callers can read and edit the entered text without a cast.
   */
  @NonNull
  public final AppCompatEditText edVerificationCode;

  /**
   * Kept as FrameLayout, so callers can add or remove children in this container directly.
   */
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  protected FragmentSendEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnResendSms, AppCompatEditText edVerificationCode,
      FrameLayout flProgress, TextView tvBack, TextView tvTitleTop, View vBackgroundBottom) {
    // The base class is set up before the seven references are assigned. _localFieldCount tells it
    // how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnResendSms = btnResendSms;
    this.edVerificationCode = edVerificationCode;
    this.flProgress = flProgress;
    this.tvBack = tvBack;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentSendEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both root-taking overloads inflate through the same
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches the result only when attachToRoot
    // is true, and returns the binding tied to that tree.
    return ViewDataBinding.<FragmentSendEnterOtpBinding>inflateInternal(inflater, R.layout.fragment_send_enter_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree whose root layout_ attributes
    // apply only once the caller adds it to a parent.
    return ViewDataBinding.<FragmentSendEnterOtpBinding>inflateInternal(inflater, R.layout.fragment_send_enter_otp, null, false, component);
  }

  @NonNull
  public static FragmentSendEnterOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so view should be the root of a tree inflated
    // from that layout before the cast narrows the result.
    return (FragmentSendEnterOtpBinding)bind(component, view, R.layout.fragment_send_enter_otp);
  }
}
