/*
 * Abstract binding for the fragment_changing_promo_bundle layout, exposing two plain views, a
 * cancel text, a warning text and a switch-away button as final fields. Callers get an instance
 * through the static inflate overloads, which create the view tree, or through bind, which wraps a
 * view that is already inflated. The component-free overloads forward DataBindingUtil's default
 * component.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public abstract class FragmentChangingPromoBundleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnSwitchAway;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWarning;

  /**
   * The views arrive in alphabetical order of field name, matching the order in which the Impl
   * constructor casts its bindings slots.
   */
  protected FragmentChangingPromoBundleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnSwitchAway, View topRelativeView,
      TextView tvCancel, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnSwitchAway = btnSwitchAway;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static FragmentChangingPromoBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangingPromoBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; the root and attachToRoot
    // arguments go to the inflation unchanged.
    return ViewDataBinding.<FragmentChangingPromoBundleBinding>inflateInternal(inflater, R.layout.fragment_changing_promo_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangingPromoBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangingPromoBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the container's layout params are
    // not applied to its root.
    return ViewDataBinding.<FragmentChangingPromoBundleBinding>inflateInternal(inflater, R.layout.fragment_changing_promo_bundle, null, false, component);
  }

  public static FragmentChangingPromoBundleBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangingPromoBundleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from fragment_changing_promo_bundle, since the base lookup
    // is keyed by that layout id.
    return (FragmentChangingPromoBundleBinding)bind(component, view, R.layout.fragment_changing_promo_bundle);
  }
}
