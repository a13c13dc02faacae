/*
 * Gives typed access to the fragment_insufficient_funds layout: seven identified views, including
 * the ivLogo image, are exposed as final fields. The layout has no bound variable, so the holder
 * carries no view model. All inflate and bind overloads pass R.layout.fragment_insufficient_funds
 * to the base class and return the concrete binding it creates for that layout.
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

@SuppressWarnings("unchecked")
public abstract class FragmentInsufficientFundsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnTopUp;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
   * because nothing here is observed.
   */
  protected FragmentInsufficientFundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnTopUp, ImageView ivLogo,
      View topRelativeView, TextView tvCancel, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTopUp = btnTopUp;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent gives layout params
   * only.
   */
  @NonNull
  public static FragmentInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsufficientFundsBinding>inflateInternal(inflater, R.layout.fragment_insufficient_funds, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root has no parent layout params until it is added to one.
   */
  @NonNull
  public static FragmentInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsufficientFundsBinding>inflateInternal(inflater, R.layout.fragment_insufficient_funds, null, false, component);
  }

  /**
   * For a view already inflated from fragment_insufficient_funds; another layout's view fails the
   * cast.
   */
  @NonNull
  public static FragmentInsufficientFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class choose the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentInsufficientFundsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInsufficientFundsBinding)bind(component, view, R.layout.fragment_insufficient_funds);
  }
}
