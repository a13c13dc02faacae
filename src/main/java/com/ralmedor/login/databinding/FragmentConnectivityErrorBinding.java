/*
 * Gives typed fields for the six views of the fragment_connectivity_error layout, plus static
 * factories for the binding. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those reach ViewDataBinding with
 * R.layout.fragment_connectivity_error. The final fields are set once, in the protected
 * constructor that the Impl subclass calls with the views it looked up.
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

/**
 * Holds the views of fragment_connectivity_error by id. The layout has no variables, so the
 * binding only exposes its views.
 */
public abstract class FragmentConnectivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Views come in alphabetical order of field name; three are plain View, so a caller that swaps
   * two of them still compiles.
   */
  protected FragmentConnectivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnTryAgain, ImageView ivLogo, View topRelativeView,
      TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTryAgain = btnTryAgain;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentConnectivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root, which may be null,
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectivityErrorBinding>inflateInternal(inflater, R.layout.fragment_connectivity_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view comes back unattached.
    return ViewDataBinding.<FragmentConnectivityErrorBinding>inflateInternal(inflater, R.layout.fragment_connectivity_error, null, false, component);
  }

  @NonNull
  public static FragmentConnectivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_connectivity_error inflation; the lookup is by that
    // layout id.
    return (FragmentConnectivityErrorBinding)bind(component, view, R.layout.fragment_connectivity_error);
  }
}
