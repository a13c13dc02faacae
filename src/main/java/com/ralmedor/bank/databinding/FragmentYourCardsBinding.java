/*
 * Gives typed access to the views of the fragment_your_cards layout through the data binding
 * library. The static inflate and bind methods either inflate that layout or attach to a view
 * already inflated from it. All of them pass the layout id to ViewDataBinding helpers, so the
 * library picks the concrete instance that is returned. The protected constructor takes every view
 * already found and keeps it in a final field, so callers read views straight from the fields
 * after inflation instead of searching the tree. includeGpay is a nested binding object for an
 * included layout rather than a plain view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralmedor.bank.R;
import com.ralmedor.bottomsheetbank.TTMBottomSheetBank;
import com.ralmedor.bottomsheetbank.databinding.ItemBottomsheetGpayBinding;

/**
 * Abstract, so a subclass supplies the binding logic; callers get instances through the static
 * factories below because the constructor is protected.
 */
public abstract class FragmentYourCardsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TTMBottomSheetBank bottomSheetYourCards;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Binding object of the included layout, so that layout's own views are reached through it and
   * not through this class.
   */
  @NonNull
  public final ItemBottomsheetGpayBinding includeGpay;

  @NonNull
  public final ImageView ivBlurBank;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvCardAction;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNoActiveCards;

  @NonNull
  public final ViewPager2 vpCards;

  /**
   * Receives every view in the order the subclass passes them; _localFieldCount goes to the
   * superclass unchanged and no lookup happens here.
   */
  protected FragmentYourCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TTMBottomSheetBank bottomSheetYourCards, FloatingActionButton fab,
      ItemBottomsheetGpayBinding includeGpay, ImageView ivBlurBank, ImageView ivLogo,
      ImageView ivPlus, ConstraintLayout root, View topRelativeView, TextView tvActivate,
      TextView tvCardAction, TextView tvClose, TextView tvNoActiveCards, ViewPager2 vpCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.bottomSheetYourCards = bottomSheetYourCards;
    this.fab = fab;
    this.includeGpay = includeGpay;
    this.ivBlurBank = ivBlurBank;
    this.ivLogo = ivLogo;
    this.ivPlus = ivPlus;
    this.root = root;
    this.topRelativeView = topRelativeView;
    this.tvActivate = tvActivate;
    this.tvCardAction = tvCardAction;
    this.tvClose = tvClose;
    this.tvNoActiveCards = tvNoActiveCards;
    this.vpCards = vpCards;
  }

  /**
   * Fills in the default binding component; the inflated layout is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentYourCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentYourCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_your_cards and wraps it in its binding; the component argument is passed
    // on as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_your_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentYourCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so no parent layout params are applied and the
    // caller must add the root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_your_cards, null, false, component);
  }

  @NonNull
  public static FragmentYourCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentYourCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_your_cards; the cast assumes the layout id
    // resolves to a binding of this type.
    return (FragmentYourCardsBinding)bind(component, view, R.layout.fragment_your_cards);
  }
}
