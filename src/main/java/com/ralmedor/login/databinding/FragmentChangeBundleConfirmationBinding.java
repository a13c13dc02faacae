/*
 * Abstract data-binding holder for fragment_change_bundle_confirmation, holding eight views as
 * public final fields set in the protected constructor, plus a bindable
 * ChangeBundleConfirmationViewModel. mViewModel is set through the abstract setViewModel and
 * returned by getViewModel. The static factories inflate the layout or bind an existing view of
 * it. Overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads that take one, and those pass the layout id to ViewDataBinding.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;
import com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment.ChangeBundleConfirmationViewModel;

public abstract class FragmentChangeBundleConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOrderThisBundle;

  @NonNull
  public final TextView btnOtherBundles;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTrafficSize;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Protected so the implementing subclass can store the model; it stays null until a view model
   * is set.
   */
  @Bindable
  protected ChangeBundleConfirmationViewModel mViewModel;

  /**
   * View arguments are positional; the two buttons, tvPrice and tvTrafficSize are all TextViews,
   * so an order mix-up would still compile and bind the wrong view.
   */
  protected FragmentChangeBundleConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnOrderThisBundle,
      TextView btnOtherBundles, ImageView ivLogo, View topRelativeView, TextView tvPrice,
      TextView tvTrafficSize, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOrderThisBundle = btnOrderThisBundle;
    this.btnOtherBundles = btnOtherBundles;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvPrice = tvPrice;
    this.tvTrafficSize = tvTrafficSize;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * FragmentChangeBundleConfirmationBindingImpl stores the model in mViewModel, marks it dirty and
   * requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ChangeBundleConfirmationViewModel viewModel);

  @Nullable
  public ChangeBundleConfirmationViewModel getViewModel() {
    // Returns null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters, and when attachToRoot is true the view
    // is also added to root.
    return ViewDataBinding.<FragmentChangeBundleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_change_bundle_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeBundleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_change_bundle_confirmation, null, false, component);
  }

  public static FragmentChangeBundleConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeBundleConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id yields a binding of this type.
    return (FragmentChangeBundleConfirmationBinding)bind(component, view, R.layout.fragment_change_bundle_confirmation);
  }
}
