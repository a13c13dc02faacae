/*
 * Abstract data-binding class for the fragment_edit_auto_top_up layout, holding final references
 * to twelve of its views, three of them ConstraintLayout groups, and no bindable variable. All its
 * static inflate and bind factories pass R.layout.fragment_edit_auto_top_up to ViewDataBinding.
 * That builds the concrete subclass, which fills these fields through the protected constructor,
 * so callers obtain an instance only through the factories.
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
 * Binding for R.layout.fragment_edit_auto_top_up.
 */
public abstract class FragmentEditAutoTopUpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnConfirmAndProceed;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNextScheduledPayment;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Unlike the plain View fields, the three vg groups are typed ConstraintLayout, so the concrete
   * subclass casts their slots to that type and the layout must use ConstraintLayout for these
   * ids.
   */
  @NonNull
  public final ConstraintLayout vgAmount;

  @NonNull
  public final ConstraintLayout vgNextScheduledPayments;

  @NonNull
  public final ConstraintLayout vgRepeat;

  /**
   * Parameters follow the same order as the fields, and the concrete subclass passes them in that
   * order from its bindings array, so adding a view means changing both lists together.
   */
  protected FragmentEditAutoTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnConfirmAndProceed, View topRelativeView,
      TextView tvAmount, TextView tvBack, TextView tvNextScheduledPayment, TextView tvRepeat,
      TextView tvTitleTop, View vBackgroundBottom, ConstraintLayout vgAmount,
      ConstraintLayout vgNextScheduledPayments, ConstraintLayout vgRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirmAndProceed = btnConfirmAndProceed;
    this.topRelativeView = topRelativeView;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvNextScheduledPayment = tvNextScheduledPayment;
    this.tvRepeat = tvRepeat;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vgAmount = vgAmount;
    this.vgNextScheduledPayments = vgNextScheduledPayments;
    this.vgRepeat = vgRepeat;
  }

  /**
   * Delegates to the four-argument form with the default component; root gives layout parameters
   * and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEditAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_edit_auto_top_up, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentEditAutoTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAutoTopUpBinding>inflateInternal(inflater, R.layout.fragment_edit_auto_top_up, null, false, component);
  }

  /**
   * Expects the root view of this layout; a view from another layout will not produce this type.
   */
  @NonNull
  public static FragmentEditAutoTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAutoTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditAutoTopUpBinding)bind(component, view, R.layout.fragment_edit_auto_top_up);
  }
}
