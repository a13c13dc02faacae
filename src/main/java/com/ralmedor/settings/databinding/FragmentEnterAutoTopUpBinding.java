/*
 * Abstract data-binding holder for the auto top-up entry layout. It exposes eight views, among
 * them a NumericInputKeyboard, a Continue TextView and the recurring-payment texts. It declares no
 * variables, so callers use it only to reach views. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.fragment_enter_auto_top_up, and the bind overloads
 * to ViewDataBinding.bind with the same id. Both use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard;
import com.ralmedor.settings.R;

public abstract class FragmentEnterAutoTopUpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final NumericInputKeyboard inKeyboard;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecurringPayment;

  @NonNull
  public final TextView tvRecurringPaymentTitle;

  @NonNull
  public final View vBtnBackground;

  /**
   * The subclass passes mapped views by position, so this parameter order must match its call.
   * Swapping two parameters of the same type, such as tvRecurringPayment and
   * tvRecurringPaymentTitle, would still compile but bind the wrong views.
   */
  protected FragmentEnterAutoTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnContinue, NumericInputKeyboard inKeyboard,
      View topRelativeView, TextView tvCancel, TextView tvRecurringPayment,
      TextView tvRecurringPaymentTitle, View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.inKeyboard = inKeyboard;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvRecurringPayment = tvRecurringPayment;
    this.tvRecurringPaymentTitle = tvRecurringPaymentTitle;
    this.vBtnBackground = vBtnBackground;
  }

  @NonNull
  public static FragmentEnterAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is returned
    // unattached. With it true, root must be non-null.
    return ViewDataBinding.<FragmentEnterAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_enter_auto_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterAutoTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<FragmentEnterAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_enter_auto_top_up, null, false, component);
  }

  public static FragmentEnterAutoTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterAutoTopUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class by layout id, so the cast succeeds only when view is the root
    // of this layout.
    return (FragmentEnterAutoTopUpBinding)bind(component, view, R.layout.fragment_enter_auto_top_up);
  }
}
