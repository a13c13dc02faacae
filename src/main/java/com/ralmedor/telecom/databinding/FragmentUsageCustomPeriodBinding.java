/*
 * Gives typed access to the views of the fragment_usage_custom_period layout. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The eight final view fields are set once by the protected constructor, which a concrete subclass
 * calls after finding each view, and they never change after that. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins hand R.layout.fragment_usage_custom_period to ViewDataBinding, which picks the
 * concrete binding for that layout.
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
import com.ralmedor.telecom.usage_history.usage_period_picker_view.PeriodPickerView;

public abstract class FragmentUsageCustomPeriodBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final PeriodPickerView vPeriodPicker;

  /**
   * Only a subclass calls this, with the views already found. _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observable fields that base class tracks. Several
   * arguments share the TextView type, so swapping two of them still compiles but wires the wrong
   * view to a field.
   */
  protected FragmentUsageCustomPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnSelect, View topRelativeView,
      TextView tvBack, TextView tvReset, TextView tvTitle, View vBackgroundBottom,
      PeriodPickerView vPeriodPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnSelect = btnSelect;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vPeriodPicker = vPeriodPicker;
  }

  @NonNull
  public static FragmentUsageCustomPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_usage_custom_period, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUsageCustomPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on unchanged, for the library to hand to binding
    // adapters.
    return ViewDataBinding.<FragmentUsageCustomPeriodBinding>inflateInternal(inflater, R.layout.fragment_usage_custom_period, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsageCustomPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_usage_custom_period, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUsageCustomPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view has no parent layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<FragmentUsageCustomPeriodBinding>inflateInternal(inflater, R.layout.fragment_usage_custom_period, null, false, component);
  }

  public static FragmentUsageCustomPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUsageCustomPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one. The cast assumes view came from
    // fragment_usage_custom_period.
    return (FragmentUsageCustomPeriodBinding)bind(component, view, R.layout.fragment_usage_custom_period);
  }
}
