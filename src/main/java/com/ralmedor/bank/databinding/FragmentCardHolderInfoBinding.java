/*
 * Holds typed references to the card-holder-info layout's twenty-one views. These are seven
 * InputField widgets, two LinearLayout containers, a NestedScrollView, four TextViews, five plain
 * Views and two Space widgets. Bindings come from inflating R.layout.fragment_card_holder_info or
 * from attaching to a view inflated from it. Each overload ends in a ViewDataBinding library call
 * with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.input_field.InputField;

/**
 * Binding for R.layout.fragment_card_holder_info.
 */
public abstract class FragmentCardHolderInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnConfirmAndProceed;

  /**
   * InputField is a custom view from com.ralmedor.base, so this binding depends on that package
   * being on the classpath.
   */
  @NonNull
  public final InputField ifAddressLine1;

  @NonNull
  public final InputField ifAddressLine2;

  @NonNull
  public final InputField ifAddressLine3;

  @NonNull
  public final InputField ifCity;

  @NonNull
  public final InputField ifFirstName;

  @NonNull
  public final InputField ifLastName;

  @NonNull
  public final InputField ifPostcode;

  @NonNull
  public final LinearLayout llFieldsContainerFirstPage;

  @NonNull
  public final LinearLayout llFieldsContainerSecondPage;

  @NonNull
  public final NestedScrollView svFieldContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTopTitleFirstPage;

  @NonNull
  public final TextView tvTopTitleSecondPage;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vFiller;

  @NonNull
  public final View vFiller2;

  @NonNull
  public final Space vTopSpace;

  @NonNull
  public final Space vTopSpace2;

  /**
   * All twenty-one views arrive positionally, with several of one type side by side (seven
   * InputFields, then three plain Views before the two Spaces). Because of this, a reordering in a
   * subclass call would assign the wrong widget without any type error.
   */
  protected FragmentCardHolderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnConfirmAndProceed,
      InputField ifAddressLine1, InputField ifAddressLine2, InputField ifAddressLine3,
      InputField ifCity, InputField ifFirstName, InputField ifLastName, InputField ifPostcode,
      LinearLayout llFieldsContainerFirstPage, LinearLayout llFieldsContainerSecondPage,
      NestedScrollView svFieldContainer, View topRelativeView, TextView tvBack,
      TextView tvTopTitleFirstPage, TextView tvTopTitleSecondPage, View vBackgroundBottom,
      View vFiller, View vFiller2, Space vTopSpace, Space vTopSpace2) {
    // _localFieldCount tells the library how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirmAndProceed = btnConfirmAndProceed;
    this.ifAddressLine1 = ifAddressLine1;
    this.ifAddressLine2 = ifAddressLine2;
    this.ifAddressLine3 = ifAddressLine3;
    this.ifCity = ifCity;
    this.ifFirstName = ifFirstName;
    this.ifLastName = ifLastName;
    this.ifPostcode = ifPostcode;
    this.llFieldsContainerFirstPage = llFieldsContainerFirstPage;
    this.llFieldsContainerSecondPage = llFieldsContainerSecondPage;
    this.svFieldContainer = svFieldContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTopTitleFirstPage = tvTopTitleFirstPage;
    this.tvTopTitleSecondPage = tvTopTitleSecondPage;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vFiller = vFiller;
    this.vFiller2 = vFiller2;
    this.vTopSpace = vTopSpace;
    this.vTopSpace2 = vTopSpace2;
  }

  @NonNull
  public static FragmentCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which binding class the library constructs.
    return ViewDataBinding.<FragmentCardHolderInfoBinding>inflateInternal(inflater, R.layout.fragment_card_holder_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and its root keeps no container layout
    // parameters.
    return ViewDataBinding.<FragmentCardHolderInfoBinding>inflateInternal(inflater, R.layout.fragment_card_holder_info, null, false, component);
  }

  @NonNull
  public static FragmentCardHolderInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHolderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from fragment_card_holder_info.
    return (FragmentCardHolderInfoBinding)bind(component, view, R.layout.fragment_card_holder_info);
  }
}
