/*
 * Exposes the six ID'd views of the fragment_successful_card_pin_set layout as final fields, along
 * with the static inflate and bind routes that produce a binding for it. Each inflate overload
 * fills in a default component when none is given and passes the layout resource to
 * ViewDataBinding.inflateInternal. The bind overloads instead attach to a view tree built
 * elsewhere and cast the result to this type.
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
 * Binding for R.layout.fragment_successful_card_pin_set.
 */
public abstract class FragmentSuccessfulCardPinSetBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Subclasses supply the views already located and cast, in the same order as the fields; the
   * base constructor receives the component, root and observable-field count first.
   */
  protected FragmentSuccessfulCardPinSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnThanks, ImageView ivLogo,
      View topRelativeView, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnThanks = btnThanks;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentSuccessfulCardPinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulCardPinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; whether the tree is added to it depends only on attachToRoot.
    return ViewDataBinding.<FragmentSuccessfulCardPinSetBinding>inflateInternal(inflater, R.layout.fragment_successful_card_pin_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulCardPinSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulCardPinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a parentless tree, so the caller attaches getRoot() to its container.
    return ViewDataBinding.<FragmentSuccessfulCardPinSetBinding>inflateInternal(inflater, R.layout.fragment_successful_card_pin_set, null, false, component);
  }

  @NonNull
  public static FragmentSuccessfulCardPinSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulCardPinSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding made for fragment_successful_card_pin_set, so the cast
    // matches this type.
    return (FragmentSuccessfulCardPinSetBinding)bind(component, view, R.layout.fragment_successful_card_pin_set);
  }
}
