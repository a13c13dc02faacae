/*
 * Abstract binding for the fragment_pin_created_success layout that exposes six views as public
 * final fields and holds one bindable view model. The subclass implements setViewModel, which
 * stores the model in mViewModel and schedules a rebind, while getViewModel simply reads that
 * field back. Instances come only from the static inflate and bind factories. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the ones that do, and those hand
 * R.layout.fragment_pin_created_success to ViewDataBinding.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;
import com.ralmedor.settings.pin_created_success.PinCreatedSuccessViewModel;

/**
 * Data-binding base for the fragment_pin_created_success layout, with the view model as its one
 * variable. A subclass fills the view fields, and callers get instances only through inflate or
 * bind.
 */
public abstract class FragmentPinCreatedSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setViewModel in the subclass; null until the first call, and it may be
   * set back to null.
   */
  @Bindable
  protected PinCreatedSuccessViewModel mViewModel;

  /**
   * Views arrive already found by the subclass; the local field count tells ViewDataBinding how
   * many observed fields to track.
   */
  protected FragmentPinCreatedSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, ImageView ivCheckMark,
      AppCompatImageView ivLogo, View topRelativeView, TextView tvContinue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivCheckMark = ivCheckMark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies listeners for BR.viewModel and
   * requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable PinCreatedSuccessViewModel viewModel);

  @Nullable
  public PinCreatedSuccessViewModel getViewModel() {
    // Returns null before setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPinCreatedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is equivalent to the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinCreatedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root provides layout params, and
    // attachToRoot true also adds the view to root.
    return ViewDataBinding.<FragmentPinCreatedSuccessBinding>inflateInternal(inflater, R.layout.fragment_pin_created_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinCreatedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinCreatedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentPinCreatedSuccessBinding>inflateInternal(inflater, R.layout.fragment_pin_created_success, null, false, component);
  }

  public static FragmentPinCreatedSuccessBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinCreatedSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_pin_created_success, since
    // ViewDataBinding uses that layout id to choose the binding.
    return (FragmentPinCreatedSuccessBinding)bind(component, view, R.layout.fragment_pin_created_success);
  }
}
