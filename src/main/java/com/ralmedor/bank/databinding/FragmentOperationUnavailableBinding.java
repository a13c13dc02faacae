/*
 * Typed view fields for the operation-unavailable layout and a bindable
 * OperationUnavailableViewModel slot, plus static factories that inflate
 * fragment_operation_unavailable or wrap a view that is already inflated. The subclass decides
 * what setting the view model triggers; this class only keeps the value in mViewModel so
 * getViewModel can return it.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.exchange.operation_unavailable.OperationUnavailableViewModel;

/**
 * Binding for R.layout.fragment_operation_unavailable.
 */
public abstract class FragmentOperationUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnReactivateAllAccounts;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  @Bindable
  protected OperationUnavailableViewModel mViewModel;

  /**
   * Stores each view once; _localFieldCount is the number of observables the base class will track
   * for this binding.
   */
  protected FragmentOperationUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnReactivateAllAccounts,
      View topRelativeView, TextView tvBack, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnReactivateAllAccounts = btnReactivateAllAccounts;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Implemented by the subclass, which also sets a dirty flag and requests a rebind when it stores
   * the value.
   */
  public abstract void setViewModel(@Nullable OperationUnavailableViewModel viewModel);

  @Nullable
  public OperationUnavailableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOperationUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationUnavailableBinding>inflateInternal(inflater, R.layout.fragment_operation_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentOperationUnavailableBinding>inflateInternal(inflater, R.layout.fragment_operation_unavailable, null, false, component);
  }

  @NonNull
  public static FragmentOperationUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout; the base lookup decides which
    // binding class it builds.
    return (FragmentOperationUnavailableBinding)bind(component, view, R.layout.fragment_operation_unavailable);
  }
}
