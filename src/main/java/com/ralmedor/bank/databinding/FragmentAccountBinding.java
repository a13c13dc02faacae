/*
 * Typed handle for R.layout.fragment_account. Twenty-two public final fields hold the layout's
 * id'd views, among them the history RecyclerView, the SwipeRefreshLayout, the
 * FloatingActionButton and a TTMBottomSheetBank from the bottomsheetbank module. A subclass finds
 * these views and passes them to the protected constructor in parameter order. The inflate and
 * bind methods create the binding from a LayoutInflater or from an existing root view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmedor.bank.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralmedor.bottomsheetbank.TTMBottomSheetBank;

/**
 * Binding for R.layout.fragment_account.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a custom view type, so the element with id bottomSheetBank in the layout must be a
   * TTMBottomSheetBank, or the subclass's cast fails.
   */
  @NonNull
  public final TTMBottomSheetBank bottomSheetBank;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ConstraintLayout clMainAccount;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBlurAccountDetail;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Typed as a plain View, so the element behind tlbBalance may be any view class, and callers
   * that need its specific type must cast it.
   */
  @NonNull
  public final View tlbBalance;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberDescription;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvButtonAction;

  @NonNull
  public final TextView tvFrozenStateText;

  @NonNull
  public final TextView tvPaymentSystem;

  @NonNull
  public final TextView tvPaymentSystemDescription;

  @NonNull
  public final TextView tvYourCards;

  @NonNull
  public final ConstraintLayout vgAccountInfo;

  @NonNull
  public final ConstraintLayout vgDividerContainer;

  /**
   * This class sets no listener on this view, so any refresh callback must be attached by the code
   * that owns the binding.
   */
  @NonNull
  public final SwipeRefreshLayout vgSwipeToRefresh;

  @NonNull
  public final View viewBgBalance;

  /**
   * The parameter order must match the order in which the subclass passes its bindings entries.
   * Swapping two views of the same type, such as two TextViews, would still compile but would put
   * the wrong view in each field.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TTMBottomSheetBank bottomSheetBank, TextView btnDetails,
      ConstraintLayout clMainAccount, FloatingActionButton fab, ImageView ivBlurAccountDetail,
      RecyclerView rvHistory, View tlbBalance, TextView tvAccountNumber,
      TextView tvAccountNumberDescription, TextView tvBack, TextView tvBalance,
      TextView tvBalanceTitle, TextView tvButtonAction, TextView tvFrozenStateText,
      TextView tvPaymentSystem, TextView tvPaymentSystemDescription, TextView tvYourCards,
      ConstraintLayout vgAccountInfo, ConstraintLayout vgDividerContainer,
      SwipeRefreshLayout vgSwipeToRefresh, View viewBgBalance) {
    // The count goes to the base class, which sizes its table of watched observables from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetBank = bottomSheetBank;
    this.btnDetails = btnDetails;
    this.clMainAccount = clMainAccount;
    this.fab = fab;
    this.ivBlurAccountDetail = ivBlurAccountDetail;
    this.rvHistory = rvHistory;
    this.tlbBalance = tlbBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberDescription = tvAccountNumberDescription;
    this.tvBack = tvBack;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvButtonAction = tvButtonAction;
    this.tvFrozenStateText = tvFrozenStateText;
    this.tvPaymentSystem = tvPaymentSystem;
    this.tvPaymentSystemDescription = tvPaymentSystemDescription;
    this.tvYourCards = tvYourCards;
    this.vgAccountInfo = vgAccountInfo;
    this.vgDividerContainer = vgDividerContainer;
    this.vgSwipeToRefresh = vgSwipeToRefresh;
    this.viewBgBalance = viewBgBalance;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account and returns the binding instance that the
    // registered mappers create for it.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent parameter, so the view is inflated unattached and the caller must add it to
    // the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view gets no layout params from a parent
    // at inflation time.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must be the root of a fragment_account layout, because the cast assumes the
    // binding built for it has this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
