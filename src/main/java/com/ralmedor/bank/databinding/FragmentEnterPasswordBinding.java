/*
 * Holds typed references to the views of the password layout, such as the password field, show and
 * hide labels, continue, back, forgot-password and log-out texts, along with a nullable
 * EnterPasswordViewModel. Static factories either inflate R.layout.fragment_enter_password or
 * attach to a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, which does the work through
 * ViewDataBinding. A concrete subclass must implement setViewModel, and getViewModel only reads
 * back the field that subclass writes.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel;

public abstract class FragmentEnterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnBackground;

  @NonNull
  public final ConstraintLayout vgPassword;

  @Bindable
  protected EnterPasswordViewModel mViewModel;

  protected FragmentEnterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnContinue, AppCompatEditText etPassword, ImageView ivLogo,
      ConstraintLayout rootView, View topRelativeView, TextView tvBack, TextView tvForgotPass,
      TextView tvHide, TextView tvLogOut, TextView tvShow, TextView tvTitle, View vBtnBackground,
      ConstraintLayout vgPassword) {
    // All fourteen view fields are final and @NonNull, so each must be set here from views the
    // caller has already cast. rootView and vgPassword are both ConstraintLayout, so swapping
    // those two arguments would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvForgotPass = tvForgotPass;
    this.tvHide = tvHide;
    this.tvLogOut = tvLogOut;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
    this.vBtnBackground = vBtnBackground;
    this.vgPassword = vgPassword;
  }

  /**
   * Subclasses decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EnterPasswordViewModel viewModel);

  @Nullable
  public EnterPasswordViewModel getViewModel() {
    // Returns null until a model is set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters, and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<FragmentEnterPasswordBinding>inflateInternal(inflater, R.layout.fragment_enter_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view without parent-derived layout params.
    return ViewDataBinding.<FragmentEnterPasswordBinding>inflateInternal(inflater, R.layout.fragment_enter_password, null, false, component);
  }

  public static FragmentEnterPasswordBinding bind(@NonNull View view) {
    // Wraps an existing view and does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEnterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enter_password layout.
    return (FragmentEnterPasswordBinding)bind(component, view, R.layout.fragment_enter_password);
  }
}
