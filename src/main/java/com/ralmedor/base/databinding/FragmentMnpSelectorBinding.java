/*
 * Declares typed handles for the eleven views of the mnp selector layout, including the
 * RecyclerView rvSelector and the ConstraintLayout clRoot. It also provides the static factories
 * that create bindings for that layout through the data binding library. The shorter inflate and
 * bind overloads fetch the default component and delegate to the deprecated ones, which pass
 * R.layout.fragment_mnp_selector on. A subclass supplies all eleven views through the protected
 * constructor, and they stay fixed for the life of the binding.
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

public abstract class FragmentMnpSelectorBinding extends ViewDataBinding {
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
  public final TextView tvChooseOperator;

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
   * Arguments are assigned field by field in declared order, and a subclass must pass them in that
   * order: five are plain Views and two are TextViews, so a swap between views of the same type
   * would compile unnoticed.
   */
  protected FragmentMnpSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnConfirm, ConstraintLayout clRoot,
      RecyclerView rvSelector, View topRelativeView, TextView tvChooseOperator, TextView tvClose,
      View vBackgroundBottom, View vBackgroundTop, View vBtnBackground, View viewSelectedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.rvSelector = rvSelector;
    this.topRelativeView = topRelativeView;
    this.tvChooseOperator = tvChooseOperator;
    this.tvClose = tvClose;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vBackgroundTop = vBackgroundTop;
    this.vBtnBackground = vBtnBackground;
    this.viewSelectedItem = viewSelectedItem;
  }

  @NonNull
  public static FragmentMnpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMnpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentMnpSelectorBinding>inflateInternal(inflater, R.layout.fragment_mnp_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMnpSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMnpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nowhere.
    return ViewDataBinding.<FragmentMnpSelectorBinding>inflateInternal(inflater, R.layout.fragment_mnp_selector, null, false, component);
  }

  public static FragmentMnpSelectorBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMnpSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentMnpSelectorBinding)bind(component, view, R.layout.fragment_mnp_selector);
  }
}
