/*
 * Holds the views of the read-only card-holder details layout: a name page and an address page,
 * each field shown as a title TextView paired with a value TextView. Every view is exposed as a
 * public final field set once by the protected constructor, which a subclass calls with views
 * pulled from the inflated tree. The static inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.fragment_card_holder_info_cant_edit. The two-argument and
 * four-argument forms fill in DataBindingUtil's default component.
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

public abstract class FragmentCardHolderInfoCantEditBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnConfirmAndProceed;

  @NonNull
  public final LinearLayout llFieldsContainerFirstPage;

  @NonNull
  public final LinearLayout llFieldsContainerSecondPage;

  @NonNull
  public final NestedScrollView svFieldContainer;

  @NonNull
  public final View topRelativeView;

  /**
   * Value text for the first address line; its label is tvAddressLineOneTitle. The other address,
   * city, name and postcode fields follow the same value-and-Title pairing.
   */
  @NonNull
  public final TextView tvAddressLineOne;

  @NonNull
  public final TextView tvAddressLineOneTitle;

  @NonNull
  public final TextView tvAddressLineThree;

  @NonNull
  public final TextView tvAddressLineThreeTitle;

  @NonNull
  public final TextView tvAddressLineTwo;

  @NonNull
  public final TextView tvAddressLineTwoTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameTitle;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameTitle;

  @NonNull
  public final TextView tvPostcode;

  @NonNull
  public final TextView tvPostcodeTitle;

  /**
   * Separate header texts for the first and second field pages, matching
   * llFieldsContainerFirstPage and llFieldsContainerSecondPage.
   */
  @NonNull
  public final TextView tvTopTitleFirstPage;

  @NonNull
  public final TextView tvTopTitleSecondPage;

  @NonNull
  public final TextView tvUpdateDetails;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vFiller;

  @NonNull
  public final View vFiller2;

  /**
   * Space views at the top of each page container, held as Space rather than View.
   */
  @NonNull
  public final Space vTopSpace;

  @NonNull
  public final Space vTopSpace2;

  /**
   * Parameters are in alphabetical order of field name, and a caller must pass views in exactly
   * this order. Most of them are TextView, so swapping two still compiles but wires the wrong view
   * to a field.
   */
  protected FragmentCardHolderInfoCantEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnConfirmAndProceed,
      LinearLayout llFieldsContainerFirstPage, LinearLayout llFieldsContainerSecondPage,
      NestedScrollView svFieldContainer, View topRelativeView, TextView tvAddressLineOne,
      TextView tvAddressLineOneTitle, TextView tvAddressLineThree, TextView tvAddressLineThreeTitle,
      TextView tvAddressLineTwo, TextView tvAddressLineTwoTitle, TextView tvBack, TextView tvCity,
      TextView tvCityTitle, TextView tvFirstName, TextView tvFirstNameTitle, TextView tvLastName,
      TextView tvLastNameTitle, TextView tvPostcode, TextView tvPostcodeTitle,
      TextView tvTopTitleFirstPage, TextView tvTopTitleSecondPage, TextView tvUpdateDetails,
      View vBackgroundBottom, View vFiller, View vFiller2, Space vTopSpace, Space vTopSpace2) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirmAndProceed = btnConfirmAndProceed;
    this.llFieldsContainerFirstPage = llFieldsContainerFirstPage;
    this.llFieldsContainerSecondPage = llFieldsContainerSecondPage;
    this.svFieldContainer = svFieldContainer;
    this.topRelativeView = topRelativeView;
    this.tvAddressLineOne = tvAddressLineOne;
    this.tvAddressLineOneTitle = tvAddressLineOneTitle;
    this.tvAddressLineThree = tvAddressLineThree;
    this.tvAddressLineThreeTitle = tvAddressLineThreeTitle;
    this.tvAddressLineTwo = tvAddressLineTwo;
    this.tvAddressLineTwoTitle = tvAddressLineTwoTitle;
    this.tvBack = tvBack;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameTitle = tvFirstNameTitle;
    this.tvLastName = tvLastName;
    this.tvLastNameTitle = tvLastNameTitle;
    this.tvPostcode = tvPostcode;
    this.tvPostcodeTitle = tvPostcodeTitle;
    this.tvTopTitleFirstPage = tvTopTitleFirstPage;
    this.tvTopTitleSecondPage = tvTopTitleSecondPage;
    this.tvUpdateDetails = tvUpdateDetails;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vFiller = vFiller;
    this.vFiller2 = vFiller2;
    this.vTopSpace = vTopSpace;
    this.vTopSpace2 = vTopSpace2;
  }

  @NonNull
  public static FragmentCardHolderInfoCantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHolderInfoCantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // added to it. With true, it is added to root.
    return ViewDataBinding.<FragmentCardHolderInfoCantEditBinding>inflateInternal(inflater, R.layout.fragment_card_holder_info_cant_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardHolderInfoCantEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHolderInfoCantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentCardHolderInfoCantEditBinding>inflateInternal(inflater, R.layout.fragment_card_holder_info_cant_edit, null, false, component);
  }

  public static FragmentCardHolderInfoCantEditBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, such as a fragment's view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardHolderInfoCantEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. A view from a different layout
    // yields a different binding class, and the cast would then fail.
    return (FragmentCardHolderInfoCantEditBinding)bind(component, view, R.layout.fragment_card_holder_info_cant_edit);
  }
}
