/*
 * Declares the typed binding for the item_card layout. It holds the bindable CardItem and leaves
 * setData and the view updates to a concrete subclass. Each non-deprecated factory forwards to its
 * deprecated twin with DataBindingUtil's default component, and those call ViewDataBinding to
 * inflate or bind item_card.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.R;
import com.ralmedor.base.adapters.cards.CardItem;

public abstract class ItemCardBinding extends ViewDataBinding {
  @Bindable
  protected CardItem mData;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CardItem getData() {
    return mData;
  }

  public abstract void setData(@Nullable CardItem data);

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_card layout; ViewDataBinding's result is narrowed to this
    // type by the cast.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
