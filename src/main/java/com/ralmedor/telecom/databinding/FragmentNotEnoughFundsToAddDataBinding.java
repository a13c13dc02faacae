/*
 * Holds seven views of the fragment_not_enough_funds_to_add_data layout as final fields, set once
 * through a protected constructor. The static inflate and bind methods go through ViewDataBinding
 * with R.layout.fragment_not_enough_funds_to_add_data, which builds the concrete binding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overloads that accept one.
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
 * Holds the views of fragment_not_enough_funds_to_add_data that the screen uses.
 */
public abstract class FragmentNotEnoughFundsToAddDataBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  /**
   * btnTopUp is typed as TextView, so click handling and text go through the TextView API, not a
   * Button subtype.
   */
  @NonNull
  public final TextView btnTopUp;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The arguments after _localFieldCount are positional. Four of them are TextView and three are
   * View, so swapping two of the same type, such as tvCancel and tvTitle, would compile but wire
   * the wrong views.
   */
  protected FragmentNotEnoughFundsToAddDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView btnTopUp
      , View topRelativeView
      , TextView tvBalance
      , TextView tvCancel
      , TextView tvTitle
      , View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTopUp = btnTopUp;
    this.topRelativeView = topRelativeView;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentNotEnoughFundsToAddDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater uses the parent's layout parameters
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotEnoughFundsToAddDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotEnoughFundsToAddDataBinding>inflateInternal(inflater, R.layout.fragment_not_enough_funds_to_add_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotEnoughFundsToAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotEnoughFundsToAddDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotEnoughFundsToAddDataBinding>inflateInternal(inflater, R.layout.fragment_not_enough_funds_to_add_data, null, false, component);
  }

  public static FragmentNotEnoughFundsToAddDataBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotEnoughFundsToAddDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding type to build, and the cast depends
    // on that match.
    return (FragmentNotEnoughFundsToAddDataBinding)bind(component, view, R.layout.fragment_not_enough_funds_to_add_data);
  }
}
