/*
 * Exposes the nine views of fragment_top_up_success, among them a checkmark and logo image, three
 * title text views and a continue control. It also offers static methods to inflate the layout or
 * bind an already inflated view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass
 * R.layout.fragment_top_up_success to ViewDataBinding. The fields are final and are assigned once
 * from the protected constructor that a concrete subclass calls.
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
 * Holds the views of fragment_top_up_success that the screen uses.
 */
public abstract class FragmentTopUpSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  /**
   * btnContinue is a TextView, not a Button, so it offers only TextView and View methods.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvHighlightedTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAfterHighlighted;

  @NonNull
  public final View vTopTitleTextHighlight;

  /**
   * The views come in name order. ivCheckmark and ivLogo are both ImageView, three parameters are
   * TextView and three are plain View, so the subclass must keep each in its place, because a swap
   * compiles.
   */
  protected FragmentTopUpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView btnContinue
      , ImageView ivCheckmark
      , ImageView ivLogo
      , View topRelativeView
      , TextView tvHighlightedTitle
      , TextView tvTitle
      , TextView tvTitleAfterHighlighted
      , View vTopTitleTextHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.ivCheckmark = ivCheckmark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvHighlightedTitle = tvHighlightedTitle;
    this.tvTitle = tvTitle;
    this.tvTitleAfterHighlighted = tvTitleAfterHighlighted;
    this.vTopTitleTextHighlight = vTopTitleTextHighlight;
  }

  @NonNull
  public static FragmentTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopUpSuccessBinding>inflateInternal(inflater, R.layout.fragment_top_up_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentTopUpSuccessBinding>inflateInternal(inflater, R.layout.fragment_top_up_success, null, false, component);
  }

  public static FragmentTopUpSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopUpSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view is bound against the fragment_top_up_success id, and the resulting binding is cast to
    // this type.
    return (FragmentTopUpSuccessBinding)bind(component, view, R.layout.fragment_top_up_success);
  }
}
