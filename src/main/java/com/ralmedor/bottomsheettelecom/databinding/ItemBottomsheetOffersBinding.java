/*
 * Inflates or wraps the item_bottomsheet_offers layout and returns its binding, which exposes no
 * view fields of its own. Overloads without a component fetch DataBindingUtil's default component
 * and forward to their deprecated twins. Those twins pass the layout id to ViewDataBinding.
 * Callers reach the inflated tree only through the root returned by the binding.
 */
package com.ralmedor.bottomsheettelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bottomsheettelecom.R;

/**
 * Abstract binding for item_bottomsheet_offers. Instances come only from the static inflate and bind factories,
 * which return the implementation that the layout id maps to.
 */
public abstract class ItemBottomsheetOffersBinding extends ViewDataBinding {
  /**
   * No view fields: the subclass maps no ids, so this constructor only forwards to
   * ViewDataBinding.
   */
  protected ItemBottomsheetOffersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBottomsheetOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, but a non-null root still sets its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomsheetOffersBinding>inflateInternal(inflater, R.layout.item_bottomsheet_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomsheetOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomsheetOffersBinding>inflateInternal(inflater, R.layout.item_bottomsheet_offers, null, false, component);
  }

  public static ItemBottomsheetOffersBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_bottomsheet_offers; this overload is not @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomsheetOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, and the result is cast to this type.
    return (ItemBottomsheetOffersBinding)bind(component, view, R.layout.item_bottomsheet_offers);
  }
}
