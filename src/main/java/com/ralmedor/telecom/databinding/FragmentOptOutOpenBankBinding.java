/*
 * Holds three views of the fragment_opt_out_open_bank layout, a bottom spacer view and two
 * TextView actions, as final fields. The static inflate and bind methods pass
 * R.layout.fragment_opt_out_open_bank to ViewDataBinding, which builds the concrete binding for
 * that layout and fills the fields through the protected constructor. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the @Deprecated overloads.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_opt_out_open_bank that the screen uses.
 */
public abstract class FragmentOptOutOpenBankBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * tvCancel and tvNext are both TextView and are matched by position. Passing them in reverse
   * compiles but swaps which view each field names.
   */
  protected FragmentOptOutOpenBankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView tvCancel
      , TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentOptOutOpenBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the inflated view its layout parameters, while attachToRoot false keeps the
    // view out of it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptOutOpenBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptOutOpenBankBinding>inflateInternal(inflater, R.layout.fragment_opt_out_open_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptOutOpenBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptOutOpenBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptOutOpenBankBinding>inflateInternal(inflater, R.layout.fragment_opt_out_open_bank, null, false, component);
  }

  public static FragmentOptOutOpenBankBinding bind(@NonNull View view) {
    // Binds views already inflated from fragment_opt_out_open_bank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptOutOpenBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the cast depends on it.
    return (FragmentOptOutOpenBankBinding)bind(component, view, R.layout.fragment_opt_out_open_bank);
  }
}
