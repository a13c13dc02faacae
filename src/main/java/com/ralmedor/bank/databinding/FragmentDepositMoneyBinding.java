/*
 * Abstract data-binding class for the fragment_deposit_money layout. It exposes final references
 * to nine views of that layout and the bindable DepositMoneyViewModel variable. Its static
 * factories either inflate the layout or attach to an already inflated root. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, which creates the
 * concrete binding, so the view fields are filled only through the protected constructor that
 * subclass calls.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.bank.R;
import com.ralmedor.bank.deposit_money.DepositMoneyViewModel;

/**
 * Binding for R.layout.fragment_deposit_money.
 */
public abstract class FragmentDepositMoneyBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final RecyclerView rvSelector;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouWillGet;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, which returns null until
   * a model is set.
   */
  @Bindable
  protected DepositMoneyViewModel mViewModel;

  /**
   * Views arrive already resolved from the layout; the local field count tells the base class how
   * many observable fields the subclass tracks.
   */
  protected FragmentDepositMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnContinue, RecyclerView rvSelector, View topRelativeView,
      TextView tvCancel, TextView tvDeposit, TextView tvTitle, TextView tvYouWillGet,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.rvSelector = rvSelector;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvDeposit = tvDeposit;
    this.tvTitle = tvTitle;
    this.tvYouWillGet = tvYouWillGet;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  public abstract void setViewModel(@Nullable DepositMoneyViewModel viewModel);

  @Nullable
  public DepositMoneyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and becomes the parent of
   * the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDepositMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositMoneyBinding>inflateInternal(inflater, R.layout.fragment_deposit_money, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout parameters taken
   * from a parent.
   */
  @NonNull
  public static FragmentDepositMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositMoneyBinding>inflateInternal(inflater, R.layout.fragment_deposit_money, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_deposit_money layout for the cast in the
   * two-argument bind to hold.
   */
  @NonNull
  public static FragmentDepositMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepositMoneyBinding)bind(component, view, R.layout.fragment_deposit_money);
  }
}
