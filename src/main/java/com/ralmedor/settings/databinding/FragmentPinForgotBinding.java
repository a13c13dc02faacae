/*
 * Abstract binding for the fragment_pin_forgot layout that holds its six views, including tvBack,
 * tvOk and vBtnBackground, as public final fields. It has no bindable variable, so an instance
 * only gives typed view access. Callers get one from the static factories. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and forward, and the component-taking
 * overloads pass R.layout.fragment_pin_forgot to ViewDataBinding.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_pin_forgot layout. A subclass fills the view fields, and
 * callers get instances only through inflate or bind.
 */
public abstract class FragmentPinForgotBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnBackground;

  /**
   * Stores the views found by the subclass; the local field count is the number of observed fields
   * handed to ViewDataBinding.
   */
  protected FragmentPinForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, View topRelativeView, TextView tvBack, TextView tvOk,
      TextView tvTitle, View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vBtnBackground = vBtnBackground;
  }

  @NonNull
  public static FragmentPinForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is filled in here so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: layout params from root, and the
    // view is added to root when attachToRoot is true.
    return ViewDataBinding.<FragmentPinForgotBinding>inflateInternal(inflater, R.layout.fragment_pin_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentPinForgotBinding>inflateInternal(inflater, R.layout.fragment_pin_forgot, null, false, component);
  }

  public static FragmentPinForgotBinding bind(@NonNull View view) {
    // Default-component form for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_pin_forgot, the layout id
    // ViewDataBinding uses to pick the binding.
    return (FragmentPinForgotBinding)bind(component, view, R.layout.fragment_pin_forgot);
  }
}
