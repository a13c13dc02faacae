/*
 * Typed view holder for the fragment_lost_and_stolen layout, with six public final view fields
 * that the constructor sets once. The static inflate overloads inflate that layout and let the
 * data binding library build the concrete subclass, while bind wraps a view that was already
 * inflated from it. The outer layout view has no field here, so callers reach it through
 * getRoot().
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentLostAndStolenBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  /**
   * Declared as a TextView even though its name suggests a button, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  protected FragmentLostAndStolenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnNext, View topRelativeView, TextView tvCancel,
      TextView tvTitleTop, View vBackgroundBottom) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentLostAndStolenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLostAndStolenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params, and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentLostAndStolenBinding>inflateInternal(inflater, R.layout.fragment_lost_and_stolen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLostAndStolenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLostAndStolenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without parent-derived layout params.
    return ViewDataBinding.<FragmentLostAndStolenBinding>inflateInternal(inflater, R.layout.fragment_lost_and_stolen, null, false, component);
  }

  public static FragmentLostAndStolenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLostAndStolenBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_lost_and_stolen, since the binding is chosen by
    // that layout id.
    return (FragmentLostAndStolenBinding)bind(component, view, R.layout.fragment_lost_and_stolen);
  }
}
