/*
 * Holds four views of the fragment_opt_in_payg layout as final fields. The static inflate and bind
 * methods reach ViewDataBinding with R.layout.fragment_opt_in_payg, which produces the concrete
 * binding that fills these fields through the protected constructor. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent() to the @Deprecated overloads.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_opt_in_payg that the screen uses.
 */
public abstract class FragmentOptInPaygBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChooseBundle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position. tvBack, tvChooseBundle and tvTitle are all TextView, so
   * reordering them compiles but points each field at another view.
   */
  protected FragmentOptInPaygBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView tvBack
      , TextView tvChooseBundle
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.tvBack = tvBack;
    this.tvChooseBundle = tvChooseBundle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOptInPaygBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters while attachToRoot false keeps the view out of it. The
    // default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptInPaygBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptInPaygBinding>inflateInternal(inflater, R.layout.fragment_opt_in_payg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptInPaygBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, and no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptInPaygBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptInPaygBinding>inflateInternal(inflater, R.layout.fragment_opt_in_payg, null, false, component);
  }

  public static FragmentOptInPaygBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from fragment_opt_in_payg.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptInPaygBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type that this cast expects.
    return (FragmentOptInPaygBinding)bind(component, view, R.layout.fragment_opt_in_payg);
  }
}
