/*
 * Declares the typed fields for the view_ttm_usage_in_period data-binding layout and the static
 * entry points that create it. inflate and bind do not construct this abstract type directly. They
 * pass the layout id to ViewDataBinding, which returns the concrete binding that fills these
 * fields through the protected constructor. The overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.telecom.R;

public abstract class ViewTtmUsageInPeriodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUsage;

  @NonNull
  public final TextView tvCenterValue;

  @NonNull
  public final TextView tvCetnerDate;

  @NonNull
  public final TextView tvDailyUsage;

  @NonNull
  public final View vCenterLine;

  @NonNull
  public final View vDivider;

  /**
   * _localFieldCount is passed through to ViewDataBinding and tells it how many observable fields
   * this binding tracks.
   */
  protected ViewTtmUsageInPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUsage, TextView tvCenterValue, TextView tvCetnerDate, TextView tvDailyUsage,
      View vCenterLine, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsage = rvUsage;
    this.tvCenterValue = tvCenterValue;
    this.tvCetnerDate = tvCetnerDate;
    this.tvDailyUsage = tvDailyUsage;
    this.vCenterLine = vCenterLine;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ViewTtmUsageInPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTtmUsageInPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step. attachToRoot has
    // the same meaning here as in LayoutInflater.
    return ViewDataBinding.<ViewTtmUsageInPeriodBinding>inflateInternal(inflater, R.layout.view_ttm_usage_in_period, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTtmUsageInPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTtmUsageInPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTtmUsageInPeriodBinding>inflateInternal(inflater, R.layout.view_ttm_usage_in_period, null, false, component);
  }

  @NonNull
  public static ViewTtmUsageInPeriodBinding bind(@NonNull View view) {
    // Accepts only a view inflated from this layout. The component argument is the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTtmUsageInPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast assumes it
    // matches this type.
    return (ViewTtmUsageInPeriodBinding)bind(component, view, R.layout.view_ttm_usage_in_period);
  }
}
