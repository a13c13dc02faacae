/*
 * Declares the custom bundle screen's eight typed view fields, its view model slot and the static
 * factories that create the binding. Each inflate and bind overload ends in inflateInternal or
 * bind with R.layout.fragment_custom_bundle. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views to the protected constructor
 * and implements setViewModel, which writes mViewModel for getViewModel to return.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;
import com.ralmedor.login.bundle_selection_screens.custom_bundle.CustomBundleViewModel;
import com.ralmedor.login.bundle_selection_screens.custom_bundle.ttm_slider.TTMSliderView;

/**
 * Binds fragment_custom_bundle to a CustomBundleViewModel. Clicks are forwarded to that model and
 * do nothing until it is set.
 */
public abstract class FragmentCustomBundleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOrderThisBundle;

  /**
   * Custom slider view from the bundle selection package, exposed so callers can reach it
   * directly.
   */
  @NonNull
  public final TTMSliderView slTrafficSlider;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vTopTitleTextHighlight;

  @Bindable
  protected CustomBundleViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass in this parameter order, and _localFieldCount is
   * the number of observables that subclass watches.
   */
  protected FragmentCustomBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnOrderThisBundle, TTMSliderView slTrafficSlider, View
      topRelativeView, TextView tvBack, TextView tvPrice, View vBackgroundBottom, View
      vTopTitleTextHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOrderThisBundle = btnOrderThisBundle;
    this.slTrafficSlider = slTrafficSlider;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvPrice = tvPrice;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vTopTitleTextHighlight = vTopTitleTextHighlight;
  }

  /**
   * FragmentCustomBundleBindingImpl stores the model in mViewModel, sets its dirty bit and
   * requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CustomBundleViewModel viewModel);

  @Nullable
  public CustomBundleViewModel getViewModel() {
    // Returns null before the first setViewModel call, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_custom_bundle into root and returns the binding mapped to
    // that layout.
    return ViewDataBinding.<FragmentCustomBundleBinding>inflateInternal(inflater, R.layout.fragment_custom_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentCustomBundleBinding>inflateInternal(inflater, R.layout.fragment_custom_bundle, null, false, component);
  }

  @NonNull
  public static FragmentCustomBundleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_custom_bundle.
    return (FragmentCustomBundleBinding)bind(component, view, R.layout.fragment_custom_bundle);
  }
}
