/*
 * Gives typed access to the views of the fragment_usage_history_details layout. These are 14 final
 * fields: a header with back and PDF-request labels, a title and a period label with an arrow,
 * four tab labels, a divider, a FrameLayout container for tabs and a NestedScrollView. Static
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * call deprecated twins. Those twins give R.layout.fragment_usage_history_details to
 * ViewDataBinding so it constructs the matching concrete binding. A subclass sets the fields once
 * through the protected constructor.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public abstract class FragmentUsageHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed as AppCompatTextView rather than TextView, so a subclass must pass a view of at least
   * that type.
   */
  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final TextView tvRequestPdf;

  @NonNull
  public final TextView tvTabCalls;

  @NonNull
  public final TextView tvTabData;

  @NonNull
  public final TextView tvTabMisc;

  @NonNull
  public final TextView tvTabPayments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Nine of the view arguments are TextViews. A subclass must keep each in the same position as
   * its field, because swapped TextViews still compile. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentUsageHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, FrameLayout flTabContainer,
      ImageView ivArrowDown, NestedScrollView nsvContainer, View topRelativeView, TextView tvBack,
      AppCompatTextView tvPeriod, TextView tvRequestPdf, TextView tvTabCalls, TextView tvTabData,
      TextView tvTabMisc, TextView tvTabPayments, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.flTabContainer = flTabContainer;
    this.ivArrowDown = ivArrowDown;
    this.nsvContainer = nsvContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvPeriod = tvPeriod;
    this.tvRequestPdf = tvRequestPdf;
    this.tvTabCalls = tvTabCalls;
    this.tvTabData = tvTabData;
    this.tvTabMisc = tvTabMisc;
    this.tvTabPayments = tvTabPayments;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FragmentUsageHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree joins root. If it is false, root only provides
    // layout parameters, and null provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_usage_history_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUsageHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding. component can be null and is forwarded
    // unchanged.
    return ViewDataBinding.<FragmentUsageHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_usage_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsageHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_usage_history_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUsageHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the root view stays detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentUsageHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_usage_history_details, null, false, component);
  }

  public static FragmentUsageHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUsageHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists. The cast expects view to come from
    // fragment_usage_history_details.
    return (FragmentUsageHistoryDetailsBinding)bind(component, view, R.layout.fragment_usage_history_details);
  }
}
