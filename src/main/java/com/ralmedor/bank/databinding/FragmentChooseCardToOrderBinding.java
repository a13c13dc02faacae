/*
 * Holds typed references to the choose-card-to-order layout's seven views, including a ViewPager2
 * and an ImageView, plus a slot for a ChooseCardToOrderViewModel. Bindings are created by
 * inflating R.layout.fragment_choose_card_to_order or by attaching to a view inflated from it. All
 * overloads end in ViewDataBinding library calls, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The model is read through getViewModel and written only
 * through the abstract setViewModel.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmedor.bank.R;
import com.ralmedor.bank.choose_card_to_order.ChooseCardToOrderViewModel;

/**
 * Binding for R.layout.fragment_choose_card_to_order.
 */
public abstract class FragmentChooseCardToOrderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOrderCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final ViewPager2 vpCards;

  @Bindable
  protected ChooseCardToOrderViewModel mViewModel;

  /**
   * Subclasses pass the views in this parameter order, so reordering the parameters breaks every
   * caller.
   */
  protected FragmentChooseCardToOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnOrderCard, ImageView ivLogo,
      View topRelativeView, TextView tvCancel, View vBackgroundBottom, ViewPager2 vpCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOrderCard = btnOrderCard;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vpCards = vpCards;
  }

  /**
   * Left abstract so the concrete binding decides what happens besides storing the value.
   */
  public abstract void setViewModel(@Nullable ChooseCardToOrderViewModel viewModel);

  @Nullable
  public ChooseCardToOrderViewModel getViewModel() {
    // Null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseCardToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCardToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCardToOrderBinding>inflateInternal(inflater, R.layout.fragment_choose_card_to_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseCardToOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCardToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentChooseCardToOrderBinding>inflateInternal(inflater, R.layout.fragment_choose_card_to_order, null, false, component);
  }

  @NonNull
  public static FragmentChooseCardToOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCardToOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentChooseCardToOrderBinding)bind(component, view, R.layout.fragment_choose_card_to_order);
  }
}
