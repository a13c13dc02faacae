/*
 * Abstract data-binding holder for the fragment_best_deal_onboarding layout, exposing eight of its
 * views as public final fields that the protected constructor sets once. The static inflate and
 * bind factories build an instance either by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * on to the deprecated overload that takes one, and that overload hands the layout id to
 * ViewDataBinding.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

public abstract class FragmentBestDealOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivPhoneCardSim;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order; btnBack,
   * btnNext, tvDescription and tvTitle are all TextViews, so swapping two of them still compiles
   * but wires the wrong view.
   */
  protected FragmentBestDealOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnBack, TextView btnNext, ImageView ivPhoneCardSim,
      View topRelativeView, TextView tvDescription, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.ivPhoneCardSim = ivPhoneCardSim;
    this.topRelativeView = topRelativeView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentBestDealOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBestDealOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to root.
    return ViewDataBinding.<FragmentBestDealOnboardingBinding>inflateInternal(inflater, R.layout.fragment_best_deal_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBestDealOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBestDealOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root element's layout_ attributes from the XML are not
    // applied, and the caller must add the returned view to a container itself.
    return ViewDataBinding.<FragmentBestDealOnboardingBinding>inflateInternal(inflater, R.layout.fragment_best_deal_onboarding, null, false, component);
  }

  public static FragmentBestDealOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBestDealOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for this layout id is of this type.
    return (FragmentBestDealOnboardingBinding)bind(component, view, R.layout.fragment_best_deal_onboarding);
  }
}
