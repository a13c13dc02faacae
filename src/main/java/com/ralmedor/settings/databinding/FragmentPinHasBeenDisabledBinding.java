/*
 * Abstract binding for the fragment_pin_has_been_disabled layout that exposes six views, among
 * them ivLogo, ivCheckMark and tvNext, as public final fields. It has no bindable variable, so
 * instances offer view access only. They are obtained through the static inflate and bind
 * factories. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward, and the others pass R.layout.fragment_pin_has_been_disabled to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_pin_has_been_disabled layout. A subclass fills the view
 * fields, and callers get instances only through inflate or bind.
 */
public abstract class FragmentPinHasBeenDisabledBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in already located by the subclass; the local field count goes to ViewDataBinding
   * as the number of observed fields.
   */
  protected FragmentPinHasBeenDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, ImageView ivCheckMark,
      AppCompatImageView ivLogo, View topRelativeView, TextView tvNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivCheckMark = ivCheckMark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPinHasBeenDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinHasBeenDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: root gives layout params, and
    // attachToRoot true adds the view to root.
    return ViewDataBinding.<FragmentPinHasBeenDisabledBinding>inflateInternal(inflater, R.layout.fragment_pin_has_been_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinHasBeenDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinHasBeenDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root has no container layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentPinHasBeenDisabledBinding>inflateInternal(inflater, R.layout.fragment_pin_has_been_disabled, null, false, component);
  }

  public static FragmentPinHasBeenDisabledBinding bind(@NonNull View view) {
    // Default-component shortcut for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinHasBeenDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_pin_has_been_disabled, the layout id
    // ViewDataBinding maps to this binding.
    return (FragmentPinHasBeenDisabledBinding)bind(component, view, R.layout.fragment_pin_has_been_disabled);
  }
}
