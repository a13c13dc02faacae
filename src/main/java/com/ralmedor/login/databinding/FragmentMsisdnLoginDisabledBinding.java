/*
 * Declares the typed view fields for the login-disabled screen as a data binding base class, plus
 * static entry points that inflate or bind its layout through ViewDataBinding. Each non-deprecated
 * overload fetches DataBindingUtil's default component and forwards to its component-taking twin.
 * That twin does the work through inflateInternal or bind, always with this screen's layout id. A
 * subclass hands in the already located views through the protected constructor. No bindable
 * variable is declared here, so the class exposes views only.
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

import com.ralmedor.login.R;

public abstract class FragmentMsisdnLoginDisabledBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnBackground;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it goes straight to
   * the ViewDataBinding constructor.
   */
  protected FragmentMsisdnLoginDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, View topRelativeView, TextView tvBack,
      TextView tvContactSupport, TextView tvTitle, View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvContactSupport = tvContactSupport;
    this.tvTitle = tvTitle;
    this.vBtnBackground = vBtnBackground;
  }

  @NonNull
  public static FragmentMsisdnLoginDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach inflateInternal unchanged, so attaching is left to the inflation
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMsisdnLoginDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsisdnLoginDisabledBinding>inflateInternal(inflater, R.layout.fragment_msisdn_login_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsisdnLoginDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMsisdnLoginDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, giving a detached root.
    return ViewDataBinding.<FragmentMsisdnLoginDisabledBinding>inflateInternal(inflater, R.layout.fragment_msisdn_login_disabled, null, false, component);
  }

  public static FragmentMsisdnLoginDisabledBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do, so both paths bind with the same
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMsisdnLoginDisabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the layout id last; its result
    // is cast to this type.
    return (FragmentMsisdnLoginDisabledBinding)bind(component, view, R.layout.fragment_msisdn_login_disabled);
  }
}
