/*
 * Holds typed references to the views of the verification-code layout, and offers static factories
 * that inflate R.layout.fragment_enter_code or attach to an existing view. Unlike the birthday
 * binding, it carries no view model or other variable. Each overload without a component argument
 * passes DataBindingUtil's default component on to its deprecated counterpart, which does the work
 * through ViewDataBinding.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final AppCompatEditText edVerificationCode;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleTop;

  protected FragmentEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, AppCompatEditText edVerificationCode,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvBack, TextView tvTitleTop) {
    // Every final view field is set exactly once here, from views the subclass has already cast.
    // In that subclass, motionContainer is the layout's root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.edVerificationCode = edVerificationCode;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitleTop = tvTitleTop;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it.
    return ViewDataBinding.<FragmentEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent-derived layout params are applied to the root.
    return ViewDataBinding.<FragmentEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_code, null, false, component);
  }

  public static FragmentEnterCodeBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enter_code layout.
    return (FragmentEnterCodeBinding)bind(component, view, R.layout.fragment_enter_code);
  }
}
