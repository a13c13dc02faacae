/*
 * Holds typed references to the seven views of the transaction-rejected screen, among them the
 * back, try-again and contact-support labels and the title, and provides static factories that
 * inflate that layout or attach to a view already inflated from it. All inflate overloads reach
 * inflateInternal with R.layout.fragment_transaction_rejected, and both bind overloads reach
 * ViewDataBinding.bind with that id, so the runtime decides which concrete subclass is returned.
 * Forms without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentTransactionRejectedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Arguments come in alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this position, since several share the type TextView or View and a swap would still
   * compile.
   */
  protected FragmentTransactionRejectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      TextView btnTryAgain, View topRelativeView, TextView tvBack, TextView tvTitle,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.btnTryAgain = btnTryAgain;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentTransactionRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it also supplies the layout params for the inflated top view, while
    // attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<FragmentTransactionRejectedBinding>inflateInternal(inflater, R.layout.fragment_transaction_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionRejectedBinding>inflateInternal(inflater, R.layout.fragment_transaction_rejected, null, false, component);
  }

  public static FragmentTransactionRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTransactionRejectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast turns the base ViewDataBinding result into
    // this type.
    return (FragmentTransactionRejectedBinding)bind(component, view, R.layout.fragment_transaction_rejected);
  }
}
