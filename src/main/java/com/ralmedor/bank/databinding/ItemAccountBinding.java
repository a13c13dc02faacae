/*
 * Exposes the four views of the item_account layout as final fields for data binding. The static
 * inflate and bind factories all pass the layout id to ViewDataBinding helpers, and the ones
 * without a component argument fill in the default component. The protected constructor only
 * stores the views its subclass hands over, and the layout has no bindable variables.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalanceCurrency;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvPercentOfCurrency;

  @NonNull
  public final FrameLayout vgCircleContainer;

  /**
   * Views arrive already found; this class does no lookup of its own.
   */
  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalanceCurrency, TextView tvCurrencyName, TextView tvPercentOfCurrency,
      FrameLayout vgCircleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalanceCurrency = tvBalanceCurrency;
    this.tvCurrencyName = tvCurrencyName;
    this.tvPercentOfCurrency = tvPercentOfCurrency;
    this.vgCircleContainer = vgCircleContainer;
  }

  /**
   * Uses the default component and attaches the inflated view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account, null, false, component);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_account; the cast assumes the layout id maps to
    // this binding type.
    return (ItemAccountBinding)bind(component, view, R.layout.item_account);
  }
}
