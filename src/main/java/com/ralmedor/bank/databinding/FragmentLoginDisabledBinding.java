/*
 * Typed view holder for the fragment_login_disabled layout, with one public final field per view,
 * each set once by the constructor. Callers get an instance from the static inflate overloads,
 * which inflate that layout and let the data binding library build the concrete subclass, or from
 * bind, which wraps a view already inflated from it. The overloads without a component pass the
 * library's default component to their deprecated counterparts.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentLoginDisabledBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnBackground;

  protected FragmentLoginDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, ConstraintLayout rootView, View topRelativeView,
      TextView tvContactSupport, TextView tvLogOut, TextView tvResetPassword, TextView tvTitle,
      View vBtnBackground) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.rootView = rootView;
    this.topRelativeView = topRelativeView;
    this.tvContactSupport = tvContactSupport;
    this.tvLogOut = tvLogOut;
    this.tvResetPassword = tvResetPassword;
    this.tvTitle = tvTitle;
    this.vBtnBackground = vBtnBackground;
  }

  @NonNull
  public static FragmentLoginDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params, and the
    // caller must add the returned view.
    return ViewDataBinding.<FragmentLoginDisabledBinding>inflateInternal(inflater, R.layout.fragment_login_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentLoginDisabledBinding>inflateInternal(inflater, R.layout.fragment_login_disabled, null, false, component);
  }

  public static FragmentLoginDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_login_disabled, since the binding is looked up
    // by that layout id.
    return (FragmentLoginDisabledBinding)bind(component, view, R.layout.fragment_login_disabled);
  }
}
