/*
 * Abstract binding for the dialog_add_data layout, exposing its image, list and title views as
 * final fields. Static factories either inflate the layout or bind a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which ask ViewDataBinding to build the concrete binding.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.telecom.R;

public abstract class DialogAddDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final RecyclerView rvAddData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views they have already found in the layout; _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  protected DialogAddDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlur, RecyclerView rvAddData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlur = ivBlur;
    this.rvAddData = rvAddData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience entry that supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for that layout; attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<DialogAddDataBinding>inflateInternal(inflater, R.layout.dialog_add_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<DialogAddDataBinding>inflateInternal(inflater, R.layout.dialog_add_data, null, false, component);
  }

  public static DialogAddDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id, and the cast expects a view
    // inflated from dialog_add_data.
    return (DialogAddDataBinding)bind(component, view, R.layout.dialog_add_data);
  }
}
