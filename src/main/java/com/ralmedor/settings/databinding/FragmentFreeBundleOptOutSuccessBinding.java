/*
 * Exposes the views of the fragment_free_bundle_opt_out_success layout as typed final fields and
 * offers static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Unlike the
 * set-up screen's binding, there is no public field for the root ConstraintLayout, and ivLogo is
 * typed as AppCompatImageView.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

public abstract class FragmentFreeBundleOptOutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivCheckmark;

  /**
   * Typed as AppCompatImageView, so the subclass casts the found view to that class, and any other
   * view type at this id fails the cast.
   */
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvHighlightedTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopTitleTextHighlight;

  /**
   * Stores the views the subclass found, in the order given. _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentFreeBundleOptOutSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContinue, ImageView ivCheckmark,
      AppCompatImageView ivLogo, View topRelativeView, TextView tvHighlightedTitle,
      TextView tvTitle, View vTopTitleTextHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.ivCheckmark = ivCheckmark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvHighlightedTitle = tvHighlightedTitle;
    this.tvTitle = tvTitle;
    this.vTopTitleTextHighlight = vTopTitleTextHighlight;
  }

  /**
   * If attachToRoot is true, inflateInternal adds the new tree to root. Otherwise root only
   * supplies layout params and the view stays detached.
   */
  @NonNull
  public static FragmentFreeBundleOptOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBundleOptOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeBundleOptOutSuccessBinding>inflateInternal(inflater, R.layout.fragment_free_bundle_opt_out_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentFreeBundleOptOutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBundleOptOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeBundleOptOutSuccessBinding>inflateInternal(inflater, R.layout.fragment_free_bundle_opt_out_success, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout. The cast in the deprecated overload expects the
   * view to come from fragment_free_bundle_opt_out_success.
   */
  public static FragmentFreeBundleOptOutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeBundleOptOutSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFreeBundleOptOutSuccessBinding)bind(component, view, R.layout.fragment_free_bundle_opt_out_success);
  }
}
