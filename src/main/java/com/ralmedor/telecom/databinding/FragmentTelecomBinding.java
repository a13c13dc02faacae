/*
 * Holds direct references to the views of the fragment_telecom layout. These cover containers,
 * images, Lottie animation views, lists, text views and ConstraintLayout groups, plus a
 * TTMBottomSheet and a TrafficBarView. A subclass resolves the views from the inflated hierarchy
 * and hands them to the protected constructor, which stores each one into a final field. The
 * static inflate and bind methods are how an instance is obtained. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking ones, which inflate
 * R.layout.fragment_telecom or bind an existing view of it.
 */
package com.ralmedor.telecom.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralmedor.bottomsheettelecom.TTMBottomSheet;
import com.ralmedor.telecom.R;
import com.ralmedor.telecom.traffic_bar.TrafficBarView;

public abstract class FragmentTelecomBinding extends ViewDataBinding {
  @NonNull
  public final TTMBottomSheet bottomSheetBank;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabSwipeRefresh;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. This lets the
   * views behind groupSimActivation, groupSimOrder and groupTelecom be shown or hidden together.
   */
  @NonNull
  public final Group groupSimActivation;

  @NonNull
  public final Group groupSimOrder;

  @NonNull
  public final Group groupTelecom;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBig;

  @NonNull
  public final ImageView ivLogo;

  /**
   * LottieAnimationView plays Lottie animations; starting and stopping them is left to whoever
   * holds this binding.
   */
  @NonNull
  public final LottieAnimationView lavLoadingFab;

  @NonNull
  public final LottieAnimationView lavSwipeRefresh;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it, which this
   * class does not do.
   */
  @NonNull
  public final RecyclerView rvAboutFreeSim;

  @NonNull
  public final RecyclerView rvDeliveryStatus;

  /**
   * NestedScrollView scrolls a single child and supports nested scrolling with parents such as a
   * CoordinatorLayout.
   */
  @NonNull
  public final NestedScrollView svStatus;

  @NonNull
  public final TrafficBarView tbTrafficBar;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBigRemainder;

  @NonNull
  public final TextView tvBundleExpiry;

  @NonNull
  public final TextView tvBundleTraffic;

  @NonNull
  public final TextView tvCentralButton;

  @NonNull
  public final TextView tvDefaultBundleInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPAYGMinutesPrice;

  @NonNull
  public final TextView tvPAYGSmsPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleSimActivation;

  @NonNull
  public final TextView tvTitleSimOrder;

  @NonNull
  public final View vLeftDivider;

  @NonNull
  public final View vRightDivider;

  @NonNull
  public final ConstraintLayout vgBigReminder;

  @NonNull
  public final CoordinatorLayout vgRoot;

  @NonNull
  public final LinearLayout vgStatus;

  /**
   * SwipeRefreshLayout reports a pull-down gesture through its refresh listener, and its
   * refreshing state stays on until the caller clears it.
   */
  @NonNull
  public final SwipeRefreshLayout vgSwipeToRefresh;

  /**
   * _localFieldCount is the subclass's number of observable slots. Arguments must follow this
   * order because each is stored into the field of the same name, and a swapped pair of the same
   * type would still compile but point the fields at the wrong views.
   */
  protected FragmentTelecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTMBottomSheet bottomSheetBank, FloatingActionButton fab,
      FloatingActionButton fabSwipeRefresh, Group groupSimActivation, Group groupSimOrder,
      Group groupTelecom, ImageView ivBlur, ImageView ivClose, ImageView ivIcon,
      AppCompatImageView ivIconBig, ImageView ivLogo, LottieAnimationView lavLoadingFab,
      LottieAnimationView lavSwipeRefresh, RecyclerView rvAboutFreeSim,
      RecyclerView rvDeliveryStatus, NestedScrollView svStatus, TrafficBarView tbTrafficBar,
      View topRelativeView, TextView tvBalance, TextView tvBigRemainder, TextView tvBundleExpiry,
      TextView tvBundleTraffic, TextView tvCentralButton, TextView tvDefaultBundleInfo,
      TextView tvDescription, TextView tvPAYGMinutesPrice, TextView tvPAYGSmsPrice,
      TextView tvPhone, TextView tvStatus, TextView tvTitleSimActivation, TextView tvTitleSimOrder,
      View vLeftDivider, View vRightDivider, ConstraintLayout vgBigReminder,
      CoordinatorLayout vgRoot, LinearLayout vgStatus, SwipeRefreshLayout vgSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBank = bottomSheetBank;
    this.fab = fab;
    this.fabSwipeRefresh = fabSwipeRefresh;
    this.groupSimActivation = groupSimActivation;
    this.groupSimOrder = groupSimOrder;
    this.groupTelecom = groupTelecom;
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivIconBig = ivIconBig;
    this.ivLogo = ivLogo;
    this.lavLoadingFab = lavLoadingFab;
    this.lavSwipeRefresh = lavSwipeRefresh;
    this.rvAboutFreeSim = rvAboutFreeSim;
    this.rvDeliveryStatus = rvDeliveryStatus;
    this.svStatus = svStatus;
    this.tbTrafficBar = tbTrafficBar;
    this.topRelativeView = topRelativeView;
    this.tvBalance = tvBalance;
    this.tvBigRemainder = tvBigRemainder;
    this.tvBundleExpiry = tvBundleExpiry;
    this.tvBundleTraffic = tvBundleTraffic;
    this.tvCentralButton = tvCentralButton;
    this.tvDefaultBundleInfo = tvDefaultBundleInfo;
    this.tvDescription = tvDescription;
    this.tvPAYGMinutesPrice = tvPAYGMinutesPrice;
    this.tvPAYGSmsPrice = tvPAYGSmsPrice;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTitleSimActivation = tvTitleSimActivation;
    this.tvTitleSimOrder = tvTitleSimOrder;
    this.vLeftDivider = vLeftDivider;
    this.vRightDivider = vRightDivider;
    this.vgBigReminder = vgBigReminder;
    this.vgRoot = vgRoot;
    this.vgStatus = vgStatus;
    this.vgSwipeToRefresh = vgSwipeToRefresh;
  }

  @NonNull
  public static FragmentTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelecomBinding>inflateInternal(inflater, R.layout.fragment_telecom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentTelecomBinding>inflateInternal(inflater, R.layout.fragment_telecom, null, false, component);
  }

  public static FragmentTelecomBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_telecom instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelecomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy came from fragment_telecom.
    return (FragmentTelecomBinding)bind(component, view, R.layout.fragment_telecom);
  }
}
