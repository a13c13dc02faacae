/*
 * Exposes seven views of the fragment_free_sim_onboarding layout, among them two button-like
 * TextViews and an ImageView, as non-null final fields. It also provides the static inflate and
 * bind entry points. Calls without a component substitute the default component and delegate to
 * the deprecated forms, which inflate or look up this layout resource through ViewDataBinding. The
 * fields are assigned only in the constructor.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_free_sim_onboarding that the screen uses.
 */
public abstract class FragmentFreeSimOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Assigns each view argument to its final field. _localFieldCount tells ViewDataBinding how many
   * observables the subclass tracks, and the subclass passes 0.
   */
  protected FragmentFreeSimOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView btnBack
      , TextView btnNext
      , ImageView ivFree
      , View topRelativeView
      , TextView tvTitle
      , View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.ivFree = ivFree;
    this.topRelativeView = topRelativeView;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentFreeSimOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeSimOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource and returns the binding attached to it.
    return ViewDataBinding.<FragmentFreeSimOnboardingBinding>inflateInternal(inflater, R.layout.fragment_free_sim_onboarding, root, attachToRoot, component);
  }

  /**
   * Same as the overload below, with the default component.
   */
  @NonNull
  public static FragmentFreeSimOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeSimOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentFreeSimOnboardingBinding>inflateInternal(inflater, R.layout.fragment_free_sim_onboarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentFreeSimOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeSimOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts it to this class.
    return (FragmentFreeSimOnboardingBinding)bind(component, view, R.layout.fragment_free_sim_onboarding);
  }
}
