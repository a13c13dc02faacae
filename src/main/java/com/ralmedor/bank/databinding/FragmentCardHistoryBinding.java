/*
 * Holds typed references to the seven views of the card-history layout, among them a RecyclerView
 * and a SwipeRefreshLayout. Bindings are created by inflating R.layout.fragment_card_history or by
 * attaching to a view inflated from it. The inflate and bind overloads funnel into ViewDataBinding
 * library calls with that layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_card_history.
 */
public abstract class FragmentCardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout llMaskedPans;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMaskedPans;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwipeRefreshLayout vgSwipeToRefresh;

  /**
   * Argument order must match the order in which subclasses pass their views; _localFieldCount
   * counts the observable fields a subclass tracks.
   */
  protected FragmentCardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDivider, LinearLayout llMaskedPans, RecyclerView rvHistory, TextView tvCancel,
      TextView tvMaskedPans, TextView tvTitle, SwipeRefreshLayout vgSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.llMaskedPans = llMaskedPans;
    this.rvHistory = rvHistory;
    this.tvCancel = tvCancel;
    this.tvMaskedPans = tvMaskedPans;
    this.tvTitle = tvTitle;
    this.vgSwipeToRefresh = vgSwipeToRefresh;
  }

  @NonNull
  public static FragmentCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardHistoryBinding>inflateInternal(inflater, R.layout.fragment_card_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentCardHistoryBinding>inflateInternal(inflater, R.layout.fragment_card_history, null, false, component);
  }

  @NonNull
  public static FragmentCardHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting holds only when the view came from this layout.
    return (FragmentCardHistoryBinding)bind(component, view, R.layout.fragment_card_history);
  }
}
