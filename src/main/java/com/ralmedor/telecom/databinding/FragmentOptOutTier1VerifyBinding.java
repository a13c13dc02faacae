/*
 * Describes fragment_opt_out_tier1_verify as three views, bottomRelativeView, tvCancel and
 * tvVerifyId, together with the static inflate and bind entry points for that layout. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which pass R.layout.fragment_opt_out_tier1_verify to ViewDataBinding. A
 * concrete subclass supplies the views through the protected constructor, which assigns each final
 * field once.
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
 * Holds the views of fragment_opt_out_tier1_verify that the screen uses.
 */
public abstract class FragmentOptOutTier1VerifyBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVerifyId;

  /**
   * The views must arrive in this order, bottomRelativeView, tvCancel, tvVerifyId. Both TextView
   * parameters accept either view, so an order mistake compiles.
   */
  protected FragmentOptOutTier1VerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView tvCancel
      , TextView tvVerifyId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.tvCancel = tvCancel;
    this.tvVerifyId = tvVerifyId;
  }

  @NonNull
  public static FragmentOptOutTier1VerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptOutTier1VerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptOutTier1VerifyBinding>inflateInternal(inflater, R.layout.fragment_opt_out_tier1_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptOutTier1VerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptOutTier1VerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptOutTier1VerifyBinding>inflateInternal(inflater, R.layout.fragment_opt_out_tier1_verify, null, false, component);
  }

  public static FragmentOptOutTier1VerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptOutTier1VerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of binding view against this layout id is cast to this class.
    return (FragmentOptOutTier1VerifyBinding)bind(component, view, R.layout.fragment_opt_out_tier1_verify);
  }
}
