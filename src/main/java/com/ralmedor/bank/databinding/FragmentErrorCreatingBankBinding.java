/*
 * Provides the creating-bank error layout's id'd views as final fields, filled once by the
 * protected constructor, and static factories for the binding. inflate builds a fresh tree from
 * R.layout.fragment_error_creating_bank, and bind wraps one that exists. The factories without a
 * component supply DataBindingUtil's default component and call the deprecated ones.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_error_creating_bank.
 */
public abstract class FragmentErrorCreatingBankBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  /**
   * Both action buttons are declared as TextView, matching the casts the implementation performs
   * on slots 2 and 3.
   */
  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  protected FragmentErrorCreatingBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      TextView btnTryAgain, View topRelativeView, TextView tvClose, TextView tvTitle,
      View vBackgroundBottom) {
    // The third argument is the count of observable local fields, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.btnTryAgain = btnTryAgain;
    this.topRelativeView = topRelativeView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentErrorCreatingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorCreatingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only contributes layout
    // parameters, and a null root contributes nothing.
    return ViewDataBinding.<FragmentErrorCreatingBankBinding>inflateInternal(inflater, R.layout.fragment_error_creating_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorCreatingBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorCreatingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentErrorCreatingBankBinding>inflateInternal(inflater, R.layout.fragment_error_creating_bank, null, false, component);
  }

  @NonNull
  public static FragmentErrorCreatingBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorCreatingBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view, which is then cast, so view should be the
    // root of fragment_error_creating_bank.
    return (FragmentErrorCreatingBankBinding)bind(component, view, R.layout.fragment_error_creating_bank);
  }
}
