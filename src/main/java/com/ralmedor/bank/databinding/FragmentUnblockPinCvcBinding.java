/*
 * Holds typed references to the six views of the unblock PIN/CVC screen, including the check-mark
 * image, title and OK label, and offers static factories that inflate that layout or attach to a
 * view already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_unblock_pin_cvc, and both bind overloads end in ViewDataBinding.bind with that
 * id, so the runtime chooses the concrete subclass returned. Forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentUnblockPinCvcBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Views arrive in alphabetical field order. Several share the type View or TextView, so a
   * subclass that swaps two of them still compiles but binds the wrong view.
   */
  protected FragmentUnblockPinCvcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnOk, ImageView ivCheckMark, View topRelativeView,
      TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOk = btnOk;
    this.ivCheckMark = ivCheckMark;
    this.topRelativeView = topRelativeView;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentUnblockPinCvcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUnblockPinCvcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnblockPinCvcBinding>inflateInternal(inflater, R.layout.fragment_unblock_pin_cvc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnblockPinCvcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUnblockPinCvcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnblockPinCvcBinding>inflateInternal(inflater, R.layout.fragment_unblock_pin_cvc, null, false, component);
  }

  public static FragmentUnblockPinCvcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentUnblockPinCvcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits only a view inflated from fragment_unblock_pin_cvc, whose id is passed so the
    // runtime can pick the matching binding class.
    return (FragmentUnblockPinCvcBinding)bind(component, view, R.layout.fragment_unblock_pin_cvc);
  }
}
