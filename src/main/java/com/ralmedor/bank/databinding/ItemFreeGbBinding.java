/*
 * Data-binding class for the free bundle row, holding its single TextView and the
 * FreeGBDataModelItem bound to it. Every inflate and bind overload ends in a ViewDataBinding
 * helper with R.layout.item_free_gb. The instance returned is the subclass that implements setData
 * and turns the item into text.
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
import com.ralmedor.bank.deposit_money.FreeGBDataModel;

/**
 * Binding for R.layout.item_free_gb.
 */
public abstract class ItemFreeGbBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFreeGbView;

  /**
   * Null until setData is called; getData returns whatever was set last, including null.
   */
  @Bindable
  protected FreeGBDataModel.FreeGBDataModelItem mData;

  protected ItemFreeGbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFreeGbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFreeGbView = tvFreeGbView;
  }

  public abstract void setData(@Nullable FreeGBDataModel.FreeGBDataModelItem data);

  @Nullable
  public FreeGBDataModel.FreeGBDataModelItem getData() {
    return mData;
  }

  @NonNull
  public static ItemFreeGbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeGbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeGbBinding>inflateInternal(inflater, R.layout.item_free_gb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeGbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeGbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is neither attached nor given parent layout params; the
    // caller adds it.
    return ViewDataBinding.<ItemFreeGbBinding>inflateInternal(inflater, R.layout.item_free_gb, null, false, component);
  }

  @NonNull
  public static ItemFreeGbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeGbBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to this class, so the cast holds only for a view inflated
    // from item_free_gb.
    return (ItemFreeGbBinding)bind(component, view, R.layout.item_free_gb);
  }
}
