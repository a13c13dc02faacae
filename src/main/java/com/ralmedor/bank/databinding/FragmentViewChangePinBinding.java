/*
 * Declares non-null handles to seven views of R.layout.fragment_view_change_pin: one ImageView,
 * four TextViews and two plain Views. All inflate and bind overloads route into ViewDataBinding.
 * ViewDataBinding inflates the layout, or maps an existing view, and returns the concrete subclass
 * that assigns these final fields once. Overloads with no component argument fetch
 * DataBindingUtil's default component and pass it on to the deprecated variants.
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

/**
 * Binding for R.layout.fragment_view_change_pin.
 */
public abstract class FragmentViewChangePinBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChangePin;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Subclass-only constructor. The views must arrive already cast and in the same order as the
   * fields, and _localFieldCount is how many observables the base class tracks.
   */
  protected FragmentViewChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, ImageView ivBlur, View topRelativeView, TextView tvBack,
      TextView tvChangePin, TextView tvPrompt, TextView tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivBlur = ivBlur;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvChangePin = tvChangePin;
    this.tvPrompt = tvPrompt;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * A non-null root with attachToRoot true receives the inflated tree; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentViewChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_view_change_pin through ViewDataBinding, which returns the concrete
   * binding for it; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentViewChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewChangePinBinding>inflateInternal(inflater, R.layout.fragment_view_change_pin, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is left unattached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentViewChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewChangePinBinding>inflateInternal(inflater, R.layout.fragment_view_change_pin, null, false, component);
  }

  /**
   * Maps an already inflated root of this layout into a binding and casts it to this type.
   */
  @NonNull
  public static FragmentViewChangePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewChangePinBinding)bind(component, view, R.layout.fragment_view_change_pin);
  }
}
