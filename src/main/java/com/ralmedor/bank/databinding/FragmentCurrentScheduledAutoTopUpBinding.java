/*
 * Exposes nine views of the current-scheduled-auto-top-up layout as typed fields, including a
 * TTMBottomSheetBank, a FloatingActionButton and an ImageView. It offers static factories that
 * inflate the layout or wrap a view already inflated from it. Every factory ends in the base
 * library's inflateInternal or bind keyed by R.layout.fragment_current_scheduled_auto_top_up.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent(), which may be
 * null, and delegate to the deprecated component-taking ones. The concrete subclass assigns the
 * fields once through the protected constructor.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralmedor.bottomsheetbank.TTMBottomSheetBank;

/**
 * Binding for R.layout.fragment_current_scheduled_auto_top_up.
 */
public abstract class FragmentCurrentScheduledAutoTopUpBinding extends ViewDataBinding {
  /**
   * Final fields set only in the constructor, so each keeps referring to the view found when the
   * binding was built.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TTMBottomSheetBank currentScheduleAutoTopUpBottomSheet;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBlurScheduled;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvAllParameters;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field declaration order; the four trailing TextView parameters can be swapped
   * without a compile error, which would bind the wrong views.
   */
  protected FragmentCurrentScheduledAutoTopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEdit, TTMBottomSheetBank currentScheduleAutoTopUpBottomSheet,
      FloatingActionButton fab, ImageView ivBlurScheduled, View topRelativeView,
      TextView tvAllParameters, TextView tvAmount, TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.currentScheduleAutoTopUpBottomSheet = currentScheduleAutoTopUpBottomSheet;
    this.fab = fab;
    this.ivBlurScheduled = ivBlurScheduled;
    this.topRelativeView = topRelativeView;
    this.tvAllParameters = tvAllParameters;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCurrentScheduledAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentScheduledAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation; attachToRoot true adds the layout to root.
    return ViewDataBinding.<FragmentCurrentScheduledAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_current_scheduled_auto_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentScheduledAutoTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentScheduledAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root outside any view group.
    return ViewDataBinding.<FragmentCurrentScheduledAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_current_scheduled_auto_top_up, null, false, component);
  }

  @NonNull
  public static FragmentCurrentScheduledAutoTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentScheduledAutoTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind yields a binding built for this layout id.
    return (FragmentCurrentScheduledAutoTopUpBinding)bind(component, view, R.layout.fragment_current_scheduled_auto_top_up);
  }
}
