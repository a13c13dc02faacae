/*
 * Declares the view fields and the view-model slot for the reactivate-accounts layout, and offers
 * static inflate and bind factories that build a concrete binding through ViewDataBinding for
 * R.layout.fragment_reactivate_accounts. A subclass supplies setViewModel and the bound behaviour.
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
import com.ralmedor.bank.reactivate_accounts.ReactivateAccountsViewModel;

public abstract class FragmentReactivateAccountsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnReactivate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  @Bindable
  protected ReactivateAccountsViewModel mViewModel;

  /**
   * The subclass passes the views it has located and _localFieldCount, the number of observable
   * slots it registers listeners on.
   */
  protected FragmentReactivateAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnReactivate, TextView tvCancel, TextView tvTitle,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnReactivate = btnReactivate;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  public abstract void setViewModel(@Nullable ReactivateAccountsViewModel viewModel);

  @Nullable
  public ReactivateAccountsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentReactivateAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactivateAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to inflation, so passing true adds the new root to
    // root.
    return ViewDataBinding.<FragmentReactivateAccountsBinding>inflateInternal(inflater, R.layout.fragment_reactivate_accounts, root, attachToParent, component);
  }

  @NonNull
  public static FragmentReactivateAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactivateAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentReactivateAccountsBinding>inflateInternal(inflater, R.layout.fragment_reactivate_accounts, null, false, component);
  }

  public static FragmentReactivateAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactivateAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast relies on that view coming from
    // R.layout.fragment_reactivate_accounts.
    return (FragmentReactivateAccountsBinding)bind(component, view, R.layout.fragment_reactivate_accounts);
  }
}
