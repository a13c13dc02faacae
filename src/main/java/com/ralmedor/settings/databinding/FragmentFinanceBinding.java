/*
 * Declares four TextView handles, with static factories that route into the data-binding library.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated versions. Those call inflateInternal or bind with R.layout.fragment_finance and get
 * back the subclass built for that layout.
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
 * Data-binding base for the fragment_finance layout. A subclass fills the view fields, and callers
 * get instances only through inflate or bind.
 */
public abstract class FragmentFinanceBinding extends ViewDataBinding {
  /**
   * All four handles are final, non-null TextViews, set once by the constructor.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMontlhyLimits;

  @NonNull
  public final TextView tvQuitFinance;

  @NonNull
  public final TextView tvSubscription;

  protected FragmentFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvMontlhyLimits, TextView tvQuitFinance, TextView tvSubscription) {
    // _localFieldCount reserves observer slots in the base class; FragmentFinanceBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvMontlhyLimits = tvMontlhyLimits;
    this.tvQuitFinance = tvQuitFinance;
    this.tvSubscription = tvSubscription;
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentFinanceBinding>inflateInternal(inflater, R.layout.fragment_finance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters.
    return ViewDataBinding.<FragmentFinanceBinding>inflateInternal(inflater, R.layout.fragment_finance, null, false, component);
  }

  public static FragmentFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from fragment_finance instead of inflating a
    // new one.
    return (FragmentFinanceBinding)bind(component, view, R.layout.fragment_finance);
  }
}
