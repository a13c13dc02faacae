/*
 * Exposes the views of the fragment_confirm_amount layout as typed final fields, and offers static
 * ways to get an instance. The inflate overloads inflate that layout by resource id and return the
 * binding made for it. The bind overloads attach to a view tree that already exists. Overloads
 * without a component parameter forward the default component from DataBindingUtil. A concrete
 * subclass hands the located views to the protected constructor, so each field is set once and
 * does not change afterwards.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard;
import com.ralmedor.base.custom_views.transaction.TransactionAmountView;

public abstract class FragmentConfirmAmountBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final NumericInputKeyboard inKeyboard;

  @NonNull
  public final TransactionAmountView tavAmountToSend;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvSendAmount;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vGrayBackground;

  @NonNull
  public final LinearLayout vgAmountsButton;

  /**
   * Receives views the subclass has already found in the tree. _localFieldCount tells the base
   * class how many observable fields it must watch; the subclass shown passes 0, so nothing is
   * watched.
   */
  protected FragmentConfirmAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnFinish, NumericInputKeyboard inKeyboard,
      TransactionAmountView tavAmountToSend, TextView tvBack, TextView tvError,
      TextView tvFeeAmount, TextView tvSendAmount, View vBackgroundBottom, View vGrayBackground,
      LinearLayout vgAmountsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnFinish = btnFinish;
    this.inKeyboard = inKeyboard;
    this.tavAmountToSend = tavAmountToSend;
    this.tvBack = tvBack;
    this.tvError = tvError;
    this.tvFeeAmount = tvFeeAmount;
    this.tvSendAmount = tvSendAmount;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vGrayBackground = vGrayBackground;
    this.vgAmountsButton = vgAmountsButton;
  }

  /**
   * The root only lends layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it as a child.
   */
  @NonNull
  public static FragmentConfirmAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmAmountBinding>inflateInternal(inflater, R.layout.fragment_confirm_amount, root, attachToRoot, component);
  }

  /**
   * Ends in an inflate call with a null root and false, so the view comes back unattached and
   * without parent layout parameters.
   */
  @NonNull
  public static FragmentConfirmAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmAmountBinding>inflateInternal(inflater, R.layout.fragment_confirm_amount, null, false, component);
  }

  /**
   * For a view tree of fragment_confirm_amount that was inflated without this class; it forwards
   * the default component.
   */
  public static FragmentConfirmAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (FragmentConfirmAmountBinding)bind(component, view, R.layout.fragment_confirm_amount);
  }
}
