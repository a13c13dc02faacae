/*
 * Exposes six views of the fragment_exchange_success layout and the ExchangeSuccessViewModel the
 * layout binds, with static inflate and bind helpers that pass the layout id through
 * ViewDataBinding. FragmentExchangeSuccessBindingImpl implements setViewModel and wires the btnOk
 * and tvReceipt clicks to the stored view model, so those clicks do nothing until a non-null model
 * has been set.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.exchange.exchange_success.ExchangeSuccessViewModel;

/**
 * Binding for R.layout.fragment_exchange_success.
 */
public abstract class FragmentExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The subclass's click handler reads this each time a click arrives. It stays null until
   * setViewModel is called.
   */
  @Bindable
  protected ExchangeSuccessViewModel mViewModel;

  /**
   * Receives the views that the subclass looked up. _localFieldCount is 0 here because the
   * subclass observes no LiveData.
   */
  protected FragmentExchangeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnOk, View topRelativeView,
      TextView tvReceipt, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOk = btnOk;
    this.topRelativeView = topRelativeView;
    this.tvReceipt = tvReceipt;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * The subclass stores the value in mViewModel, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ExchangeSuccessViewModel viewModel);

  @Nullable
  public ExchangeSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeSuccessBinding>inflateInternal(inflater, R.layout.fragment_exchange_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeSuccessBinding>inflateInternal(inflater, R.layout.fragment_exchange_success, null, false, component);
  }

  @NonNull
  public static FragmentExchangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of fragment_exchange_success; the base bind result is cast
    // to this type.
    return (FragmentExchangeSuccessBinding)bind(component, view, R.layout.fragment_exchange_success);
  }
}
