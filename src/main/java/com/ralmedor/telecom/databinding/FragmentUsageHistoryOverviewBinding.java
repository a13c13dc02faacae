/*
 * Gives typed access to the 31 views of the fragment_usage_history_overview layout. They include a
 * header with back, PDF-request, title and period labels, and a ScrollView holding five
 * FrameLayout containers. The containers pair label and value TextViews for data and call usage,
 * and four of them also show a LottieAnimationView. All fields are final and non-null, set once
 * when a subclass calls the protected constructor. Static inflate and bind overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and forward to deprecated twins.
 * Those twins give R.layout.fragment_usage_history_overview to ViewDataBinding, which builds the
 * concrete binding for that layout.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmedor.telecom.R;

public abstract class FragmentUsageHistoryOverviewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final FrameLayout flCallsUsageContainer;

  @NonNull
  public final FrameLayout flHighestDailyUsageContainer;

  @NonNull
  public final FrameLayout flLongestCallsContainer;

  @NonNull
  public final FrameLayout flOverallDataUsageContainer;

  @NonNull
  public final FrameLayout flTotalDaysContainer;

  /**
   * The four LottieAnimationView fields come from the Lottie library. Any animation they play is
   * set by code outside this class.
   */
  @NonNull
  public final LottieAnimationView lavCallsUsage;

  @NonNull
  public final LottieAnimationView lavDataUsed;

  @NonNull
  public final LottieAnimationView lavHighestDailyUsage;

  @NonNull
  public final LottieAnimationView lavLongestCalls;

  @NonNull
  public final ScrollView svFieldContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  /**
   * tvDailyAverage, tvDataUsed and tvHighestDailyUsage, with their value views, share names with
   * fields of FragmentUsageDataBinding. Here they refer to views of this layout only.
   */
  @NonNull
  public final TextView tvDailyAverage;

  @NonNull
  public final TextView tvDailyAverageValue;

  @NonNull
  public final TextView tvDataUsed;

  @NonNull
  public final TextView tvDataUsedValue;

  @NonNull
  public final TextView tvHighestDailyUsage;

  @NonNull
  public final TextView tvHighestDailyUsageValue;

  @NonNull
  public final TextView tvIncomingCalls;

  @NonNull
  public final TextView tvIncomingCallsValue;

  @NonNull
  public final TextView tvLongestCallUsage;

  @NonNull
  public final TextView tvLongestCallValue;

  @NonNull
  public final TextView tvOutgoingCalls;

  @NonNull
  public final TextView tvOutgoingCallsValue;

  /**
   * Unlike the other labels, tvPeriod is typed as AppCompatTextView, so the argument passed for it
   * must be at least that type.
   */
  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final TextView tvRequestPdf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalDaysValue;

  @NonNull
  public final View vTopFiller;

  /**
   * The view arguments must appear in field order. Most are TextViews, so two swapped arguments
   * still compile but leave fields pointing at the wrong views. _localFieldCount is forwarded as
   * is to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentUsageHistoryOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, FrameLayout flCallsUsageContainer,
      FrameLayout flHighestDailyUsageContainer, FrameLayout flLongestCallsContainer,
      FrameLayout flOverallDataUsageContainer, FrameLayout flTotalDaysContainer,
      LottieAnimationView lavCallsUsage, LottieAnimationView lavDataUsed,
      LottieAnimationView lavHighestDailyUsage, LottieAnimationView lavLongestCalls,
      ScrollView svFieldContainer, View topRelativeView, TextView tvBack, TextView tvDailyAverage,
      TextView tvDailyAverageValue, TextView tvDataUsed, TextView tvDataUsedValue,
      TextView tvHighestDailyUsage, TextView tvHighestDailyUsageValue, TextView tvIncomingCalls,
      TextView tvIncomingCallsValue, TextView tvLongestCallUsage, TextView tvLongestCallValue,
      TextView tvOutgoingCalls, TextView tvOutgoingCallsValue, AppCompatTextView tvPeriod,
      TextView tvRequestPdf, TextView tvTitle, TextView tvTotalDays, TextView tvTotalDaysValue,
      View vTopFiller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.flCallsUsageContainer = flCallsUsageContainer;
    this.flHighestDailyUsageContainer = flHighestDailyUsageContainer;
    this.flLongestCallsContainer = flLongestCallsContainer;
    this.flOverallDataUsageContainer = flOverallDataUsageContainer;
    this.flTotalDaysContainer = flTotalDaysContainer;
    this.lavCallsUsage = lavCallsUsage;
    this.lavDataUsed = lavDataUsed;
    this.lavHighestDailyUsage = lavHighestDailyUsage;
    this.lavLongestCalls = lavLongestCalls;
    this.svFieldContainer = svFieldContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvDailyAverage = tvDailyAverage;
    this.tvDailyAverageValue = tvDailyAverageValue;
    this.tvDataUsed = tvDataUsed;
    this.tvDataUsedValue = tvDataUsedValue;
    this.tvHighestDailyUsage = tvHighestDailyUsage;
    this.tvHighestDailyUsageValue = tvHighestDailyUsageValue;
    this.tvIncomingCalls = tvIncomingCalls;
    this.tvIncomingCallsValue = tvIncomingCallsValue;
    this.tvLongestCallUsage = tvLongestCallUsage;
    this.tvLongestCallValue = tvLongestCallValue;
    this.tvOutgoingCalls = tvOutgoingCalls;
    this.tvOutgoingCallsValue = tvOutgoingCallsValue;
    this.tvPeriod = tvPeriod;
    this.tvRequestPdf = tvRequestPdf;
    this.tvTitle = tvTitle;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalDaysValue = tvTotalDaysValue;
    this.vTopFiller = vTopFiller;
  }

  @NonNull
  public static FragmentUsageHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated tree to root. A false one uses root only to compute
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_usage_history_overview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUsageHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding the library returns. component may be null
    // and is passed along untouched.
    return ViewDataBinding.<FragmentUsageHistoryOverviewBinding>inflateInternal(inflater, R.layout.fragment_usage_history_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsageHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_usage_history_overview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUsageHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentUsageHistoryOverviewBinding>inflateInternal(inflater, R.layout.fragment_usage_history_overview, null, false, component);
  }

  public static FragmentUsageHistoryOverviewBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUsageHistoryOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view rather than creating one. The cast assumes view was inflated
    // from fragment_usage_history_overview.
    return (FragmentUsageHistoryOverviewBinding)bind(component, view, R.layout.fragment_usage_history_overview);
  }
}
