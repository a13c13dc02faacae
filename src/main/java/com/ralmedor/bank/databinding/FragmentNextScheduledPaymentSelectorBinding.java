/*
 * Typed view holder for the fragment_next_scheduled_payment_selector layout, with fourteen public
 * final view fields that the constructor sets once. The layout centers on three RecyclerViews, one
 * each for day, month and year, framed by two divider views and a selected-item view, along with
 * confirm and cancel controls, a payment-date text and background views. The static inflate
 * overloads inflate the layout through the data binding library, which builds the matching binding
 * subclass, and bind wraps a view already inflated from that layout. The overloads without a
 * component pass the library's default component to their deprecated counterparts.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.bank.R;

public abstract class FragmentNextScheduledPaymentSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  /**
   * A TextView, not a Button, so confirm handling relies on the plain View click API.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Outer ConstraintLayout of the selector layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The day, month and year lists are separate RecyclerViews, so each needs its own adapter and
   * layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView rvSelectorDay;

  @NonNull
  public final RecyclerView rvSelectorMonth;

  @NonNull
  public final RecyclerView rvSelectorYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vBackgroundBottomBtn;

  @NonNull
  public final View vBackgroundTop;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  /**
   * A plain View, so it holds no data; any marking of the chosen row must come from its size or
   * position.
   */
  @NonNull
  public final View viewSelectedItem;

  protected FragmentNextScheduledPaymentSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnConfirm,
      ConstraintLayout clRoot, RecyclerView rvSelectorDay, RecyclerView rvSelectorMonth,
      RecyclerView rvSelectorYear, TextView tvCancel, TextView tvPaymentDate,
      View vBackgroundBottom, View vBackgroundBottomBtn, View vBackgroundTop, View viewDividerLeft,
      View viewDividerRight, View viewSelectedItem) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.rvSelectorDay = rvSelectorDay;
    this.rvSelectorMonth = rvSelectorMonth;
    this.rvSelectorYear = rvSelectorYear;
    this.tvCancel = tvCancel;
    this.tvPaymentDate = tvPaymentDate;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vBackgroundBottomBtn = vBackgroundBottomBtn;
    this.vBackgroundTop = vBackgroundTop;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
    this.viewSelectedItem = viewSelectedItem;
  }

  @NonNull
  public static FragmentNextScheduledPaymentSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNextScheduledPaymentSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only provides layout params, and the
    // caller must add the view.
    return ViewDataBinding.<FragmentNextScheduledPaymentSelectorBinding>inflateInternal(inflater, R.layout.fragment_next_scheduled_payment_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNextScheduledPaymentSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNextScheduledPaymentSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root has no parent-derived layout params.
    return ViewDataBinding.<FragmentNextScheduledPaymentSelectorBinding>inflateInternal(inflater, R.layout.fragment_next_scheduled_payment_selector, null, false, component);
  }

  public static FragmentNextScheduledPaymentSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNextScheduledPaymentSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_next_scheduled_payment_selector, since
    // the binding is looked up by that layout id.
    return (FragmentNextScheduledPaymentSelectorBinding)bind(component, view, R.layout.fragment_next_scheduled_payment_selector);
  }
}
