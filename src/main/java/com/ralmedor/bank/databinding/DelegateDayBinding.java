/*
 * Abstract data-binding class for the delegate_day layout, holding its date TextView and the
 * FrameLayout vgDateItem. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.delegate_day. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 * DelegateDayBindingImpl supplies the concrete binding logic.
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

public abstract class DelegateDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FrameLayout vgDateItem;

  /**
   * The views arrive already resolved from the root; _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  protected DelegateDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, FrameLayout vgDateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.vgDateItem = vgDateItem;
  }

  @NonNull
  public static DelegateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns the binding tied to the new views.
    return ViewDataBinding.<DelegateDayBinding>inflateInternal(inflater, R.layout.delegate_day, root, attachToRoot, component);
  }

  @NonNull
  public static DelegateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelegateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the result is a detached view tree owned by the caller.
    return ViewDataBinding.<DelegateDayBinding>inflateInternal(inflater, R.layout.delegate_day, null, false, component);
  }

  public static DelegateDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DelegateDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast narrows its general result
    // to this class.
    return (DelegateDayBinding)bind(component, view, R.layout.delegate_day);
  }
}
