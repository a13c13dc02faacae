/*
 * Exposes the views of the fragment_login_number layout as typed final fields, together with a
 * bindable LoginNumberViewModel slot. Instances come from the static inflate overloads, which end
 * in ViewDataBinding.inflateInternal, or from the bind overloads, which end in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The view model is read back
 * through getViewModel, while setting it is left to a subclass through the abstract setViewModel.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;
import com.ralmedor.settings.login_number.LoginNumberViewModel;

public abstract class FragmentLoginNumberBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnChangeLoginNumber;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  @Bindable
  protected LoginNumberViewModel mViewModel;

  /**
   * Stores each view the subclass found. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentLoginNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnChangeLoginNumber, View topRelativeView, TextView tvBack,
      TextView tvDescription, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnChangeLoginNumber = btnChangeLoginNumber;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Abstract, so what setting a model updates is decided by the subclass. A null argument is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable LoginNumberViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null before any setViewModel call stores a model.
   */
  @Nullable
  public LoginNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, inflateInternal adds the inflated tree to root. Otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentLoginNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginNumberBinding>inflateInternal(inflater, R.layout.fragment_login_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a container.
   */
  @NonNull
  public static FragmentLoginNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginNumberBinding>inflateInternal(inflater, R.layout.fragment_login_number, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the deprecated overload expects the view to come
   * from fragment_login_number.
   */
  public static FragmentLoginNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginNumberBinding)bind(component, view, R.layout.fragment_login_number);
  }
}
