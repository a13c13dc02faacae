/*
 * Abstract binding for the fragment_data_added_to_bundle_success layout, holding seven views as
 * final fields: a logo, a checkmark image, a title, a nice button and three plain views. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.ralmedor.telecom.databinding;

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

import com.ralmedor.telecom.R;

public abstract class FragmentDataAddedToBundleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNice;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Views are passed in alphabetical order of field name, and the Impl constructor must cast its
   * bindings slots in the same order.
   */
  protected FragmentDataAddedToBundleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnNice, ImageView ivCheckmark,
      AppCompatImageView ivLogo, View topRelativeView, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNice = btnNice;
    this.ivCheckmark = ivCheckmark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentDataAddedToBundleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataAddedToBundleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the matching binding; with attachToRoot
    // true, the tree is added to root as well.
    return ViewDataBinding.<FragmentDataAddedToBundleSuccessBinding>inflateInternal(inflater, R.layout.fragment_data_added_to_bundle_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataAddedToBundleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, which gives a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataAddedToBundleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree unattached, and any parent layout params
    // are not applied.
    return ViewDataBinding.<FragmentDataAddedToBundleSuccessBinding>inflateInternal(inflater, R.layout.fragment_data_added_to_bundle_success, null, false, component);
  }

  public static FragmentDataAddedToBundleSuccessBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataAddedToBundleSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout id, so the cast expects a view inflated from this
    // layout.
    return (FragmentDataAddedToBundleSuccessBinding)bind(component, view, R.layout.fragment_data_added_to_bundle_success);
  }
}
