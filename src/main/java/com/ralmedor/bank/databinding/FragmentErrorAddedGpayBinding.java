/*
 * Declares the public face of this layout's binding. Each id'd view gets a final field, set once
 * by the protected constructor, and static inflate and bind factories produce instances. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding with R.layout.fragment_error_added_gpay and cast the result to this type.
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
 * Binding for R.layout.fragment_error_added_gpay.
 */
public abstract class FragmentErrorAddedGpayBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  /**
   * The buttons are typed TextView, so callers get only TextView methods on them without a cast.
   */
  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  protected FragmentErrorAddedGpayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      TextView btnTryAgain, View topRelativeView, TextView tvCancel, TextView tvTitle,
      View vBackgroundBottom) {
    // The local field count sets how many observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.btnTryAgain = btnTryAgain;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentErrorAddedGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorAddedGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentErrorAddedGpayBinding>inflateInternal(inflater, R.layout.fragment_error_added_gpay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorAddedGpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorAddedGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentErrorAddedGpayBinding>inflateInternal(inflater, R.layout.fragment_error_added_gpay, null, false, component);
  }

  @NonNull
  public static FragmentErrorAddedGpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorAddedGpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_error_added_gpay, because the layout id
    // passed here decides which binding class is built and then cast.
    return (FragmentErrorAddedGpayBinding)bind(component, view, R.layout.fragment_error_added_gpay);
  }
}
