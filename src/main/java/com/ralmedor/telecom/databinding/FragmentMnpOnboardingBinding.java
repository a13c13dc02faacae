/*
 * Exposes twelve views of the fragment_mnp_onboarding layout as final fields and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.fragment_mnp_onboarding, and that
 * layout id decides which concrete binding is built. The concrete binding passes the views to the
 * protected constructor in a fixed order. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones that take an explicit
 * component.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_mnp_onboarding that the screen uses.
 */
public abstract class FragmentMnpOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivFirstScreen;

  @NonNull
  public final ImageView ivSecondScreen;

  @NonNull
  public final ImageView ivThirdScreen;

  /**
   * lavMnp holds a Lottie animation view, so callers start, stop or change the animation through
   * the LottieAnimationView API.
   */
  @NonNull
  public final LottieAnimationView lavMnp;

  @NonNull
  public final LinearLayout llScreenControl;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The views are matched by position alone. A caller that swapped ivFirstScreen and
   * ivSecondScreen would compile, because both are ImageView, but each field would then point at
   * the other screen's image. _localFieldCount goes to the base class as the number of observable
   * fields to track.
   */
  protected FragmentMnpOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , ImageView ivFirstScreen
      , ImageView ivSecondScreen
      , ImageView ivThirdScreen
      , LottieAnimationView lavMnp
      , LinearLayout llScreenControl
      , View topRelativeView
      , TextView tvBack
      , TextView tvSkip
      , TextView tvTitle1
      , TextView tvTitle2
      , TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivFirstScreen = ivFirstScreen;
    this.ivSecondScreen = ivSecondScreen;
    this.ivThirdScreen = ivThirdScreen;
    this.lavMnp = lavMnp;
    this.llScreenControl = llScreenControl;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvSkip = tvSkip;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static FragmentMnpOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the inflater uses the parent's layout
    // parameters but does not add the new view to it. This overload fills in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMnpOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMnpOnboardingBinding>inflateInternal(inflater, R.layout.fragment_mnp_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMnpOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the returned root has no layout parameters
    // from a parent until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMnpOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMnpOnboardingBinding>inflateInternal(inflater, R.layout.fragment_mnp_onboarding, null, false, component);
  }

  public static FragmentMnpOnboardingBinding bind(@NonNull View view) {
    // Wraps an existing view tree from fragment_mnp_onboarding instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMnpOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id steering ViewDataBinding.bind to this layout's binding
    // type.
    return (FragmentMnpOnboardingBinding)bind(component, view, R.layout.fragment_mnp_onboarding);
  }
}
