/*
 * Holds the views of the card limits layout as public final fields assigned once by the protected
 * constructor. It also holds a CardLimitsViewModel in a bindable field: a subclass implements
 * setViewModel to store it, and getViewModel reads it back. The static inflate and bind overloads
 * all use R.layout.fragment_card_limits through ViewDataBinding, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.card_limits.CardLimitsViewModel;

public abstract class FragmentCardLimitsBinding extends ViewDataBinding {
  /**
   * Scrollable container for the limit rows, held alongside the pbLoader progress bar.
   */
  @NonNull
  public final NestedScrollView nvLimits;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCashWithdrawalLimit;

  @NonNull
  public final TextView tvDayTotalSpendLimit;

  @NonNull
  public final TextView tvDayWithdrawalLimit;

  @NonNull
  public final TextView tvMonthTotalSpendLimit;

  @NonNull
  public final TextView tvMonthWithdrawalLimit;

  @NonNull
  public final TextView tvOtherActivityLimit;

  @NonNull
  public final TextView tvSingleTransactionLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSpendLimit;

  @NonNull
  public final TextView tvWeekTotalSpendLimit;

  @NonNull
  public final TextView tvWeekWithdrawalLimit;

  /**
   * The three vg fields are the containers for the cash withdrawal, single transaction and total
   * spend groups. The single transaction group is a FrameLayout, while the other two are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout vgCashWithdrawalLimit;

  @NonNull
  public final FrameLayout vgSingleTransactionLimit;

  @NonNull
  public final LinearLayout vgTotalSpendLimit;

  @Bindable
  protected CardLimitsViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order, and callers must match it exactly. Most are
   * TextView, so a swap compiles but wires the wrong view.
   */
  protected FragmentCardLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nvLimits, ProgressBar pbLoader, TextView tvCancel,
      TextView tvCashWithdrawalLimit, TextView tvDayTotalSpendLimit, TextView tvDayWithdrawalLimit,
      TextView tvMonthTotalSpendLimit, TextView tvMonthWithdrawalLimit,
      TextView tvOtherActivityLimit, TextView tvSingleTransactionLimit, TextView tvTitle,
      TextView tvTotalSpendLimit, TextView tvWeekTotalSpendLimit, TextView tvWeekWithdrawalLimit,
      LinearLayout vgCashWithdrawalLimit, FrameLayout vgSingleTransactionLimit,
      LinearLayout vgTotalSpendLimit) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.nvLimits = nvLimits;
    this.pbLoader = pbLoader;
    this.tvCancel = tvCancel;
    this.tvCashWithdrawalLimit = tvCashWithdrawalLimit;
    this.tvDayTotalSpendLimit = tvDayTotalSpendLimit;
    this.tvDayWithdrawalLimit = tvDayWithdrawalLimit;
    this.tvMonthTotalSpendLimit = tvMonthTotalSpendLimit;
    this.tvMonthWithdrawalLimit = tvMonthWithdrawalLimit;
    this.tvOtherActivityLimit = tvOtherActivityLimit;
    this.tvSingleTransactionLimit = tvSingleTransactionLimit;
    this.tvTitle = tvTitle;
    this.tvTotalSpendLimit = tvTotalSpendLimit;
    this.tvWeekTotalSpendLimit = tvWeekTotalSpendLimit;
    this.tvWeekWithdrawalLimit = tvWeekWithdrawalLimit;
    this.vgCashWithdrawalLimit = vgCashWithdrawalLimit;
    this.vgSingleTransactionLimit = vgSingleTransactionLimit;
    this.vgTotalSpendLimit = vgTotalSpendLimit;
  }

  /**
   * Accepts null. The base class leaves storing the model and scheduling a rebind to the subclass.
   */
  public abstract void setViewModel(@Nullable CardLimitsViewModel viewModel);

  @Nullable
  public CardLimitsViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentCardLimitsBinding>inflateInternal(inflater, R.layout.fragment_card_limits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentCardLimitsBinding>inflateInternal(inflater, R.layout.fragment_card_limits, null, false, component);
  }

  public static FragmentCardLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so view must come from this layout or the cast fails.
    return (FragmentCardLimitsBinding)bind(component, view, R.layout.fragment_card_limits);
  }
}
