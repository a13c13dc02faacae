/*
 * Gives typed access to the fragment_incorrect_card_number layout: six identified views are
 * exposed as final fields. There is no bound variable, so callers use these fields directly rather
 * than a view model. Each inflate and bind overload passes R.layout.fragment_incorrect_card_number
 * to the base class and returns the concrete binding it produces.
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

@SuppressWarnings("unchecked")
public abstract class FragmentIncorrectCardNumberBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * _localFieldCount sizes the base class's observed-field table; the subclass passes 0, as
   * nothing here is observed.
   */
  protected FragmentIncorrectCardNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnTryAgain, View topRelativeView,
      TextView tvCancel, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTryAgain = btnTryAgain;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * The default DataBindingComponent is used; with attachToRoot false the parent only supplies
   * layout params.
   */
  @NonNull
  public static FragmentIncorrectCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncorrectCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncorrectCardNumberBinding>inflateInternal(inflater, R.layout.fragment_incorrect_card_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is attached.
   */
  @NonNull
  public static FragmentIncorrectCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncorrectCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncorrectCardNumberBinding>inflateInternal(inflater, R.layout.fragment_incorrect_card_number, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id selects the binding, and the cast
   * fails for a view from another layout.
   */
  @NonNull
  public static FragmentIncorrectCardNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed on as is.
   */
  @NonNull
  @Deprecated
  public static FragmentIncorrectCardNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIncorrectCardNumberBinding)bind(component, view, R.layout.fragment_incorrect_card_number);
  }
}
