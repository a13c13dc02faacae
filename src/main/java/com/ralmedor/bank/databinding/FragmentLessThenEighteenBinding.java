/*
 * Gives typed access to the fragment_less_then_eighteen layout: seven identified views, among them
 * ivLogo, tvDescription and btnContactSupport, are exposed as final fields. The layout has no
 * bound variable, so there is no view model to set. Each inflate and bind overload passes
 * R.layout.fragment_less_then_eighteen to the base class and returns the concrete binding created
 * for it.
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

@SuppressWarnings("unchecked")
public abstract class FragmentLessThenEighteenBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * _localFieldCount sizes the base class's observed-field table; the subclass passes 0 since
   * nothing is observed.
   */
  protected FragmentLessThenEighteenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport, ImageView ivLogo,
      View topRelativeView, TextView tvDescription, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentLessThenEighteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessThenEighteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLessThenEighteenBinding>inflateInternal(inflater, R.layout.fragment_less_then_eighteen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root lacks parent layout params until it is attached.
   */
  @NonNull
  public static FragmentLessThenEighteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessThenEighteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLessThenEighteenBinding>inflateInternal(inflater, R.layout.fragment_less_then_eighteen, null, false, component);
  }

  /**
   * For a view already inflated from fragment_less_then_eighteen; a view from another layout fails
   * the cast.
   */
  @NonNull
  public static FragmentLessThenEighteenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class select the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentLessThenEighteenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLessThenEighteenBinding)bind(component, view, R.layout.fragment_less_then_eighteen);
  }
}
