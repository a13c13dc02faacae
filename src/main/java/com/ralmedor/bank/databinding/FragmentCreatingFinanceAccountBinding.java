/*
 * Exposes eight views of the creating-finance-account layout, among them a SwipeRefreshLayout, as
 * typed fields. It provides static factories that inflate the layout or wrap a view already
 * inflated from it. All factories end in the base library's inflateInternal or bind keyed by
 * R.layout.fragment_creating_finance_account. Overloads lacking a component argument look up
 * DataBindingUtil.getDefaultComponent() first and then call their deprecated counterparts. The
 * concrete subclass sets the fields once through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_creating_finance_account.
 */
public abstract class FragmentCreatingFinanceAccountBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so each field keeps the view located when the binding
   * was created.
   */
  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvComeBackLater;

  @NonNull
  public final TextView tvCreating;

  @NonNull
  public final TextView tvDescriptionBottom;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final SwipeRefreshLayout vgSwipeToRefresh;

  /**
   * Parameters follow field declaration order; with four TextView arguments in a row, a swap
   * compiles silently and binds the wrong views.
   */
  protected FragmentCreatingFinanceAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topRelativeView, TextView tvComeBackLater, TextView tvCreating,
      TextView tvDescriptionBottom, TextView tvTitleTop, View vDivider, View vIndicator,
      SwipeRefreshLayout vgSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRelativeView = topRelativeView;
    this.tvComeBackLater = tvComeBackLater;
    this.tvCreating = tvCreating;
    this.tvDescriptionBottom = tvDescriptionBottom;
    this.tvTitleTop = tvTitleTop;
    this.vDivider = vDivider;
    this.vIndicator = vIndicator;
    this.vgSwipeToRefresh = vgSwipeToRefresh;
  }

  @NonNull
  public static FragmentCreatingFinanceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatingFinanceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflation, so with attachToRoot true the layout is
    // added to root.
    return ViewDataBinding.<FragmentCreatingFinanceAccountBinding>inflateInternal(inflater, R.layout.fragment_creating_finance_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatingFinanceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatingFinanceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, leaving the returned root unattached.
    return ViewDataBinding.<FragmentCreatingFinanceAccountBinding>inflateInternal(inflater, R.layout.fragment_creating_finance_account, null, false, component);
  }

  @NonNull
  public static FragmentCreatingFinanceAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatingFinanceAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding built for this layout id.
    return (FragmentCreatingFinanceAccountBinding)bind(component, view, R.layout.fragment_creating_finance_account);
  }
}
