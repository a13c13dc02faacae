/*
 * Declares the binding type for the birthday-entry layout. It holds final references to six views:
 * the date-of-birth input, an invalid-date message, the next and log-out text views, a title and a
 * bottom view. It has no view-model variable, so callers wire behaviour directly on the views. The
 * static factories inflate the layout or bind an existing view, and the non-deprecated ones pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.custom_views.input_field.InputField;
import com.ralmedor.login.R;

/**
 * Abstract; the subclass fills the fields and handles the binding passes.
 */
public abstract class FragmentEnterBirthdayAfterOtpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final InputField ifDateOfBirth;

  @NonNull
  public final TextView tvInvalidDob;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvTitle;

  protected FragmentEnterBirthdayAfterOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnNext, InputField ifDateOfBirth,
      TextView tvInvalidDob, TextView tvLogOut, TextView tvTitle) {
    // The view arguments must be the matching views of this layout, because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.ifDateOfBirth = ifDateOfBirth;
    this.tvInvalidDob = tvInvalidDob;
    this.tvLogOut = tvLogOut;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentEnterBirthdayAfterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterBirthdayAfterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout resource maps to this binding type.
    return ViewDataBinding.<FragmentEnterBirthdayAfterOtpBinding>inflateInternal(inflater, R.layout.fragment_enter_birthday_after_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterBirthdayAfterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterBirthdayAfterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentEnterBirthdayAfterOtpBinding>inflateInternal(inflater, R.layout.fragment_enter_birthday_after_otp, null, false, component);
  }

  @NonNull
  public static FragmentEnterBirthdayAfterOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterBirthdayAfterOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (FragmentEnterBirthdayAfterOtpBinding)bind(component, view, R.layout.fragment_enter_birthday_after_otp);
  }
}
