/*
 * Abstract binding for the fragment_error_accounts_not_empty layout, holding non-null references
 * to six views: a button-like text, a back text, a title and three layout views. The inflate and
 * bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated variants, which resolve the layout through ViewDataBinding.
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
 * Binding for R.layout.fragment_error_accounts_not_empty.
 */
public abstract class FragmentErrorAccountsNotEmptyBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnToMyAccounts;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBtnBackground;

  /**
   * Subclasses pass their observed-field count and the six views, already cast, in this order.
   */
  protected FragmentErrorAccountsNotEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnToMyAccounts, View topRelativeView,
      TextView tvBack, TextView tvTitleTop, View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnToMyAccounts = btnToMyAccounts;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitleTop = tvTitleTop;
    this.vBtnBackground = vBtnBackground;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentErrorAccountsNotEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorAccountsNotEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding registered for this layout id.
    return ViewDataBinding.<FragmentErrorAccountsNotEmptyBinding>inflateInternal(inflater, R.layout.fragment_error_accounts_not_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorAccountsNotEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorAccountsNotEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentErrorAccountsNotEmptyBinding>inflateInternal(inflater, R.layout.fragment_error_accounts_not_empty, null, false, component);
  }

  @NonNull
  public static FragmentErrorAccountsNotEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorAccountsNotEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_error_accounts_not_empty.
    return (FragmentErrorAccountsNotEmptyBinding)bind(component, view, R.layout.fragment_error_accounts_not_empty);
  }
}
