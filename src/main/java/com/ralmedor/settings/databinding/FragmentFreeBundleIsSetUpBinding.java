/*
 * Exposes the views of the fragment_free_bundle_is_set_up layout as typed final fields and offers
 * static ways to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it explicitly. FragmentFreeBundleIsSetUpBindingImpl finds the views
 * and passes them up to the constructor here.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

public abstract class FragmentFreeBundleIsSetUpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  protected FragmentFreeBundleIsSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, ImageView ivCheckMark, ImageView ivLogo,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvBottomButton,
      TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivCheckMark = ivCheckMark;
    this.ivLogo = ivLogo;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBottomButton = tvBottomButton;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the returned root view is
   * left detached. When it is true, inflateInternal adds the inflated tree to root.
   */
  @NonNull
  public static FragmentFreeBundleIsSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBundleIsSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeBundleIsSetUpBinding>inflateInternal(inflater, R.layout.fragment_free_bundle_is_set_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so root-element attributes that need a parent
   * container are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentFreeBundleIsSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBundleIsSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeBundleIsSetUpBinding>inflateInternal(inflater, R.layout.fragment_free_bundle_is_set_up, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast in the
   * deprecated overload expects the view to come from fragment_free_bundle_is_set_up.
   */
  public static FragmentFreeBundleIsSetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeBundleIsSetUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFreeBundleIsSetUpBinding)bind(component, view, R.layout.fragment_free_bundle_is_set_up);
  }
}
