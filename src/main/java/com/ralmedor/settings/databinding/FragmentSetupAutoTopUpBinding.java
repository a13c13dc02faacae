/*
 * Gives callers typed access to the eight views of the auto top-up setup layout: the back and next
 * text views, two titles, and four plain views. The inflate and bind overloads pass
 * R.layout.fragment_setup_auto_top_up and a binding component, the default one unless given, to
 * ViewDataBinding, which builds the concrete binding. That subclass supplies the views through the
 * protected constructor.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_setup_auto_top_up layout. A subclass fills the view fields,
 * and callers get instances only through inflate or bind.
 */
public abstract class FragmentSetupAutoTopUpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView titleBottom;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBtnBackground;

  @NonNull
  public final View vHighlight;

  /**
   * _localFieldCount is 0 for this layout's implementation, as it observes nothing; the views come
   * already located in the inflated layout.
   */
  protected FragmentSetupAutoTopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnNext, TextView titleBottom,
      View topRelativeView, TextView tvBack, TextView tvTitleTop, View vBtnBackground,
      View vHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.titleBottom = titleBottom;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitleTop = tvTitleTop;
    this.vBtnBackground = vBtnBackground;
    this.vHighlight = vHighlight;
  }

  @NonNull
  public static FragmentSetupAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the component from DataBindingUtil.getDefaultComponent,
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentSetupAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_setup_auto_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupAutoTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the layout is created detached.
    return ViewDataBinding.<FragmentSetupAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_setup_auto_top_up, null, false, component);
  }

  public static FragmentSetupAutoTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupAutoTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentSetupAutoTopUpBinding)bind(component, view, R.layout.fragment_setup_auto_top_up);
  }
}
