/*
 * Data-binding class for the contact list row, exposing its name and phone TextViews and the
 * Contact it shows. Each static inflate and bind method ends in a ViewDataBinding helper with
 * R.layout.item_contact, and that helper returns the concrete subclass. The subclass implements
 * setData, storing the contact in mData and scheduling a rebind.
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
import com.ralmedor.models.Contact;

/**
 * Binding for R.layout.item_contact.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Only the subclass's setData writes this field. getData returns it as is, so it is null until a
   * contact is set.
   */
  @Bindable
  protected Contact mData;

  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  public abstract void setData(@Nullable Contact data);

  @Nullable
  public Contact getData() {
    return mData;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the row is created detached, with no layout
    // params from a parent.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so this cast holds only for a view
    // inflated from item_contact.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
