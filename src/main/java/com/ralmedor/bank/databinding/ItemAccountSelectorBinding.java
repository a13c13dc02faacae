/*
 * Data binding base for item_account_selector with two bindable String variables, balance and
 * currency, next to the two text views that show them. The setters are abstract so the subclass
 * can record which variable changed and schedule a rebind, while the getters only return the
 * stored field. The static inflate and bind factories pass the layout id to ViewDataBinding
 * helpers and add the default component when none is given.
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

public abstract class ItemAccountSelectorBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getBalance and when the views are rebound.
   */
  @Bindable
  protected String mBalance;

  @Bindable
  protected String mCurrency;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  protected ItemAccountSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
  }

  /**
   * Implementations must mark the balance as changed so its text view is refreshed; null is
   * accepted.
   */
  public abstract void setBalance(@Nullable String balance);

  @Nullable
  public String getBalance() {
    return mBalance;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static ItemAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_account_selector and returns its binding; the views get their text only when
    // the first rebind runs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_selector, null, false, component);
  }

  @NonNull
  public static ItemAccountSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemAccountSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_account_selector.
    return (ItemAccountSelectorBinding)bind(component, view, R.layout.item_account_selector);
  }
}
