/*
 * Holds typed references to the views of the fragment_pin_code layout, including the
 * PinCodeKeyboard, vGreenBackground and vRedBackground, and the paired create and confirm flag and
 * hint views. It also holds two bindable layout variables, a PinCodeModel and a PinCodeViewModel,
 * that the layout can read. Their getters return the stored field, but their setters are abstract,
 * so the concrete subclass decides how a new value is stored and rebound. Instances come from the
 * inflate and bind overloads, which resolve the layout id through ViewDataBinding.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.pin.PinCodeModel;
import com.ralmedor.bank.pin.PinCodeViewModel;
import com.ralmedor.base.custom_views.keyboards.PinCodeKeyboard;

public abstract class FragmentPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUkraineFlagConfirm;

  @NonNull
  public final ImageView ivUkraineFlagCreate;

  @NonNull
  public final PinCodeKeyboard pinCodeKeyboard;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvUkraineHintConfirm;

  @NonNull
  public final TextView tvUkraineHintCreate;

  @NonNull
  public final View vGreenBackground;

  @NonNull
  public final View vRedBackground;

  @Bindable
  protected PinCodeModel mModel;

  /**
   * Like mModel, this stays null until setViewModel is called, so layout code that reads it must
   * tolerate null.
   */
  @Bindable
  protected PinCodeViewModel mViewModel;

  /**
   * The subclass locates each view in the inflated layout and passes it here; every field is
   * assigned once and never changes afterwards.
   */
  protected FragmentPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, ImageView ivLogo, ImageView ivUkraineFlagConfirm,
      ImageView ivUkraineFlagCreate, PinCodeKeyboard pinCodeKeyboard, View topRelativeView,
      TextView tvBack, TextView tvCancel, TextView tvLogout, TextView tvTitleTop,
      TextView tvUkraineHintConfirm, TextView tvUkraineHintCreate, View vGreenBackground,
      View vRedBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivLogo = ivLogo;
    this.ivUkraineFlagConfirm = ivUkraineFlagConfirm;
    this.ivUkraineFlagCreate = ivUkraineFlagCreate;
    this.pinCodeKeyboard = pinCodeKeyboard;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvTitleTop = tvTitleTop;
    this.tvUkraineHintConfirm = tvUkraineHintConfirm;
    this.tvUkraineHintCreate = tvUkraineHintCreate;
    this.vGreenBackground = vGreenBackground;
    this.vRedBackground = vRedBackground;
  }

  @Nullable
  public PinCodeModel getModel() {
    // Returns whatever setModel last stored, or null if it was never called.
    return mModel;
  }

  /**
   * Abstract: the concrete binding supplies both the storage of the value and any rebinding that
   * follows.
   */
  public abstract void setModel(@Nullable PinCodeModel model);

  @Nullable
  public PinCodeViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PinCodeViewModel viewModel);

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null-safe default component from DataBindingUtil is forwarded, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_pin_code decides which concrete binding inflateInternal
    // creates and returns.
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached; the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, null, false, component);
  }

  public static FragmentPinCodeBinding bind(@NonNull View view) {
    // For an existing view hierarchy; it forwards the default component like the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_pin_code inflation, because the lookup
    // uses this layout id and the result is cast to this type.
    return (FragmentPinCodeBinding)bind(component, view, R.layout.fragment_pin_code);
  }
}
