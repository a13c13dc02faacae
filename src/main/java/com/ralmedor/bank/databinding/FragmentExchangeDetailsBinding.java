/*
 * Declares the views and the view model for the exchange details layout, leaving the actual
 * binding work to a subclass that implements setViewModel. All four inflate overloads end in
 * inflateInternal with R.layout.fragment_exchange_details, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. getViewModel returns
 * the mViewModel field, which the subclass is expected to set.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.exchange.exchange_details.ExchangeDetailsViewModel;

public abstract class FragmentExchangeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConvertedAmount;

  @NonNull
  public final TextView tvConvertedAmountTitle;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositAmountTitle;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvExchangeRateTitle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final NestedScrollView vgInfo;

  /**
   * Protected so the subclass's setViewModel can store the model it binds. getViewModel returns
   * this field as it stands, which is null until a model is set.
   */
  @Bindable
  protected ExchangeDetailsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Every view argument is stored in the final
   * field of the same name, so the subclass must pass them in this order.
   */
  protected FragmentExchangeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnExchange, TextView tvBack, TextView tvConvertedAmount,
      TextView tvConvertedAmountTitle, TextView tvDepositAmount, TextView tvDepositAmountTitle,
      TextView tvExchangeRate, TextView tvExchangeRateTitle, TextView tvFrom, TextView tvFromTitle,
      TextView tvTitleInfo, TextView tvTo, TextView tvToTitle, View vBackgroundBottom,
      NestedScrollView vgInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnExchange = btnExchange;
    this.tvBack = tvBack;
    this.tvConvertedAmount = tvConvertedAmount;
    this.tvConvertedAmountTitle = tvConvertedAmountTitle;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositAmountTitle = tvDepositAmountTitle;
    this.tvExchangeRate = tvExchangeRate;
    this.tvExchangeRateTitle = tvExchangeRateTitle;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vgInfo = vgInfo;
  }

  /**
   * Abstract here; storing the model and scheduling a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable ExchangeDetailsViewModel viewModel);

  @Nullable
  public ExchangeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the same path as the overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With it false, root, if non-null, still
    // supplies the layout parameters.
    return ViewDataBinding.<FragmentExchangeDetailsBinding>inflateInternal(inflater, R.layout.fragment_exchange_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentExchangeDetailsBinding>inflateInternal(inflater, R.layout.fragment_exchange_details, null, false, component);
  }

  @NonNull
  public static FragmentExchangeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the same layout id, and casts the result to
    // this binding type.
    return (FragmentExchangeDetailsBinding)bind(component, view, R.layout.fragment_exchange_details);
  }
}
