/*
 * Holds typed references to every view with an id in the bank screen layout, plus the bank view
 * model variable, so fragment code can reach views without looking them up. The static inflate and
 * bind methods create an instance for the fragment_bank layout or attach one to it; the data
 * binding library supplies the concrete class, and the constructor only stores the views it is
 * handed. Callers inflate or bind first, then call setViewModel so the click handlers wired by the
 * concrete subclass have a target. Every view field is final, so it stays fixed for the life of
 * the binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralmedor.bank.R;
import com.ralmedor.bank.bank_screen.BankViewModel;
import com.ralmedor.bottomsheetbank.TTMBottomSheetBank;

/**
 * Abstract so the data binding runtime can return a concrete subclass that implements setViewModel
 * and the rebinding logic, while callers keep this type.
 */
public abstract class FragmentBankBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablMain;

  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TTMBottomSheetBank bottomSheetBank;

  @NonNull
  public final TextView btnAccountDetails;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final CoordinatorLayout clMainBank;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabSwipeRefresh;

  @NonNull
  public final ImageView ivBalanceArrow;

  @NonNull
  public final ImageView ivBlurBank;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBig;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LottieAnimationView lavLoadingFab;

  @NonNull
  public final LottieAnimationView lavSwipeRefresh;

  @NonNull
  public final RecyclerView rvAboutTTM;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvAllAccountsBlocked;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBigRemainder;

  @NonNull
  public final TextView tvButtonContactSupport;

  @NonNull
  public final TextView tvButtonTopUp;

  @NonNull
  public final TextView tvServiceUnavailable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourAccountsBlocked;

  @NonNull
  public final TextView tvYourCards;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTopFiller;

  @NonNull
  public final LinearLayout vgAllAccountsBlocked;

  @NonNull
  public final ConstraintLayout vgBigReminder;

  @NonNull
  public final SwipeRefreshLayout vgSwipeToRefresh;

  @NonNull
  public final LinearLayout vgToolbarAccountInProcess;

  @NonNull
  public final LinearLayout vgToolbarBalance;

  @Bindable
  protected BankViewModel mViewModel;

  /**
   * The three leading arguments go to ViewDataBinding. Each remaining argument is assigned to the
   * field of the same name in this order, and many share View, TextView or ImageView types, so
   * swapping two would compile and wire the wrong view.
   */
  protected FragmentBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablMain, View bottomRelativeView, TTMBottomSheetBank bottomSheetBank,
      TextView btnAccountDetails, ConstraintLayout clAbout, CoordinatorLayout clMainBank,
      FloatingActionButton fab, FloatingActionButton fabSwipeRefresh, ImageView ivBalanceArrow,
      ImageView ivBlurBank, ImageView ivClose, ImageView ivIcon, AppCompatImageView ivIconBig,
      ImageView ivLogo, LottieAnimationView lavLoadingFab, LottieAnimationView lavSwipeRefresh,
      RecyclerView rvAboutTTM, RecyclerView rvAccounts, RecyclerView rvHistory,
      View topRelativeView, TextView tvAllAccountsBlocked, TextView tvBalance,
      TextView tvBigRemainder, TextView tvButtonContactSupport, TextView tvButtonTopUp,
      TextView tvServiceUnavailable, TextView tvTitle, TextView tvYourAccountsBlocked,
      TextView tvYourCards, View vDivider, View vTopFiller, LinearLayout vgAllAccountsBlocked,
      ConstraintLayout vgBigReminder, SwipeRefreshLayout vgSwipeToRefresh,
      LinearLayout vgToolbarAccountInProcess, LinearLayout vgToolbarBalance) {
    // _localFieldCount sizes the table of observable fields that the base class watches; the shown
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablMain = ablMain;
    this.bottomRelativeView = bottomRelativeView;
    this.bottomSheetBank = bottomSheetBank;
    this.btnAccountDetails = btnAccountDetails;
    this.clAbout = clAbout;
    this.clMainBank = clMainBank;
    this.fab = fab;
    this.fabSwipeRefresh = fabSwipeRefresh;
    this.ivBalanceArrow = ivBalanceArrow;
    this.ivBlurBank = ivBlurBank;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivIconBig = ivIconBig;
    this.ivLogo = ivLogo;
    this.lavLoadingFab = lavLoadingFab;
    this.lavSwipeRefresh = lavSwipeRefresh;
    this.rvAboutTTM = rvAboutTTM;
    this.rvAccounts = rvAccounts;
    this.rvHistory = rvHistory;
    this.topRelativeView = topRelativeView;
    this.tvAllAccountsBlocked = tvAllAccountsBlocked;
    this.tvBalance = tvBalance;
    this.tvBigRemainder = tvBigRemainder;
    this.tvButtonContactSupport = tvButtonContactSupport;
    this.tvButtonTopUp = tvButtonTopUp;
    this.tvServiceUnavailable = tvServiceUnavailable;
    this.tvTitle = tvTitle;
    this.tvYourAccountsBlocked = tvYourAccountsBlocked;
    this.tvYourCards = tvYourCards;
    this.vDivider = vDivider;
    this.vTopFiller = vTopFiller;
    this.vgAllAccountsBlocked = vgAllAccountsBlocked;
    this.vgBigReminder = vgBigReminder;
    this.vgSwipeToRefresh = vgSwipeToRefresh;
    this.vgToolbarAccountInProcess = vgToolbarAccountInProcess;
    this.vgToolbarBalance = vgToolbarBalance;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted, and
   * the click handlers then do nothing.
   */
  public abstract void setViewModel(@Nullable BankViewModel viewModel);

  @Nullable
  public BankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated root view; with true the view is also added to root.
   */
  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_bank layout id to the base class, which inflates the layout and builds the
   * matching binding; component is made available to binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankBinding>inflateInternal(inflater, R.layout.fragment_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters on the root in the XML
   * are not applied until the caller adds the view to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankBinding>inflateInternal(inflater, R.layout.fragment_bank, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_bank; uses the default component.
   */
  @NonNull
  public static FragmentBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from fragment_bank, since the base bind resolves
   * the binding from that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBankBinding)bind(component, view, R.layout.fragment_bank);
  }
}
