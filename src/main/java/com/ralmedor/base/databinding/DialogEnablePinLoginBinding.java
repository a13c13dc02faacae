/*
 * Exposes the dialog_enable_pin_login views ivBlur, tvSkip and tvYes as public final fields. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.dialog_enable_pin_login,
 * and both bind overloads call ViewDataBinding.bind with that id, so the subclass receives views
 * that are already located. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Abstract binding for dialog_enable_pin_login. Instances come only from the static inflate and bind factories,
 * which return the implementation that the layout id maps to.
 */
public abstract class DialogEnablePinLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvYes;

  /**
   * Used by subclasses with views taken from the mapped layout. Nothing here checks them, so the
   * caller decides what each field holds.
   */
  protected DialogEnablePinLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBlur, TextView tvSkip, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlur = ivBlur;
    this.tvSkip = tvSkip;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogEnablePinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnablePinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and passed through unchanged. Callers that don't need one
    // use the three-argument overload.
    return ViewDataBinding.<DialogEnablePinLoginBinding>inflateInternal(inflater, R.layout.dialog_enable_pin_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnablePinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnablePinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogEnablePinLoginBinding>inflateInternal(inflater, R.layout.dialog_enable_pin_login, null, false, component);
  }

  public static DialogEnablePinLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnablePinLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnablePinLoginBinding)bind(component, view, R.layout.dialog_enable_pin_login);
  }
}
