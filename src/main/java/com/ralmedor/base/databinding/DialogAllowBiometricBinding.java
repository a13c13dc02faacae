/*
 * Exposes the three views of the dialog_allow_biometric layout, ivBlur, tvCancel and tvEnable, as
 * public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_allow_biometric. Both bind overloads go through ViewDataBinding.bind with the
 * same layout id, so the concrete subclass receives views that are already located. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.R;

/**
 * Abstract binding for dialog_allow_biometric. Instances come only from the static inflate and bind factories,
 * which return the implementation that the layout id maps to.
 */
public abstract class DialogAllowBiometricBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnable;

  /**
   * Called only by subclasses, which pass views already found in the inflated tree. The fields are
   * final, so the views stay fixed for the binding's life.
   */
  protected DialogAllowBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBlur, TextView tvCancel, TextView tvEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlur = ivBlur;
    this.tvCancel = tvCancel;
    this.tvEnable = tvEnable;
  }

  @NonNull
  public static DialogAllowBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllowBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAllowBiometricBinding>inflateInternal(inflater, R.layout.dialog_allow_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllowBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllowBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAllowBiometricBinding>inflateInternal(inflater, R.layout.dialog_allow_biometric, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new tree.
   */
  public static DialogAllowBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAllowBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAllowBiometricBinding)bind(component, view, R.layout.dialog_allow_biometric);
  }
}
