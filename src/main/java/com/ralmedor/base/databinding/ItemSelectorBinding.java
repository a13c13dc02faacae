/*
 * Declares the typed binding for a selector row layout. It keeps the bindable SelectorItem
 * alongside direct references to an arrow image and a currency text, while a subclass supplies
 * setData and the view updates. Callers get instances only through the static inflate and bind
 * methods, which route through ViewDataBinding with the item_selector layout. The non-deprecated
 * forms use DataBindingUtil's default component.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.R;
import com.ralmedor.base.screens.selector.adapter.SelectorItem;

public abstract class ItemSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Null until setData runs; getData returns it as stored.
   */
  @Bindable
  protected SelectorItem mData;

  protected ItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvCurrency = tvCurrency;
  }

  @Nullable
  public SelectorItem getData() {
    return mData;
  }

  public abstract void setData(@Nullable SelectorItem data);

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_selector, null, false, component);
  }

  public static ItemSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectorBinding)bind(component, view, R.layout.item_selector);
  }
}
