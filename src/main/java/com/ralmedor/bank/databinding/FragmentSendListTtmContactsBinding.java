/*
 * Declares the binding for a layout with a search text field, an image view, a contacts
 * RecyclerView and an error text, each exposed as a final public field. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's resource id. Both bind overloads end
 * in ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component. A
 * concrete subclass locates the views and hands them in through the protected constructor.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_send_list_ttm_contacts.
 */
public abstract class FragmentSendListTtmContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvError;

  /**
   * The views arrive already found by the subclass; the final fields keep them fixed for the
   * binding's lifetime.
   */
  protected FragmentSendListTtmContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, ImageView ivArrowLeft,
      RecyclerView rvContacts, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivArrowLeft = ivArrowLeft;
    this.rvContacts = rvContacts;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentSendListTtmContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendListTtmContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object so callers need no compile-time binding-component type.
    return ViewDataBinding.<FragmentSendListTtmContactsBinding>inflateInternal(inflater, R.layout.fragment_send_list_ttm_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendListTtmContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so it also inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendListTtmContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSendListTtmContactsBinding>inflateInternal(inflater, R.layout.fragment_send_list_ttm_contacts, null, false, component);
  }

  @NonNull
  public static FragmentSendListTtmContactsBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout, for example one returned by a
    // fragment's inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendListTtmContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding made for this layout id.
    return (FragmentSendListTtmContactsBinding)bind(component, view, R.layout.fragment_send_list_ttm_contacts);
  }
}
