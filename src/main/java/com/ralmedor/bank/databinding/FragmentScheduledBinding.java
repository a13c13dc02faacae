/*
 * Publishes the fourteen views of one layout, including an AppBarLayout, a TTMBottomSheetBank, a
 * FloatingActionButton, a RecyclerView and a ConstraintLayout. Each is stored as a field typed to
 * its class, so callers use them without casting. Static factories either inflate the layout or
 * bind a tree already inflated from it. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, the only members that
 * call ViewDataBinding. The protected constructor takes the views in alphabetical id order, which
 * the implementing class mirrors with array slots 1 to 14.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.bank.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralmedor.bottomsheetbank.TTMBottomSheetBank;

/**
 * Binding for R.layout.fragment_scheduled.
 */
public abstract class FragmentScheduledBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as TTMBottomSheetBank, so callers get that class's members directly.
   */
  @NonNull
  public final TTMBottomSheetBank bottomSheetScheduled;

  @NonNull
  public final TextView btnEditScheduled;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBlurScheduled;

  /**
   * Exposed as RecyclerView, so the owner can set an adapter and layout manager on it without
   * casting.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View tlbScheduled;

  @NonNull
  public final TextView tvAllParameters;

  @NonNull
  public final TextView tvAmountNextTransaction;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFrozenStateText;

  @NonNull
  public final TextView tvNextTransaction;

  @NonNull
  public final ConstraintLayout vgDividerContainer;

  /**
   * Kept as a plain View because only View-level members are used through this field type.
   */
  @NonNull
  public final View viewBgScheduled;

  /**
   * The fourteen view parameters arrive alphabetically by id, from appBarLayout to
   * viewBgScheduled. The subclass supplies them from slots 1 to 14, so the parameter order and the
   * slot order must change together.
   */
  protected FragmentScheduledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TTMBottomSheetBank bottomSheetScheduled, TextView btnEditScheduled,
      FloatingActionButton fab, ImageView ivBlurScheduled, RecyclerView rvHistory,
      View tlbScheduled, TextView tvAllParameters, TextView tvAmountNextTransaction,
      TextView tvBack, TextView tvFrozenStateText, TextView tvNextTransaction,
      ConstraintLayout vgDividerContainer, View viewBgScheduled) {
    // ViewDataBinding is initialised first with the component, root and observable-field count.
    // Only then are the fourteen references assigned, and none of them is changed later.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetScheduled = bottomSheetScheduled;
    this.btnEditScheduled = btnEditScheduled;
    this.fab = fab;
    this.ivBlurScheduled = ivBlurScheduled;
    this.rvHistory = rvHistory;
    this.tlbScheduled = tlbScheduled;
    this.tvAllParameters = tvAllParameters;
    this.tvAmountNextTransaction = tvAmountNextTransaction;
    this.tvBack = tvBack;
    this.tvFrozenStateText = tvFrozenStateText;
    this.tvNextTransaction = tvNextTransaction;
    this.vgDividerContainer = vgDividerContainer;
    this.viewBgScheduled = viewBgScheduled;
  }

  @NonNull
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, so callers without one reach the same inflation path as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding tied to the new tree.
    return ViewDataBinding.<FragmentScheduledBinding>inflateInternal(inflater, R.layout.fragment_scheduled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest entry point; it chains to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and not attached. Its root's layout_ attributes apply
    // only after the caller adds it to a container.
    return ViewDataBinding.<FragmentScheduledBinding>inflateInternal(inflater, R.layout.fragment_scheduled, null, false, component);
  }

  @NonNull
  public static FragmentScheduledBinding bind(@NonNull View view) {
    // This covers a tree that is already inflated; view must be the root of this layout's tree for
    // the lookup to find its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the result to this abstract
    // type.
    return (FragmentScheduledBinding)bind(component, view, R.layout.fragment_scheduled);
  }
}
