/*
 * Declares the data-binding type for the item_phone_prefix layout: a FrameLayout, a
 * MaterialTextView and one bindable variable holding a PhonePrefixModelItem. The abstract setData
 * is implemented by ItemPhonePrefixBindingImpl, which turns the item into the text that is shown.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_phone_prefix layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralmedor.login.R;
import com.ralmedor.login.phone_prefix.PhonePrefixDataModel;

public abstract class ItemPhonePrefixBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPhonePrefixView;

  @NonNull
  public final MaterialTextView tvPhonePrefixView;

  /**
   * Current item, returned by getData and read by the subclass when it rebinds. It stays null
   * until setData is called.
   */
  @Bindable
  protected PhonePrefixDataModel.PhonePrefixModelItem mData;

  protected ItemPhonePrefixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPhonePrefixView, MaterialTextView tvPhonePrefixView) {
    // Passes the component, the root view and the count of observed local fields to
    // ViewDataBinding; the subclass passes 0 as that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPhonePrefixView = flPhonePrefixView;
    this.tvPhonePrefixView = tvPhonePrefixView;
  }

  public abstract void setData(@Nullable PhonePrefixDataModel.PhonePrefixModelItem data);

  @Nullable
  public PhonePrefixDataModel.PhonePrefixModelItem getData() {
    return mData;
  }

  @NonNull
  public static ItemPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhonePrefixBinding>inflateInternal(inflater, R.layout.item_phone_prefix, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhonePrefixBinding>inflateInternal(inflater, R.layout.item_phone_prefix, null, false, component);
  }

  @NonNull
  public static ItemPhonePrefixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhonePrefixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ItemPhonePrefixBinding)bind(component, view, R.layout.item_phone_prefix);
  }
}
