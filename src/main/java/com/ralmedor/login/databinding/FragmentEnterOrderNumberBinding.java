/*
 * Abstract data-binding class for the enter-order-number layout. It exposes that layout's views
 * and an EnterOrderNumberViewModel variable. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the default component is filled
 * in when none is given. Setting the view model is left to the subclass, which also owns the flags
 * that decide when views are refreshed; the getter here only reads the stored field.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;
import com.ralmedor.login.delivery_tracking_screens.enter_order_number.EnterOrderNumberViewModel;

public abstract class FragmentEnterOrderNumberBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText etOrderNumber;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Marked Bindable so that changes to it can be announced through notifyPropertyChanged. It is
   * written only by the subclass's setViewModel and stays null until that is called.
   */
  @Bindable
  protected EnterOrderNumberViewModel mViewModel;

  /**
   * The subclass supplies every view in the order of this parameter list. A mismatch would put the
   * wrong view in a field, or fail the casts made there.
   */
  protected FragmentEnterOrderNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnNext, AppCompatEditText etOrderNumber,
      ConstraintLayout motionContainer, TextView tvBack, TextView tvError, TextView tvReset,
      TextView tvSupport, TextView tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.etOrderNumber = etOrderNumber;
    this.motionContainer = motionContainer;
    this.tvBack = tvBack;
    this.tvError = tvError;
    this.tvReset = tvReset;
    this.tvSupport = tvSupport;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * Implementations must store the model and schedule a rebind; views change only on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable EnterOrderNumberViewModel viewModel);

  @Nullable
  public EnterOrderNumberViewModel getViewModel() {
    // Returns the model last set, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding internals, so the matching Impl class is created and
    // wired.
    return ViewDataBinding.<FragmentEnterOrderNumberBinding>inflateInternal(inflater, R.layout.fragment_enter_order_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attachment.
    return ViewDataBinding.<FragmentEnterOrderNumberBinding>inflateInternal(inflater, R.layout.fragment_enter_order_number, null, false, component);
  }

  @NonNull
  public static FragmentEnterOrderNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterOrderNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view's layout is
    // fragment_enter_order_number.
    return (FragmentEnterOrderNumberBinding)bind(component, view, R.layout.fragment_enter_order_number);
  }
}
