/*
 * Wraps the fragment_subscription layout. The inflate and bind factories hand the layout id to
 * ViewDataBinding, which inflates or maps the views and returns a concrete subclass whose
 * constructor fills the seventeen final public view fields once, so holders of the binding read
 * views directly instead of calling findViewById. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. As a
 * result, every path ends in inflateInternal or the inherited bind with the same layout id.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_subscription layout. A subclass fills the view fields, and
 * callers get instances only through inflate or bind.
 */
public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  /**
   * The scrolling container is the only field typed NestedScrollView, so the subclass must cast
   * its mapped view to that type rather than to TextView.
   */
  @NonNull
  public final NestedScrollView nsvSubscription;

  /**
   * Fields are declared in alphabetical order, not in the order the views appear in the layout, so
   * a subclass must match constructor arguments to mapped views by name.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCardTopUp;

  @NonNull
  public final TextView tvEuroAccountBankNumber;

  @NonNull
  public final TextView tvFreeMonthlyWithdrawalLimit;

  @NonNull
  public final TextView tvGbpAccount;

  @NonNull
  public final TextView tvInitialIssueAndDeliveryPhysical;

  @NonNull
  public final TextView tvInitialIssueVirtual;

  @NonNull
  public final TextView tvMoneyTransfersEUR;

  @NonNull
  public final TextView tvMoneyTransfersGBP;

  @NonNull
  public final TextView tvMoneyTransfersOthers;

  @NonNull
  public final TextView tvMoneyTransfersSwift;

  @NonNull
  public final TextView tvMonthlyFee;

  @NonNull
  public final TextView tvSubsequentIssueAndDeliveryPhysical;

  @NonNull
  public final TextView tvSubsequentIssueVirtual;

  @NonNull
  public final TextView tvTransferToTTMM;

  @NonNull
  public final TextView tvWithdrawalFeesExceedingLimit;

  /**
   * Parameters follow the same alphabetical order as the fields. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the subclass shown passes 0.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsvSubscription, TextView tvBack, TextView tvCardTopUp,
      TextView tvEuroAccountBankNumber, TextView tvFreeMonthlyWithdrawalLimit,
      TextView tvGbpAccount, TextView tvInitialIssueAndDeliveryPhysical,
      TextView tvInitialIssueVirtual, TextView tvMoneyTransfersEUR, TextView tvMoneyTransfersGBP,
      TextView tvMoneyTransfersOthers, TextView tvMoneyTransfersSwift, TextView tvMonthlyFee,
      TextView tvSubsequentIssueAndDeliveryPhysical, TextView tvSubsequentIssueVirtual,
      TextView tvTransferToTTMM, TextView tvWithdrawalFeesExceedingLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvSubscription = nsvSubscription;
    this.tvBack = tvBack;
    this.tvCardTopUp = tvCardTopUp;
    this.tvEuroAccountBankNumber = tvEuroAccountBankNumber;
    this.tvFreeMonthlyWithdrawalLimit = tvFreeMonthlyWithdrawalLimit;
    this.tvGbpAccount = tvGbpAccount;
    this.tvInitialIssueAndDeliveryPhysical = tvInitialIssueAndDeliveryPhysical;
    this.tvInitialIssueVirtual = tvInitialIssueVirtual;
    this.tvMoneyTransfersEUR = tvMoneyTransfersEUR;
    this.tvMoneyTransfersGBP = tvMoneyTransfersGBP;
    this.tvMoneyTransfersOthers = tvMoneyTransfersOthers;
    this.tvMoneyTransfersSwift = tvMoneyTransfersSwift;
    this.tvMonthlyFee = tvMonthlyFee;
    this.tvSubsequentIssueAndDeliveryPhysical = tvSubsequentIssueAndDeliveryPhysical;
    this.tvSubsequentIssueVirtual = tvSubsequentIssueVirtual;
    this.tvTransferToTTMM = tvTransferToTTMM;
    this.tvWithdrawalFeesExceedingLimit = tvWithdrawalFeesExceedingLimit;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns whatever component was installed globally, or null
   * if none was, so this call behaves like the deprecated overload given that value.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_subscription against root. With attachToRoot
    // false, root only supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach gives the same inflation as the single-argument
    // overload above.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_subscription layout. Unlike the
   * inflate overloads, the return is not annotated NonNull.
   */
  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, and the cast assumes
    // the binding built for that id is this type.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
