/*
 * Abstract data-binding class for the fragment_edit_scheduled layout, holding final references to
 * twelve views, three of them ConstraintLayout groups, and no bindable variable. All static
 * factories pass R.layout.fragment_edit_scheduled to ViewDataBinding, which builds the concrete
 * subclass. That subclass resolves the views and hands them to the protected constructor, the only
 * place these fields are set.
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

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_edit_scheduled.
 */
public abstract class FragmentEditScheduledBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNearestTransaction;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Three fields are typed ConstraintLayout; the subclass casts their slots to that type, so the
   * layout must use ConstraintLayout for these ids.
   */
  @NonNull
  public final ConstraintLayout vgAmount;

  @NonNull
  public final ConstraintLayout vgNearestTransaction;

  @NonNull
  public final ConstraintLayout vgRepeat;

  /**
   * Field order and this parameter order match the subclass's cast order from its bindings array;
   * a mismatch would put a view in the wrong field or fail a cast.
   */
  protected FragmentEditScheduledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnNext, TextView tvAmount, TextView tvBack,
      TextView tvCancel, TextView tvNearestTransaction, TextView tvRepeat, TextView tvTitleTop,
      View vBackgroundBottom, ConstraintLayout vgAmount, ConstraintLayout vgNearestTransaction,
      ConstraintLayout vgRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvNearestTransaction = tvNearestTransaction;
    this.tvRepeat = tvRepeat;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vgAmount = vgAmount;
    this.vgNearestTransaction = vgNearestTransaction;
    this.vgRepeat = vgRepeat;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEditScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other inflate forms end here or in its
   * parentless sibling.
   */
  @NonNull
  @Deprecated
  public static FragmentEditScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditScheduledBinding>inflateInternal(inflater, R.layout.fragment_edit_scheduled, root, attachToRoot, component);
  }

  /**
   * Parentless, detached inflation.
   */
  @NonNull
  public static FragmentEditScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditScheduledBinding>inflateInternal(inflater, R.layout.fragment_edit_scheduled, null, false, component);
  }

  /**
   * The view must be this layout's root for the returned cast to succeed.
   */
  @NonNull
  public static FragmentEditScheduledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditScheduledBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditScheduledBinding)bind(component, view, R.layout.fragment_edit_scheduled);
  }
}
