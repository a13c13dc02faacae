/*
 * Gives typed access to the views of the fragment_usage_data layout: six TextViews and one
 * TTMUsageInPeriodView. Its static factories either inflate that layout or wrap a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated twins. Those twins pass R.layout.fragment_usage_data to ViewDataBinding,
 * which returns the concrete binding registered for that layout. The fields are final and are set
 * once by the protected constructor of a subclass.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;
import com.ralmedor.telecom.usage_history.usage_in_period_view.TTMUsageInPeriodView;

public abstract class FragmentUsageDataBinding extends ViewDataBinding {
  /**
   * These field names also appear in FragmentUsageHistoryOverviewBinding, but there they refer to
   * views of a different layout.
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
  public final TTMUsageInPeriodView vUsageInPeriod;

  /**
   * Apart from vUsageInPeriod, every view argument is a TextView, so the compiler cannot catch a
   * swapped pair. Each argument must land in the field of the same name.
   */
  protected FragmentUsageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDailyAverage, TextView tvDailyAverageValue, TextView tvDataUsed,
      TextView tvDataUsedValue, TextView tvHighestDailyUsage, TextView tvHighestDailyUsageValue,
      TTMUsageInPeriodView vUsageInPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDailyAverage = tvDailyAverage;
    this.tvDailyAverageValue = tvDailyAverageValue;
    this.tvDataUsed = tvDataUsed;
    this.tvDataUsedValue = tvDataUsedValue;
    this.tvHighestDailyUsage = tvHighestDailyUsage;
    this.tvHighestDailyUsageValue = tvHighestDailyUsageValue;
    this.vUsageInPeriod = vUsageInPeriod;
  }

  @NonNull
  public static FragmentUsageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new tree to root. A false one uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_usage_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUsageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds. component may be null and
    // is passed through as given.
    return ViewDataBinding.<FragmentUsageDataBinding>inflateInternal(inflater, R.layout.fragment_usage_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_usage_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUsageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view to a container
    // later.
    return ViewDataBinding.<FragmentUsageDataBinding>inflateInternal(inflater, R.layout.fragment_usage_data, null, false, component);
  }

  public static FragmentUsageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUsageDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view without inflating. The cast relies on view having been inflated
    // from fragment_usage_data.
    return (FragmentUsageDataBinding)bind(component, view, R.layout.fragment_usage_data);
  }
}
