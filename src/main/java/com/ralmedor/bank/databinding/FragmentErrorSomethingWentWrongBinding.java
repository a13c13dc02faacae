/*
 * Holds typed references to the seven views of the fragment_error_something_went_wrong layout and
 * provides static factories for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_error_something_went_wrong, returning the binding for the new tree; bind
 * overloads wrap a tree already inflated. Overloads without a component take
 * DataBindingUtil.getDefaultComponent. The final fields are set once, in the constructor.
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
 * Binding for R.layout.fragment_error_something_went_wrong.
 */
public abstract class FragmentErrorSomethingWentWrongBinding extends ViewDataBinding {
  /**
   * bottomRelativeView, topRelativeView and vBackgroundBottom are typed as plain View; the other
   * four fields are TextViews.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Subclasses pass the views in parameter order; the base stores the component, the root and the
   * observed-field count.
   */
  protected FragmentErrorSomethingWentWrongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      TextView btnTryAgain, View topRelativeView, TextView tvCancel, TextView tvTitleTop,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.btnTryAgain = btnTryAgain;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * root gives layout parameters, and the inflated view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentErrorSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the layout id in one place for every inflate that carries a parent; component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorSomethingWentWrongBinding>inflateInternal(inflater, R.layout.fragment_error_something_went_wrong, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root starts with no container layout parameters.
   */
  @NonNull
  public static FragmentErrorSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, as the one-argument overload does.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorSomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorSomethingWentWrongBinding>inflateInternal(inflater, R.layout.fragment_error_something_went_wrong, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentErrorSomethingWentWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup uses this layout id and the result is cast to this type, so view is expected to be
   * the layout's root.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorSomethingWentWrongBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorSomethingWentWrongBinding)bind(component, view, R.layout.fragment_error_something_went_wrong);
  }
}
