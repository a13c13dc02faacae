/*
 * Exposes the views of the finances onboarding layout as typed fields, and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in a ViewDataBinding helper keyed by R.layout.fragment_finances_onboarding. That helper builds
 * the concrete subclass, which passes the views it looked up to the protected constructor. The
 * class declares no variables, so once an instance exists callers only read its view fields.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for R.layout.fragment_finances_onboarding.
 */
public abstract class FragmentFinancesOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivFirstScreen;

  @NonNull
  public final ImageView ivFourthScreen;

  @NonNull
  public final ImageView ivSecondScreen;

  @NonNull
  public final ImageView ivThirdScreen;

  @NonNull
  public final LottieAnimationView lavFinances;

  @NonNull
  public final LinearLayout llScreenControl;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * The class is abstract, so this runs only through a subclass constructor. _localFieldCount
   * tells the ViewDataBinding base how many observables it will track, and each view is stored
   * once in a final field.
   */
  protected FragmentFinancesOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, ImageView ivFirstScreen,
      ImageView ivFourthScreen, ImageView ivSecondScreen, ImageView ivThirdScreen,
      LottieAnimationView lavFinances, LinearLayout llScreenControl,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvSkip,
      TextView tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivFirstScreen = ivFirstScreen;
    this.ivFourthScreen = ivFourthScreen;
    this.ivSecondScreen = ivSecondScreen;
    this.ivThirdScreen = ivThirdScreen;
    this.lavFinances = lavFinances;
    this.llScreenControl = llScreenControl;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvSkip = tvSkip;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * This is the non-deprecated entry point. It uses the app-wide default binding component from
   * DataBindingUtil, which is null unless the app installed one.
   */
  @NonNull
  public static FragmentFinancesOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancesOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: when attachToRoot is true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentFinancesOnboardingBinding>inflateInternal(inflater, R.layout.fragment_finances_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinancesOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is given, so the inflated root gets no layout parameters from one; this
    // suits callers that add the view to a container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancesOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinancesOnboardingBinding>inflateInternal(inflater, R.layout.fragment_finances_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentFinancesOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancesOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that already holds this layout; the cast assumes the view
    // was inflated from fragment_finances_onboarding.
    return (FragmentFinancesOnboardingBinding)bind(component, view, R.layout.fragment_finances_onboarding);
  }
}
