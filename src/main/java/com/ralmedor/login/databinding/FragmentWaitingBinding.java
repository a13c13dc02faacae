/*
 * Makes the seven id'd views of R.layout.fragment_waiting available as fields, reached through
 * inflate for a new tree or bind for an existing one. ViewDataBinding creates the concrete
 * subclass for the layout id and calls the protected constructor with the found views. The
 * overloads without a component use DataBindingUtil's default one.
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

/**
 * Holds the views of fragment_waiting by id. The layout has no variables, so the binding only
 * exposes its views.
 */
public abstract class FragmentWaitingBinding extends ViewDataBinding {
  /**
   * Each view field is final and fixed by the constructor.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vIndicator;

  /**
   * The views arrive sorted by field name, and _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected FragmentWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, View topRelativeView, TextView tvAction, TextView tvDescription,
      TextView tvTitle, View vDivider, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.topRelativeView = topRelativeView;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitingBinding>inflateInternal(inflater, R.layout.fragment_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is inflated detached and without container layout params.
    return ViewDataBinding.<FragmentWaitingBinding>inflateInternal(inflater, R.layout.fragment_waiting, null, false, component);
  }

  @NonNull
  public static FragmentWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from R.layout.fragment_waiting, so view must be that layout's
    // root for the cast to hold.
    return (FragmentWaitingBinding)bind(component, view, R.layout.fragment_waiting);
  }
}
