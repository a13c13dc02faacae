/*
 * Declares the views of fragment_opt_out_sign_up that the screen reaches by field, and the static
 * ways to get an instance: inflating that layout, or binding a view already inflated from it. Each
 * inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. That overload hands R.layout.fragment_opt_out_sign_up to
 * ViewDataBinding. The view fields are final, and the protected constructor that a concrete
 * subclass calls sets each of them once.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_opt_out_sign_up that the screen uses.
 */
public abstract class FragmentOptOutSignUpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final CheckBox cbTermsUse;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBtnBackground;

  /**
   * The view parameters are in name order, and a subclass must pass each view in its position. The
   * casts in the call only check the type, and tvBack, tvNext, tvTermsAndConditions and tvTitleTop
   * are all TextView, so two of them could be swapped without an error.
   */
  protected FragmentOptOutSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , CheckBox cbTermsUse
      , TextView tvBack
      , TextView tvNext
      , TextView tvTermsAndConditions
      , TextView tvTitleTop
      , View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.cbTermsUse = cbTermsUse;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitleTop = tvTitleTop;
    this.vBtnBackground = vBtnBackground;
  }

  @NonNull
  public static FragmentOptOutSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptOutSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptOutSignUpBinding>inflateInternal(inflater, R.layout.fragment_opt_out_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptOutSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptOutSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one and is not
    // attached.
    return ViewDataBinding.<FragmentOptOutSignUpBinding>inflateInternal(inflater, R.layout.fragment_opt_out_sign_up, null, false, component);
  }

  public static FragmentOptOutSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptOutSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against this layout id, and the result is cast to this type.
    return (FragmentOptOutSignUpBinding)bind(component, view, R.layout.fragment_opt_out_sign_up);
  }
}
