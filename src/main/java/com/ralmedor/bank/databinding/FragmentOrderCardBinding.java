/*
 * Typed view fields for the order card layout, with static factories that inflate
 * fragment_order_card or wrap an existing view. Each factory passes through a ViewDataBinding
 * helper that creates the concrete subclass. No variables are declared, so instances serve only
 * for view access.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_order_card.
 */
public abstract class FragmentOrderCardBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The class is abstract, so this runs only from a subclass constructor, which supplies views
   * already cast to these types; _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentOrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnBottom, ImageView ivLogo, View topRelativeView,
      TextView tvCancel, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnBottom = btnBottom;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentOrderCardBinding>inflateInternal(inflater, R.layout.fragment_order_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Meant for callers that add the returned root to a container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCardBinding>inflateInternal(inflater, R.layout.fragment_order_card, null, false, component);
  }

  @NonNull
  public static FragmentOrderCardBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so view should be the root of an inflated
    // fragment_order_card.
    return (FragmentOrderCardBinding)bind(component, view, R.layout.fragment_order_card);
  }
}
