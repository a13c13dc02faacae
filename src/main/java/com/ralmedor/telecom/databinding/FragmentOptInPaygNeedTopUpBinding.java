/*
 * Holds five views of the fragment_opt_in_payg_need_top_up layout as final fields. The static
 * inflate and bind methods hand R.layout.fragment_opt_in_payg_need_top_up to ViewDataBinding,
 * which builds the concrete binding, and that binding passes the views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the @Deprecated overloads.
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

/**
 * Holds the views of fragment_opt_in_payg_need_top_up that the screen uses.
 */
public abstract class FragmentOptInPaygNeedTopUpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView tvBack;

  /**
   * tvButtonTopUp is a TextView, so callers attach its click listener through the TextView it is.
   */
  @NonNull
  public final TextView tvButtonTopUp;

  @NonNull
  public final TextView tvTitleBalance;

  @NonNull
  public final TextView tvTitleTopUp;

  /**
   * The order is positional. Four TextView arguments sit side by side, so swapping tvTitleBalance
   * and tvTitleTopUp would compile but show each title in the other's place.
   */
  protected FragmentOptInPaygNeedTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView tvBack
      , TextView tvButtonTopUp
      , TextView tvTitleBalance
      , TextView tvTitleTopUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.tvBack = tvBack;
    this.tvButtonTopUp = tvButtonTopUp;
    this.tvTitleBalance = tvTitleBalance;
    this.tvTitleTopUp = tvTitleTopUp;
  }

  @NonNull
  public static FragmentOptInPaygNeedTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false provides layout parameters without adding the view. The
    // default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptInPaygNeedTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptInPaygNeedTopUpBinding>inflateInternal(inflater, R.layout.fragment_opt_in_payg_need_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptInPaygNeedTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptInPaygNeedTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptInPaygNeedTopUpBinding>inflateInternal(inflater, R.layout.fragment_opt_in_payg_need_top_up, null, false, component);
  }

  public static FragmentOptInPaygNeedTopUpBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptInPaygNeedTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, and the cast relies on that choice.
    return (FragmentOptInPaygNeedTopUpBinding)bind(component, view, R.layout.fragment_opt_in_payg_need_top_up);
  }
}
