/*
 * Typed handle for R.layout.fragment_account_detail, with eight public fields for its views,
 * including a RecyclerView, rvAccountDetail, and a ConstraintLayout, clRoot. A subclass finds the
 * views and passes them to the protected constructor in order. The inflate overloads create the
 * layout and its binding, and the bind overloads attach to a view already inflated from this
 * layout.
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

/**
 * Binding for R.layout.fragment_account_detail.
 */
public abstract class FragmentAccountDetailBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, like topRelativeView and vBackgroundBottom, so the layout may use
   * any view class for it.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnShareBankDetails;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The RecyclerView arrives without an adapter or layout manager from this class, so the caller
   * must set both before items show.
   */
  @NonNull
  public final RecyclerView rvAccountDetail;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Arguments must come in this order, because three Views and three TextViews share types and a
   * swap would still compile but put the wrong view in a field.
   */
  protected FragmentAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnShareBankDetails, ConstraintLayout clRoot,
      RecyclerView rvAccountDetail, View topRelativeView, TextView tvClose, TextView tvTitleTop,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnShareBankDetails = btnShareBankDetails;
    this.clRoot = clRoot;
    this.rvAccountDetail = rvAccountDetail;
    this.topRelativeView = topRelativeView;
    this.tvClose = tvClose;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached to one.
    return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, null, false, component);
  }

  @NonNull
  public static FragmentAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must be the root of a fragment_account_detail layout for the cast to this
    // type to succeed.
    return (FragmentAccountDetailBinding)bind(component, view, R.layout.fragment_account_detail);
  }
}
