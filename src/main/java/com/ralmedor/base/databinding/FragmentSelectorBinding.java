/*
 * Holds typed references to the views of R.layout.fragment_selector and provides the factories
 * that create the binding. Each inflate path reaches inflateInternal with that layout id, and each
 * bind path reaches the base bind with it. The library supplies the concrete binding, which is
 * cast to this type. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * fields are final and assigned only once, by the constructor.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.base.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSelectorBinding extends ViewDataBinding {

  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvSelector;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvChoosePeriod;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vBackgroundTop;

  @NonNull
  public final View vBtnBackground;

  @NonNull
  public final View viewSelectedItem;

  /**
   * A subclass must pass the views in exactly this parameter order. The values are stored without
   * checks, so two swapped arguments of the same type go unnoticed.
   */
  protected FragmentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnConfirm, ConstraintLayout clRoot,
      RecyclerView rvSelector, View topRelativeView, TextView tvChoosePeriod, TextView tvClose,
      View vBackgroundBottom, View vBackgroundTop, View vBtnBackground, View viewSelectedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.rvSelector = rvSelector;
    this.topRelativeView = topRelativeView;
    this.tvChoosePeriod = tvChoosePeriod;
    this.tvClose = tvClose;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vBackgroundTop = vBackgroundTop;
    this.vBtnBackground = vBtnBackground;
    this.viewSelectedItem = viewSelectedItem;
  }

  @NonNull
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When root is given, it provides layout params even if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectorBinding>inflateInternal(inflater, R.layout.fragment_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the binding with no parent, so the returned root stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectorBinding>inflateInternal(inflater, R.layout.fragment_selector, null, false, component);
  }

  public static FragmentSelectorBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result for R.layout.fragment_selector to this type.
    return (FragmentSelectorBinding)bind(component, view, R.layout.fragment_selector);
  }
}
