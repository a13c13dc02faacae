/*
 * Exposes eight views of the fragment_free_sim_order_success layout as non-null final fields,
 * including two ImageViews and two button-like TextViews. It also supplies the static inflate and
 * bind entry points. The non-deprecated calls pass the default component to the deprecated ones,
 * which inflate or look up this layout resource through ViewDataBinding and return the binding
 * created for it. Fields are set only by the constructor.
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
 * Holds the views of fragment_free_sim_order_success that the screen uses.
 */
public abstract class FragmentFreeSimOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView btnTop;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Each view argument goes into the final field of the same name. _localFieldCount is the number
   * of observables the subclass tracks, which is 0 here.
   */
  protected FragmentFreeSimOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView btnBottom
      , TextView btnTop
      , ImageView ivCheckmark
      , ImageView ivLogo
      , View topRelativeView
      , TextView tvTitle
      , View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.ivCheckmark = ivCheckmark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Adds the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentFreeSimOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeSimOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource; a non-null root with attachToRoot false only lends layout
    // parameters.
    return ViewDataBinding.<FragmentFreeSimOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_free_sim_order_success, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static FragmentFreeSimOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeSimOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentFreeSimOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_free_sim_order_success, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentFreeSimOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeSimOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view against this layout id and casts it to this type.
    return (FragmentFreeSimOrderSuccessBinding)bind(component, view, R.layout.fragment_free_sim_order_success);
  }
}
