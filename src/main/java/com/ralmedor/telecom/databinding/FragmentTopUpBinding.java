/*
 * Holds the views of fragment_top_up, a screen with a NumericInputKeyboard, balance and top-up
 * text fields, and cancel, back and top-up controls. It also offers the static inflate and bind
 * entry points for that layout. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.fragment_top_up to ViewDataBinding, and the bind path casts the result to this type. A
 * concrete subclass fills the thirteen final fields once, through the protected constructor.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard;
import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_top_up that the screen uses.
 */
public abstract class FragmentTopUpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnTopUp;

  /**
   * inKeyboard is the only custom view type among these fields; the others are platform or
   * ConstraintLayout types.
   */
  @NonNull
  public final NumericInputKeyboard inKeyboard;

  /**
   * rootView is a ConstraintLayout field here, which lets callers use it without casting the
   * binding's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvTopUpTitle;

  @NonNull
  public final TextView tvYourBalance;

  @NonNull
  public final TextView tvYourBalanceTitle;

  @NonNull
  public final View vBtnBackground;

  @NonNull
  public final View vGreenBackground;

  /**
   * The parameters are in name order. The subclass must keep this order, because seven TextView
   * parameters and four View parameters would accept each other's views without a compile error.
   */
  protected FragmentTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView btnTopUp
      , NumericInputKeyboard inKeyboard
      , ConstraintLayout rootView
      , View topRelativeView
      , TextView tvBack
      , TextView tvCancel
      , TextView tvTopUp
      , TextView tvTopUpTitle
      , TextView tvYourBalance
      , TextView tvYourBalanceTitle
      , View vBtnBackground
      , View vGreenBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTopUp = btnTopUp;
    this.inKeyboard = inKeyboard;
    this.rootView = rootView;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvTopUp = tvTopUp;
    this.tvTopUpTitle = tvTopUpTitle;
    this.tvYourBalance = tvYourBalance;
    this.tvYourBalanceTitle = tvYourBalanceTitle;
    this.vBtnBackground = vBtnBackground;
    this.vGreenBackground = vGreenBackground;
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates without a parent, so the root view has no parent-derived layout parameters and
    // is not attached.
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, null, false, component);
  }

  public static FragmentTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the fragment_top_up id, and the result is cast to
    // FragmentTopUpBinding.
    return (FragmentTopUpBinding)bind(component, view, R.layout.fragment_top_up);
  }
}
