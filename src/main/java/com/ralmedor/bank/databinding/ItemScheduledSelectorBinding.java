/*
 * Data-binding class for a selector row with a single TextView and no bound variables, so it has
 * no setData. Each inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_scheduled_selector and returns the generated subclass. The binding never writes
 * tvData's text, so callers set it.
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
 * Binding for R.layout.item_scheduled_selector.
 */
public abstract class ItemScheduledSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvData;

  protected ItemScheduledSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvData = tvData;
  }

  @NonNull
  public static ItemScheduledSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduledSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduledSelectorBinding>inflateInternal(inflater, R.layout.item_scheduled_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduledSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduledSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the row; it gets no parent layout params
    // here.
    return ViewDataBinding.<ItemScheduledSelectorBinding>inflateInternal(inflater, R.layout.item_scheduled_selector, null, false, component);
  }

  @NonNull
  public static ItemScheduledSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduledSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps item_scheduled_selector to this binding class, so the view must come from
    // that layout.
    return (ItemScheduledSelectorBinding)bind(component, view, R.layout.item_scheduled_selector);
  }
}
