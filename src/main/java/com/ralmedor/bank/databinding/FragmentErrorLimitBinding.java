/*
 * Holds typed references to the eight views of the fragment_error_limit layout, three of them the
 * TextViews btnChange, btnIncrease and btnIncreaseMax, and offers static factories to create them.
 * The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.fragment_error_limit, and the bind overloads wrap a view tree inflated elsewhere.
 * Overloads lacking a component take DataBindingUtil.getDefaultComponent. All fields are final and
 * set only by the constructor.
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
 * Binding for R.layout.fragment_error_limit.
 */
public abstract class FragmentErrorLimitBinding extends ViewDataBinding {
  /**
   * Three of the fields are plain View, so no TextView methods are available on them.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final TextView btnIncreaseMax;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Called by subclasses with the eight views in parameter order; the base stores the component,
   * root and observed-field count.
   */
  protected FragmentErrorLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnChange, TextView btnIncrease, TextView btnIncreaseMax,
      View topRelativeView, TextView tvBack, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnChange = btnChange;
    this.btnIncrease = btnIncrease;
    this.btnIncreaseMax = btnIncreaseMax;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * root supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentErrorLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id for every inflate path that carries a parent; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorLimitBinding>inflateInternal(inflater, R.layout.fragment_error_limit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentErrorLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking overload with a null parent and false.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorLimitBinding>inflateInternal(inflater, R.layout.fragment_error_limit, null, false, component);
  }

  /**
   * Wraps an existing view with the default component, inflating nothing.
   */
  @NonNull
  public static FragmentErrorLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind lookup uses R.layout.fragment_error_limit and the result is cast to this type, so
   * view is expected to be that layout's root.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorLimitBinding)bind(component, view, R.layout.fragment_error_limit);
  }
}
