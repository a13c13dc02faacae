/*
 * Abstract binding for the fragment_add_data_to_bundle layout, holding eight views as final
 * fields: a logo, a title, a note, cancel and confirm texts, and three plain views. Static inflate
 * and bind factories reach the layout through ViewDataBinding. The overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated overloads that take
 * one.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public abstract class FragmentAddDataToBundleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnConfirmPayment;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the Impl
   * constructor casts each bindings slot to match that order.
   */
  protected FragmentAddDataToBundleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnConfirmPayment,
      AppCompatImageView ivLogo, View topRelativeView, TextView tvCancel, TextView tvNote,
      TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentAddDataToBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDataToBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_data_to_bundle under the given parent; attachToRoot decides whether
    // the new tree is added to that parent or only uses it for layout params.
    return ViewDataBinding.<FragmentAddDataToBundleBinding>inflateInternal(inflater, R.layout.fragment_add_data_to_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDataToBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDataToBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from a container are not applied, and the tree
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentAddDataToBundleBinding>inflateInternal(inflater, R.layout.fragment_add_data_to_bundle, null, false, component);
  }

  public static FragmentAddDataToBundleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDataToBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by view and layout id; the cast expects a view inflated from
    // this layout.
    return (FragmentAddDataToBundleBinding)bind(component, view, R.layout.fragment_add_data_to_bundle);
  }
}
