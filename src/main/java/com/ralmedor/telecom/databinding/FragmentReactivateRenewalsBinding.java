/*
 * Lists the views of fragment_reactivate_renewals the screen needs and gives static inflate and
 * bind methods for that layout. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated overload that takes one. Each
 * deprecated overload passes R.layout.fragment_reactivate_renewals to ViewDataBinding, and the
 * bind path casts the result to this type. The seven view fields are final and are set once by the
 * protected constructor from views a concrete subclass has already mapped.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_reactivate_renewals that the screen uses.
 */
public abstract class FragmentReactivateRenewalsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  /**
   * topRelativeView and bottomRelativeView are typed as plain View, so only View methods can be
   * used on them without a cast.
   */
  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChooseBundle;

  @NonNull
  public final TextView tvPreviousBundle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The parameter order is by name, and a subclass must match it exactly. tvBack, tvChooseBundle,
   * tvPreviousBundle and tvTitle share the type TextView, so a wrong order still compiles.
   */
  protected FragmentReactivateRenewalsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , View topRelativeView
      , TextView tvBack
      , TextView tvChooseBundle
      , TextView tvPreviousBundle
      , TextView tvTitle
      , View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvChooseBundle = tvChooseBundle;
    this.tvPreviousBundle = tvPreviousBundle;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentReactivateRenewalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactivateRenewalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReactivateRenewalsBinding>inflateInternal(inflater, R.layout.fragment_reactivate_renewals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactivateRenewalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactivateRenewalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent means the root view gets no layout parameters from a parent and
    // is attached nowhere.
    return ViewDataBinding.<FragmentReactivateRenewalsBinding>inflateInternal(inflater, R.layout.fragment_reactivate_renewals, null, false, component);
  }

  public static FragmentReactivateRenewalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactivateRenewalsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is bound against the fragment_reactivate_renewals id, and the binding that comes back
    // is cast to this class.
    return (FragmentReactivateRenewalsBinding)bind(component, view, R.layout.fragment_reactivate_renewals);
  }
}
