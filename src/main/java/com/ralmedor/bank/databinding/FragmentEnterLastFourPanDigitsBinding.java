/*
 * Holds typed references to the eleven named views of the last-four-PAN-digits layout, among them
 * a PinCodeKeyboard, an edit field, a ProgressBar and an ImageView. It also offers static
 * factories that inflate R.layout.fragment_enter_last_four_pan_digits or attach to an existing
 * view. The binding has no view model. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated counterpart, which calls
 * ViewDataBinding. Callers reach the views through these public final fields after a factory
 * returns.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.keyboards.PinCodeKeyboard;

public abstract class FragmentEnterLastFourPanDigitsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final AppCompatEditText etLastFourDigits;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final PinCodeKeyboard pinCodeKeyboard;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMaskedDigits;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBlackBackground;

  @NonNull
  public final View vGreyBackground;

  protected FragmentEnterLastFourPanDigitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, AppCompatEditText etLastFourDigits,
      ImageView ivBlur, ProgressBar pbLoader, PinCodeKeyboard pinCodeKeyboard, View topRelativeView,
      TextView tvBack, TextView tvMaskedDigits, TextView tvTitleTop, View vBlackBackground,
      View vGreyBackground) {
    // Assigns every @NonNull final field once, in the parent's parameter order, which is
    // alphabetical by field name. A subclass must pass the views in exactly this order, because
    // each parameter's type only partly guards against a swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.etLastFourDigits = etLastFourDigits;
    this.ivBlur = ivBlur;
    this.pbLoader = pbLoader;
    this.pinCodeKeyboard = pinCodeKeyboard;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvMaskedDigits = tvMaskedDigits;
    this.tvTitleTop = tvTitleTop;
    this.vBlackBackground = vBlackBackground;
    this.vGreyBackground = vGreyBackground;
  }

  @NonNull
  public static FragmentEnterLastFourPanDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not added to root, but its layout params come
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnterLastFourPanDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<FragmentEnterLastFourPanDigitsBinding>inflateInternal(inflater, R.layout.fragment_enter_last_four_pan_digits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterLastFourPanDigitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnterLastFourPanDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentEnterLastFourPanDigitsBinding>inflateInternal(inflater, R.layout.fragment_enter_last_four_pan_digits, null, false, component);
  }

  public static FragmentEnterLastFourPanDigitsBinding bind(@NonNull View view) {
    // Wraps an already inflated view and does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEnterLastFourPanDigitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enter_last_four_pan_digits layout.
    return (FragmentEnterLastFourPanDigitsBinding)bind(component, view, R.layout.fragment_enter_last_four_pan_digits);
  }
}
