/*
 * Gives typed access to the seventeen views of the fragment_top_up_account layout, including
 * project views such as NumericInputKeyboard and TransactionAmountView. It offers static factories
 * that either inflate that layout or wrap an already inflated view. Each factory reaches a
 * ViewDataBinding helper with the layout id. The concrete subclass in this document looks the
 * views up and hands them to the constructor, which stores each in a final field.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard;
import com.ralmedor.base.custom_views.transaction.TransactionAmountView;

@SuppressWarnings("unchecked")
public abstract class FragmentTopUpAccountBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;
  @NonNull
  public final TextView btnTopUp;
  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupCard;
  @NonNull
  public final NumericInputKeyboard inKeyboard;
  @NonNull
  public final ImageView ivCard;
  /**
   * Unlike the other fields, this is the layout's root view. The subclass takes it from slot 0,
   * which it treats as the root.
   */
  @NonNull
  public final ConstraintLayout motionContainer;
  @NonNull
  public final TransactionAmountView tavAmountTopUp;
  @NonNull
  public final View topRelativeView;
  @NonNull
  public final TextView tvCancelTopUp;
  @NonNull
  public final TextView tvChange;
  @NonNull
  public final TextView tvError;
  @NonNull
  public final TextView tvFeeAmount;
  @NonNull
  public final TextView tvFreeBundle;
  @NonNull
  public final TextView tvMaskedPan;
  @NonNull
  public final TextView tvTopUpAmount;
  @NonNull
  public final View vBackgroundBottom;
  @NonNull
  public final LinearLayout vgAmountsButton;
  /**
   * Stores the views in parameter order, which is alphabetical by field name rather than slot
   * order. The subclass must pass them in exactly this order, because neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  protected FragmentTopUpAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnTopUp, Group groupCard, NumericInputKeyboard inKeyboard,
      ImageView ivCard, ConstraintLayout motionContainer, TransactionAmountView tavAmountTopUp,
      View topRelativeView, TextView tvCancelTopUp, TextView tvChange, TextView tvError,
      TextView tvFeeAmount, TextView tvFreeBundle, TextView tvMaskedPan, TextView tvTopUpAmount,
      View vBackgroundBottom, LinearLayout vgAmountsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTopUp = btnTopUp;
    this.groupCard = groupCard;
    this.inKeyboard = inKeyboard;
    this.ivCard = ivCard;
    this.motionContainer = motionContainer;
    this.tavAmountTopUp = tavAmountTopUp;
    this.topRelativeView = topRelativeView;
    this.tvCancelTopUp = tvCancelTopUp;
    this.tvChange = tvChange;
    this.tvError = tvError;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFreeBundle = tvFreeBundle;
    this.tvMaskedPan = tvMaskedPan;
    this.tvTopUpAmount = tvTopUpAmount;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vgAmountsButton = vgAmountsButton;
  }

  @NonNull
  public static FragmentTopUpAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless one has been set,
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The downcast holds only if the layout id maps to a binding of this type.
    return (FragmentTopUpAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_up_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopUpAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpAccountBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and its root gets no
    // layout params from a parent.
    return (FragmentTopUpAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_up_account, null, false, component);
  }

  public static FragmentTopUpAccountBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopUpAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopUpAccountBinding)bind(component, view, R.layout.fragment_top_up_account);
  }
}
