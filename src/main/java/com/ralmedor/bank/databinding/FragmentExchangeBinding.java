/*
 * Holds typed references to thirteen views of the fragment_exchange layout, among them the
 * NumericInputKeyboard, the two TransactionAmountView fields and the swap and snapshot images,
 * plus the ExchangeViewModel variable the layout binds. Static inflate and bind methods create the
 * binding for that layout, or attach it to an existing tree, through ViewDataBinding. A concrete
 * subclass implements setViewModel and writes view-model data into the views. Screens read the
 * view fields directly; until setViewModel is called, mViewModel is null and getViewModel returns
 * null.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.exchange.ExchangeViewModel;
import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard;
import com.ralmedor.base.custom_views.transaction.TransactionAmountView;

/**
 * Binding for R.layout.fragment_exchange.
 */
public abstract class FragmentExchangeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final NumericInputKeyboard inKeyboard;

  @NonNull
  public final ImageView ivBuySnapshot;

  @NonNull
  public final ImageView ivSellSnapshot;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final TransactionAmountView tavBuy;

  @NonNull
  public final TransactionAmountView tavSell;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vGrayBackground;

  @Bindable
  protected ExchangeViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData or observable fields the subclass watches. The view
   * arguments arrive in the same order as the field declarations and are stored unchanged.
   */
  protected FragmentExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnExchange, NumericInputKeyboard inKeyboard,
      ImageView ivBuySnapshot, ImageView ivSellSnapshot, ImageView ivSwap,
      TransactionAmountView tavBuy, TransactionAmountView tavSell, TextView tvCancel,
      TextView tvError, TextView tvExchangeRate, View vBackgroundBottom, View vGrayBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnExchange = btnExchange;
    this.inKeyboard = inKeyboard;
    this.ivBuySnapshot = ivBuySnapshot;
    this.ivSellSnapshot = ivSellSnapshot;
    this.ivSwap = ivSwap;
    this.tavBuy = tavBuy;
    this.tavSell = tavSell;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvExchangeRate = tvExchangeRate;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vGrayBackground = vGrayBackground;
  }

  /**
   * The concrete subclass decides how setting the view model updates mViewModel and the bound
   * views.
   */
  public abstract void setViewModel(@Nullable ExchangeViewModel viewModel);

  @Nullable
  public ExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this behaves like the deprecated
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeBinding>inflateInternal(inflater, R.layout.fragment_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentExchangeBinding>inflateInternal(inflater, R.layout.fragment_exchange, null, false, component);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View view) {
    // Same as the two-argument bind, but using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must already be the root of fragment_exchange; the result of the base bind is
    // cast to this type.
    return (FragmentExchangeBinding)bind(component, view, R.layout.fragment_exchange);
  }
}
