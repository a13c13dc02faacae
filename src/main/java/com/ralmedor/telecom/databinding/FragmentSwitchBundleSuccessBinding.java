/*
 * Holds direct references to the views of the fragment_switch_bundle_success layout and offers
 * static factories that either inflate that layout or bind an already inflated view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the component-taking
 * overloads. Those do the work through inflateInternal or ViewDataBinding.bind with the layout id.
 * The fields are final and are filled once by the subclass constructor after it has resolved the
 * views.
 */
package com.ralmedor.telecom.databinding;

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

import com.ralmedor.telecom.R;

public abstract class FragmentSwitchBundleSuccessBinding extends ViewDataBinding {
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
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. The view arguments
   * must come in exactly this order, since each is stored into the field of the same name.
   */
  protected FragmentSwitchBundleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, ImageView ivCheckMark, ImageView ivLogo,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvBottomButton,
      TextView tvRenewal, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivCheckMark = ivCheckMark;
    this.ivLogo = ivLogo;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBottomButton = tvBottomButton;
    this.tvRenewal = tvRenewal;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentSwitchBundleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBundleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchBundleSuccessBinding>inflateInternal(inflater, R.layout.fragment_switch_bundle_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchBundleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBundleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentSwitchBundleSuccessBinding>inflateInternal(inflater, R.layout.fragment_switch_bundle_success, null, false, component);
  }

  public static FragmentSwitchBundleSuccessBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchBundleSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's hierarchy came from fragment_switch_bundle_success.
    return (FragmentSwitchBundleSuccessBinding)bind(component, view, R.layout.fragment_switch_bundle_success);
  }
}
