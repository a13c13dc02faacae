/*
 * Holds non-null references to seven views of R.layout.fragment_warning, plus the static factories
 * that produce a binding for that layout. Each factory ends in ViewDataBinding, which inflates or
 * maps the layout and returns the concrete subclass; that subclass's constructor sets the final
 * fields once. Factories with no component parameter look up DataBindingUtil's default component
 * and forward to the deprecated ones that take it.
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
 * Binding for R.layout.fragment_warning.
 */
public abstract class FragmentWarningBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnIncreaseTheLimit;

  @NonNull
  public final TextView btnShareDetailsAnyway;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFailedTransaction;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Reserved for subclasses, which pass the views already cast in field order; _localFieldCount is
   * the number of observables the base class watches.
   */
  protected FragmentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnIncreaseTheLimit, TextView btnShareDetailsAnyway,
      TextView tvBack, TextView tvFailedTransaction, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnIncreaseTheLimit = btnIncreaseTheLimit;
    this.btnShareDetailsAnyway = btnShareDetailsAnyway;
    this.tvBack = tvBack;
    this.tvFailedTransaction = tvFailedTransaction;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated views join root; with false, root
   * only shapes their layout parameters.
   */
  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_warning through ViewDataBinding; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWarningBinding>inflateInternal(inflater, R.layout.fragment_warning, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWarningBinding>inflateInternal(inflater, R.layout.fragment_warning, null, false, component);
  }

  /**
   * Takes the root of an already inflated copy of this layout and casts the mapped binding to this
   * type.
   */
  @NonNull
  public static FragmentWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWarningBinding)bind(component, view, R.layout.fragment_warning);
  }
}
