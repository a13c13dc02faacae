/*
 * Abstract data-binding class for the delegate_history_item layout, giving typed access to a
 * transaction row's type icon and four text views: account, amount, description and info. The
 * inflate and bind overloads all reach ViewDataBinding with R.layout.delegate_history_item. Those
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. DelegateHistoryItemBindingImpl resolves the views from the layout and passes
 * them to this constructor.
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

public abstract class DelegateHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTransactionType;

  @NonNull
  public final TextView tvTransactionAccount;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDescription;

  @NonNull
  public final TextView tvTransactionInfo;

  /**
   * Parameters follow the alphabetical order of the field names, not their position in the layout;
   * the subclass must pass its resolved views in this same order.
   */
  protected DelegateHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTransactionType, TextView tvTransactionAccount, TextView tvTransactionAmount,
      TextView tvTransactionDescription, TextView tvTransactionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransactionType = ivTransactionType;
    this.tvTransactionAccount = tvTransactionAccount;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDescription = tvTransactionDescription;
    this.tvTransactionInfo = tvTransactionInfo;
  }

  @NonNull
  public static DelegateHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegateHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns this binding type.
    return ViewDataBinding.<DelegateHistoryItemBinding>inflateInternal(inflater, R.layout.delegate_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static DelegateHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegateHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<DelegateHistoryItemBinding>inflateInternal(inflater, R.layout.delegate_history_item, null, false, component);
  }

  public static DelegateHistoryItemBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DelegateHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and narrows the result with a cast.
    return (DelegateHistoryItemBinding)bind(component, view, R.layout.delegate_history_item);
  }
}
