/*
 * Abstract data-binding class for the delegate_empty_history layout, exposing the description and
 * title TextViews of an empty-list item. Every inflate and bind overload resolves to
 * ViewDataBinding calls with R.layout.delegate_empty_history. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants.
 * DelegateEmptyHistoryBindingImpl provides the concrete behavior and the mapping of views into
 * these fields.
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

public abstract class DelegateEmptyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyItemDescription;

  @NonNull
  public final TextView tvEmptyItemTitle;

  /**
   * Argument order follows field names, description before title, which the subclass must match
   * when passing its resolved views.
   */
  protected DelegateEmptyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmptyItemDescription, TextView tvEmptyItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyItemDescription = tvEmptyItemDescription;
    this.tvEmptyItemTitle = tvEmptyItemTitle;
  }

  @NonNull
  public static DelegateEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegateEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the layout into root, attaching only if attachToRoot is true, and
    // returns a binding of this type.
    return ViewDataBinding.<DelegateEmptyHistoryBinding>inflateInternal(inflater, R.layout.delegate_empty_history, root, attachToRoot, component);
  }

  @NonNull
  public static DelegateEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving an unattached result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegateEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a detached view tree.
    return ViewDataBinding.<DelegateEmptyHistoryBinding>inflateInternal(inflater, R.layout.delegate_empty_history, null, false, component);
  }

  public static DelegateEmptyHistoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DelegateEmptyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is called with this layout id, and its result is cast down to this
    // class.
    return (DelegateEmptyHistoryBinding)bind(component, view, R.layout.delegate_empty_history);
  }
}
