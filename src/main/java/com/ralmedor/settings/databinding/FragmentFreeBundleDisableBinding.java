/*
 * Declares seven view handles, built only through the static factories. Calls without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those pass
 * R.layout.fragment_free_bundle_disable to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library then picks the subclass that supplies the views to the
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
 * Data-binding base for the fragment_free_bundle_disable layout. A subclass fills the view fields,
 * and callers get instances only through inflate or bind.
 */
public abstract class FragmentFreeBundleDisableBinding extends ViewDataBinding {
  /**
   * bottomRelativeView, topRelativeView and vBtnBackground are typed as plain View, so only View
   * methods are reachable through them.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvOptBackTint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnBackground;

  protected FragmentFreeBundleDisableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, View topRelativeView, TextView tvBack,
      TextView tvContactSupport, TextView tvOptBackTint, TextView tvTitle, View vBtnBackground) {
    // Hands the component, the root and the observable-slot count to ViewDataBinding before the
    // handles are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvContactSupport = tvContactSupport;
    this.tvOptBackTint = tvOptBackTint;
    this.tvTitle = tvTitle;
    this.vBtnBackground = vBtnBackground;
  }

  @NonNull
  public static FragmentFreeBundleDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBundleDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the new view only when attachToRoot is true; otherwise it just lends layout
    // parameters.
    return ViewDataBinding.<FragmentFreeBundleDisableBinding>inflateInternal(inflater, R.layout.fragment_free_bundle_disable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeBundleDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBundleDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no container layout parameters apply.
    return ViewDataBinding.<FragmentFreeBundleDisableBinding>inflateInternal(inflater, R.layout.fragment_free_bundle_disable, null, false, component);
  }

  public static FragmentFreeBundleDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeBundleDisableBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view inflated earlier; the layout id selects the binding class.
    return (FragmentFreeBundleDisableBinding)bind(component, view, R.layout.fragment_free_bundle_disable);
  }
}
