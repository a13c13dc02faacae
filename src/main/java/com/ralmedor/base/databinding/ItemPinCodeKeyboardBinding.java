/*
 * Declares the typed holder for the PIN keypad layout: ten digit keys, a tvForgotPin text, the
 * ivBackspace and ivBiometry images, and the clMain ConstraintLayout. A concrete subclass locates
 * the views and hands them to the protected constructor, which stores them in public final fields.
 * The static factories either inflate item_pin_code_keyboard or bind an existing view, always
 * through ViewDataBinding. The non-deprecated forms supply DataBindingUtil's default component.
 */
package com.ralmedor.base.databinding;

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

import com.ralmedor.base.R;

public abstract class ItemPinCodeKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBackspace;

  @NonNull
  public final ImageView ivBiometry;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvForgotPin;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Parameters after _localFieldCount follow alphabetical order of the view names, not keypad
   * order, so a subclass must pass each view in its matching position. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemPinCodeKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivBackspace, ImageView ivBiometry, TextView tvEight,
      TextView tvFive, TextView tvForgotPin, TextView tvFour, TextView tvNine, TextView tvOne,
      TextView tvSeven, TextView tvSix, TextView tvThree, TextView tvTwo, TextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivBackspace = ivBackspace;
    this.ivBiometry = ivBiometry;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvForgotPin = tvForgotPin;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  /**
   * Delegates to the deprecated overload with the default component. root must be non-null here,
   * unlike the one-argument form, which inflates with no parent.
   */
  @NonNull
  public static ItemPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_code_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_code_keyboard, null, false, component);
  }

  public static ItemPinCodeKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPinCodeKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can build the matching binding for the view; the
    // cast narrows its result.
    return (ItemPinCodeKeyboardBinding)bind(component, view, R.layout.item_pin_code_keyboard);
  }
}
