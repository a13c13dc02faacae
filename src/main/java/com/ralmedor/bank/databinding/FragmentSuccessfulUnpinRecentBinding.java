/*
 * Declares the five view fields and static factories for the success layout shown after unpinning
 * a recent item. Every inflate and bind overload ends in a ViewDataBinding call that carries this
 * layout's id. The overloads without a component first look up DataBindingUtil's default
 * component. The concrete binding calls the protected constructor once with the views it found,
 * and the fields stay fixed for the binding's life.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_successful_unpin_recent.
 */
public abstract class FragmentSuccessfulUnpinRecentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Forwards the observed-field count to the base class and assigns the five views in parameter
   * order.
   */
  protected FragmentSuccessfulUnpinRecentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnOk, View topRelativeView,
      TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOk = btnOk;
    this.topRelativeView = topRelativeView;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentSuccessfulUnpinRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view becomes a child of root; when false, root only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulUnpinRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Has ViewDataBinding inflate this layout by id and build its binding.
    return ViewDataBinding.<FragmentSuccessfulUnpinRecentBinding>inflateInternal(inflater, R.layout.fragment_successful_unpin_recent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulUnpinRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulUnpinRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must place itself.
    return ViewDataBinding.<FragmentSuccessfulUnpinRecentBinding>inflateInternal(inflater, R.layout.fragment_successful_unpin_recent, null, false, component);
  }

  @NonNull
  public static FragmentSuccessfulUnpinRecentBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulUnpinRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this binding type.
    return (FragmentSuccessfulUnpinRecentBinding)bind(component, view, R.layout.fragment_successful_unpin_recent);
  }
}
