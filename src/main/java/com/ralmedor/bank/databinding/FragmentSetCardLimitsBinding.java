/*
 * Declares the typed view fields and the view-model slot for the card-limits screen layout, plus
 * static factories that create or attach a binding. Each inflate and bind overload without a
 * component argument passes the default component to its two- or four-argument overload. Those
 * overloads hand the fixed layout resource to ViewDataBinding, which builds the concrete subclass.
 * The concrete subclass supplies setViewModel and the binding logic; this class only stores the
 * views and exposes mViewModel through getViewModel.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.set_card_limits.SetCardLimitsViewModel;
import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard;

/**
 * A concrete binding gets its views from the constructor and must implement setViewModel so that
 * assigning the view model also triggers a rebind.
 */
public abstract class FragmentSetCardLimitsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnSetLimits;

  /**
   * The keyboard is a custom view type, so the layout must declare exactly this class at that id
   * or the subclass's cast fails.
   */
  @NonNull
  public final NumericInputKeyboard inKeyboard;

  @NonNull
  public final LinearLayout llSingleTransactionLimit;

  @NonNull
  public final LinearLayout llWithdrawalAndTotalLimits;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDailySpend;

  @NonNull
  public final TextView tvDailySpendTitle;

  @NonNull
  public final TextView tvMonthlySpend;

  @NonNull
  public final TextView tvMonthlySpendTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSingleTransactionLimit;

  @NonNull
  public final TextView tvSingleTransactionLimitTitle;

  @NonNull
  public final TextView tvWeeklySpend;

  @NonNull
  public final TextView tvWeeklySpendTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The subclass's setViewModel writes this field, and getViewModel reads it.
   */
  @Bindable
  protected SetCardLimitsViewModel mViewModel;

  /**
   * The view arguments arrive in alphabetical field order, not layout order, so a subclass must
   * pass its slots in exactly this sequence.
   */
  protected FragmentSetCardLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnSetLimits, NumericInputKeyboard inKeyboard,
      LinearLayout llSingleTransactionLimit, LinearLayout llWithdrawalAndTotalLimits,
      TextView tvBack, TextView tvDailySpend, TextView tvDailySpendTitle, TextView tvMonthlySpend,
      TextView tvMonthlySpendTitle, TextView tvReset, TextView tvSingleTransactionLimit,
      TextView tvSingleTransactionLimitTitle, TextView tvWeeklySpend, TextView tvWeeklySpendTitle,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnSetLimits = btnSetLimits;
    this.inKeyboard = inKeyboard;
    this.llSingleTransactionLimit = llSingleTransactionLimit;
    this.llWithdrawalAndTotalLimits = llWithdrawalAndTotalLimits;
    this.tvBack = tvBack;
    this.tvDailySpend = tvDailySpend;
    this.tvDailySpendTitle = tvDailySpendTitle;
    this.tvMonthlySpend = tvMonthlySpend;
    this.tvMonthlySpendTitle = tvMonthlySpendTitle;
    this.tvReset = tvReset;
    this.tvSingleTransactionLimit = tvSingleTransactionLimit;
    this.tvSingleTransactionLimitTitle = tvSingleTransactionLimitTitle;
    this.tvWeeklySpend = tvWeeklySpend;
    this.tvWeeklySpendTitle = tvWeeklySpendTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * An implementation is expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SetCardLimitsViewModel viewModel);

  @Nullable
  public SetCardLimitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so no custom adapter component is needed at the call
    // site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentSetCardLimitsBinding>inflateInternal(inflater, R.layout.fragment_set_card_limits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetCardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params from the XML root are not resolved against a container.
    return ViewDataBinding.<FragmentSetCardLimitsBinding>inflateInternal(inflater, R.layout.fragment_set_card_limits, null, false, component);
  }

  public static FragmentSetCardLimitsBinding bind(@NonNull View view) {
    // The view must already be the root of this layout; the binding is found or built from the
    // view's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetCardLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout resource given matches this binding type.
    return (FragmentSetCardLimitsBinding)bind(component, view, R.layout.fragment_set_card_limits);
  }
}
