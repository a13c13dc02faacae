/*
 * Holds typed references to the views of the fragment_payment_successful layout. It gets them
 * either by inflating that layout or by binding a root that already exists. The public overloads
 * add the default DataBindingComponent and forward to the deprecated ones. Those hand the layout
 * id to ViewDataBinding, which creates the concrete subclass, and that subclass passes its views
 * up through the constructor. Nothing here is observable or variable, so the fields never change
 * after construction.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

public abstract class FragmentPaymentSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Stores each view exactly once. A subclass must pass the views in this parameter order, which
   * sorts by field name, for example ivCheckMark before ivLogo.
   */
  protected FragmentPaymentSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, ImageView ivCheckMark, ImageView ivLogo,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvFinish,
      TextView tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivCheckMark = ivCheckMark;
    this.ivLogo = ivLogo;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvFinish = tvFinish;
    this.tvTitleTop = tvTitleTop;
  }

  @NonNull
  public static FragmentPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still shapes the layout parameters of the inflated root but
    // does not receive it as a child.
    return ViewDataBinding.<FragmentPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_payment_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; add getRoot() to a parent before it can be shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters written on the root element are not applied.
    return ViewDataBinding.<FragmentPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_payment_successful, null, false, component);
  }

  public static FragmentPaymentSuccessfulBinding bind(@NonNull View view) {
    // Wraps a view that some other code already inflated, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here must match the one the view was inflated from, or the result is not a
    // binding of this type.
    return (FragmentPaymentSuccessfulBinding)bind(component, view, R.layout.fragment_payment_successful);
  }
}
