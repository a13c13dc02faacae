/*
 * Holds typed references to the eight views of the auto top-up layout, among them a SwitchCompat
 * and the continue button. It offers factories that inflate the layout or wrap an existing root.
 * The layout has no bindable variable, so callers read and wire these views directly. The four
 * inflate overloads reach inflateInternal with fragment_auto_top_up, and the two bind overloads
 * reach the library's static bind.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_auto_top_up layout. A subclass fills the view fields, and
 * callers get instances only through inflate or bind.
 */
public abstract class FragmentAutoTopUpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final SwitchCompat scAutoPayment;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnBackground;

  @NonNull
  public final View vHighlight;

  /**
   * Each view is assigned once and never changes. The subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected FragmentAutoTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnContinue, SwitchCompat scAutoPayment,
      View topRelativeView, TextView tvBack, TextView tvTitle, View vBtnBackground,
      View vHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.scAutoPayment = scAutoPayment;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vBtnBackground = vBtnBackground;
    this.vHighlight = vHighlight;
  }

  @NonNull
  public static FragmentAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component that DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // shapes the layout params.
    return ViewDataBinding.<FragmentAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_auto_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null parent and false.
    return ViewDataBinding.<FragmentAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_auto_top_up, null, false, component);
  }

  /**
   * Wraps a view that is already the root of a fragment_auto_top_up layout, using the default
   * component.
   */
  public static FragmentAutoTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result to this type.
    return (FragmentAutoTopUpBinding)bind(component, view, R.layout.fragment_auto_top_up);
  }
}
