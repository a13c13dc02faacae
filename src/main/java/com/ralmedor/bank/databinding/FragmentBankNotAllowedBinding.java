/*
 * Binding for the fragment_bank_not_allowed layout that exposes its six views with ids as final
 * fields and declares no layout variables. Instances come from the static inflate and bind
 * methods, which hand the layout id to ViewDataBinding. The concrete subclass maps the views and
 * passes them to the constructor in parameter order.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentBankNotAllowedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnActivateSim;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Arguments are stored in the fields of the same name in order. Several parameters share the
   * View or TextView type, so the order alone decides which view lands in which field.
   */
  protected FragmentBankNotAllowedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnActivateSim, View topRelativeView, TextView tvClose,
      TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnActivateSim = btnActivateSim;
    this.topRelativeView = topRelativeView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true the inflated view is
   * also added to root.
   */
  @NonNull
  public static FragmentBankNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is made available to binding adapters during inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentBankNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankNotAllowedBinding>inflateInternal(inflater, R.layout.fragment_bank_not_allowed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankNotAllowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout parameters on the root in the XML are not applied
    // yet.
    return ViewDataBinding.<FragmentBankNotAllowedBinding>inflateInternal(inflater, R.layout.fragment_bank_not_allowed, null, false, component);
  }

  @NonNull
  public static FragmentBankNotAllowedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankNotAllowedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_bank_not_allowed.
    return (FragmentBankNotAllowedBinding)bind(component, view, R.layout.fragment_bank_not_allowed);
  }
}
