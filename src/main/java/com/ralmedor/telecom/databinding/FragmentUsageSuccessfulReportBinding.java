/*
 * Gives typed access to six views of the fragment_usage_successful_report layout. It also offers
 * the static ways to obtain a binding: inflating the layout, or wrapping a view tree already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so only callers of the deprecated overloads choose the
 * component.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_usage_successful_report that the screen uses.
 */
public abstract class FragmentUsageSuccessfulReportBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Takes the views that the subclass looked up and keeps them as final fields, so each field
   * refers to the same view object for the binding's whole life. The component, root and local
   * field count go unchanged to ViewDataBinding.
   */
  protected FragmentUsageSuccessfulReportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView btnOk
      , ImageView ivLogo
      , View topRelativeView
      , TextView tvTitleTop
      , View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOk = btnOk;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentUsageSuccessfulReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageSuccessfulReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageSuccessfulReportBinding>inflateInternal(inflater, R.layout.fragment_usage_successful_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until some
   * container adds it.
   */
  @NonNull
  public static FragmentUsageSuccessfulReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageSuccessfulReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageSuccessfulReportBinding>inflateInternal(inflater, R.layout.fragment_usage_successful_report, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones, so the view
   * passed in must be the root of a fragment_usage_successful_report tree.
   */
  public static FragmentUsageSuccessfulReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsageSuccessfulReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsageSuccessfulReportBinding)bind(component, view, R.layout.fragment_usage_successful_report);
  }
}
