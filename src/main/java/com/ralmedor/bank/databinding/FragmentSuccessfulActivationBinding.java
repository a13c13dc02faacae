/*
 * Declares the binding for an activation-result layout: seven views as final public fields plus a
 * bindable SuccessfulActivationViewModel slot. A concrete subclass finds the views and passes them
 * to the protected constructor, and must implement setViewModel to store the model and refresh the
 * views that use it. getViewModel returns whatever was last stored. The inflate and bind overloads
 * produce instances through ViewDataBinding.inflateInternal and ViewDataBinding.bind with this
 * layout's id, and the shorter forms add DataBindingUtil's default component.
 */
package com.ralmedor.bank.databinding;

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

import com.ralmedor.bank.R;
import com.ralmedor.bank.registration.successful_activation.SuccessfulActivationViewModel;

/**
 * Binding for R.layout.fragment_successful_activation.
 */
public abstract class FragmentSuccessfulActivationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnCool;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected SuccessfulActivationViewModel mViewModel;

  /**
   * The view model is not a constructor argument; it stays null until setViewModel is called.
   */
  protected FragmentSuccessfulActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnCool, ImageView ivLogo,
      View topRelativeView, TextView tvDescription, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnCool = btnCool;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * May receive null; the subclass decides how views are refreshed after the change.
   */
  public abstract void setViewModel(@Nullable SuccessfulActivationViewModel viewModel);

  @Nullable
  public SuccessfulActivationViewModel getViewModel() {
    // Returns the stored model or null, and performs no rebinding.
    return mViewModel;
  }

  @NonNull
  public static FragmentSuccessfulActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through this layout's fixed id; the view model still has to be set
    // afterwards.
    return ViewDataBinding.<FragmentSuccessfulActivationBinding>inflateInternal(inflater, R.layout.fragment_successful_activation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the parentless two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the caller adds the returned root view.
    return ViewDataBinding.<FragmentSuccessfulActivationBinding>inflateInternal(inflater, R.layout.fragment_successful_activation, null, false, component);
  }

  @NonNull
  public static FragmentSuccessfulActivationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding for this layout id.
    return (FragmentSuccessfulActivationBinding)bind(component, view, R.layout.fragment_successful_activation);
  }
}
