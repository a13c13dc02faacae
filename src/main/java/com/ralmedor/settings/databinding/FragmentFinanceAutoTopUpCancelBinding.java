/*
 * Holds six typed view handles and no variables, and is reached only through static factories.
 * Each public factory without a component forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_finance_auto_top_up_cancel. The library then creates the subclass, which
 * passes the views to the protected constructor.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_finance_auto_top_up_cancel layout. A subclass fills the view
 * fields, and callers get instances only through inflate or bind.
 */
public abstract class FragmentFinanceAutoTopUpCancelBinding extends ViewDataBinding {
  /**
   * The handles are final and set only in the constructor. btnDisableAutoTopUp and tvCancel are
   * TextViews, and the other handles are plain Views.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnDisableAutoTopUp;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  protected FragmentFinanceAutoTopUpCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnDisableAutoTopUp,
      View topRelativeView, TextView tvCancel, TextView tvTitle, View vBackgroundBottom) {
    // Passing the local field count lets the base class size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnDisableAutoTopUp = btnDisableAutoTopUp;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentFinanceAutoTopUpCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app registered through
    // DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceAutoTopUpCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFinanceAutoTopUpCancelBinding>inflateInternal(inflater, R.layout.fragment_finance_auto_top_up_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceAutoTopUpCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinanceAutoTopUpCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root without container layout parameters.
    return ViewDataBinding.<FragmentFinanceAutoTopUpCancelBinding>inflateInternal(inflater, R.layout.fragment_finance_auto_top_up_cancel, null, false, component);
  }

  public static FragmentFinanceAutoTopUpCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceAutoTopUpCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one; the layout id tells the library which
    // binding class to build.
    return (FragmentFinanceAutoTopUpCancelBinding)bind(component, view, R.layout.fragment_finance_auto_top_up_cancel);
  }
}
