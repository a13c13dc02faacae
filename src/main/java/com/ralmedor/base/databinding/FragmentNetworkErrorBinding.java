/*
 * Declares typed view fields for R.layout.fragment_network_error and the static factories that
 * produce a binding for it. Every inflate overload ends in inflateInternal with that layout id,
 * and every bind overload ends in the base bind with the same id. The library then supplies the
 * concrete subclass, which is cast to this type. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent(). The fields are final and set once by the constructor
 * from views the subclass has already located.
 */
package com.ralmedor.base.databinding;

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

import com.ralmedor.base.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNetworkErrorBinding extends ViewDataBinding {

  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHighlightedTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vTopTitleTextHighlight;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it.
   * The views are stored as given, so a subclass must pass them in exactly this declared order.
   */
  protected FragmentNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnTryAgain, ImageView ivLogo,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvBack,
      TextView tvHighlightedTitle, TextView tvTitleTop, View vBackgroundBottom,
      View vTopTitleTextHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTryAgain = btnTryAgain;
    this.ivLogo = ivLogo;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvHighlightedTitle = tvHighlightedTitle;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vTopTitleTextHighlight = vTopTitleTextHighlight;
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkErrorBinding>inflateInternal(inflater, R.layout.fragment_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from one.
    return ViewDataBinding.<FragmentNetworkErrorBinding>inflateInternal(inflater, R.layout.fragment_network_error, null, false, component);
  }

  public static FragmentNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base lookup keyed by R.layout.fragment_network_error and narrows its
    // ViewDataBinding result to this type.
    return (FragmentNetworkErrorBinding)bind(component, view, R.layout.fragment_network_error);
  }
}
