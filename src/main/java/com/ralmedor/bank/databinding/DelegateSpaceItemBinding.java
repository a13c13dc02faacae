/*
 * Abstract data-binding class for the delegate_space_item layout, exposing a single FrameLayout,
 * vSpace. Each inflate and bind overload calls into ViewDataBinding with
 * R.layout.delegate_space_item. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take one.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class DelegateSpaceItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vSpace;

  /**
   * The view arrives already resolved; _localFieldCount tells the base class how many observed
   * fields a subclass tracks.
   */
  protected DelegateSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSpace = vSpace;
  }

  @NonNull
  public static DelegateSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegateSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns this binding type.
    return ViewDataBinding.<DelegateSpaceItemBinding>inflateInternal(inflater, R.layout.delegate_space_item, root, attachToRoot, component);
  }

  @NonNull
  public static DelegateSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegateSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the inflated tree unattached.
    return ViewDataBinding.<DelegateSpaceItemBinding>inflateInternal(inflater, R.layout.delegate_space_item, null, false, component);
  }

  public static DelegateSpaceItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DelegateSpaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives this layout id; the cast narrows its result to this class.
    return (DelegateSpaceItemBinding)bind(component, view, R.layout.delegate_space_item);
  }
}
