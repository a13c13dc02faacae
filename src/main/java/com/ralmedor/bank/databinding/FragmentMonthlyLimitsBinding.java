/*
 * Typed view holder for the fragment_monthly_limits layout, with nineteen public final view fields
 * that the constructor sets once. The fields form two matching limit blocks, one for transactions
 * and one for top-ups, each with a label, a background bar, a progress bar, an actual-value text
 * and a rule text. Around them sit the title, back, next-renewal and two increase controls. The
 * static inflate overloads inflate the layout through the data binding library, which builds the
 * concrete subclass, and bind wraps a view already inflated from that layout. The overloads
 * without a component pass the library's default component to their deprecated twins.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentMonthlyLimitsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  /**
   * Both increase controls are TextViews, not Buttons, so click handling relies on the View API.
   */
  @NonNull
  public final TextView btnIncreaseToTirThree;

  @NonNull
  public final TextView btnIncreaseToTirTwo;

  /**
   * Outer ConstraintLayout of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNextRenewal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopUpLimit;

  /**
   * Shows the top-up figure, while tvTopUpLimit is the block's label.
   */
  @NonNull
  public final TextView tvTopUpLimitActual;

  @NonNull
  public final TextView tvTopUpLimitRule;

  @NonNull
  public final TextView tvTransactionLimit;

  /**
   * Actual-value text of the transaction block, which pairs with tvTopUpLimitActual.
   */
  @NonNull
  public final TextView tvTransactionLimitActual;

  @NonNull
  public final TextView tvTransactionLimitRule;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The background bar and the progress bar below are plain Views, so any fill level must come
   * from their size or drawable, not from a progress API.
   */
  @NonNull
  public final View vBackgroundTopUpLimit;

  @NonNull
  public final View vBackgroundTransactionLimit;

  @NonNull
  public final View vProgressTopUpLimit;

  /**
   * Progress bar drawn over vBackgroundTransactionLimit.
   */
  @NonNull
  public final View vProgressTransactionLimit;

  protected FragmentMonthlyLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnIncreaseToTirThree, TextView btnIncreaseToTirTwo,
      ConstraintLayout clMain, View topRelativeView, TextView tvBack, TextView tvNextRenewal,
      TextView tvTitle, TextView tvTopUpLimit, TextView tvTopUpLimitActual, TextView tvTopUpLimitRule,
      TextView tvTransactionLimit, TextView tvTransactionLimitActual, TextView tvTransactionLimitRule,
      View vBackgroundBottom, View vBackgroundTopUpLimit, View vBackgroundTransactionLimit,
      View vProgressTopUpLimit, View vProgressTransactionLimit) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnIncreaseToTirThree = btnIncreaseToTirThree;
    this.btnIncreaseToTirTwo = btnIncreaseToTirTwo;
    this.clMain = clMain;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvNextRenewal = tvNextRenewal;
    this.tvTitle = tvTitle;
    this.tvTopUpLimit = tvTopUpLimit;
    this.tvTopUpLimitActual = tvTopUpLimitActual;
    this.tvTopUpLimitRule = tvTopUpLimitRule;
    this.tvTransactionLimit = tvTransactionLimit;
    this.tvTransactionLimitActual = tvTransactionLimitActual;
    this.tvTransactionLimitRule = tvTransactionLimitRule;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vBackgroundTopUpLimit = vBackgroundTopUpLimit;
    this.vBackgroundTransactionLimit = vBackgroundTransactionLimit;
    this.vProgressTopUpLimit = vProgressTopUpLimit;
    this.vProgressTransactionLimit = vProgressTransactionLimit;
  }

  @NonNull
  public static FragmentMonthlyLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view.
    return ViewDataBinding.<FragmentMonthlyLimitsBinding>inflateInternal(inflater, R.layout.fragment_monthly_limits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentMonthlyLimitsBinding>inflateInternal(inflater, R.layout.fragment_monthly_limits, null, false, component);
  }

  public static FragmentMonthlyLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_monthly_limits, since the binding is
    // chosen by that layout id.
    return (FragmentMonthlyLimitsBinding)bind(component, view, R.layout.fragment_monthly_limits);
  }
}
