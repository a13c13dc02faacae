/*
 * Gives typed access to eleven views of the usage report layout, among them the InputField
 * ifEmail, the FrameLayout vgSelectPeriod and the TextView btnRequestReport. The static inflate
 * overloads inflate fragment_usage_report, and bind wraps a view already inflated from it. Each
 * returns the concrete binding typed as this class, using DataBindingUtil.getDefaultComponent()
 * when no component is given. The protected constructor sets the final fields once, and nothing
 * reassigns them.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.custom_views.input_field.InputField;
import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_usage_report that the screen uses.
 */
public abstract class FragmentUsageReportBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnRequestReport;

  @NonNull
  public final InputField ifEmail;

  @NonNull
  public final LinearLayout llFieldsContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvCurrentBundle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final FrameLayout vgSelectPeriod;

  /**
   * Parameters come in alphabetical order of the field names, and FragmentUsageReportBindingImpl
   * passes its slots in this same order. So bottomRelativeView comes first even though its slot is
   * 11.
   */
  protected FragmentUsageReportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView btnRequestReport
      , InputField ifEmail
      , LinearLayout llFieldsContainer
      , View topRelativeView
      , TextView tvBack
      , TextView tvBottomInfo
      , TextView tvCurrentBundle
      , TextView tvTitleTop
      , View vBackgroundBottom
      , FrameLayout vgSelectPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnRequestReport = btnRequestReport;
    this.ifEmail = ifEmail;
    this.llFieldsContainer = llFieldsContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvBottomInfo = tvBottomInfo;
    this.tvCurrentBundle = tvCurrentBundle;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vgSelectPeriod = vgSelectPeriod;
  }

  @NonNull
  public static FragmentUsageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageReportBinding>inflateInternal(inflater, R.layout.fragment_usage_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached for the caller
    // to place.
    return ViewDataBinding.<FragmentUsageReportBinding>inflateInternal(inflater, R.layout.fragment_usage_report, null, false, component);
  }

  public static FragmentUsageReportBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated fragment_usage_report, since that layout id
    // is passed to the library along with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsageReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsageReportBinding)bind(component, view, R.layout.fragment_usage_report);
  }
}
