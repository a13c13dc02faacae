/*
 * Declares the binding for a form layout and exposes 29 final view fields. There are 3 FrameLayout
 * containers, 13 InputField fields, selector-style text views, scroll and linear containers,
 * spacer views and a ConstraintLayout stored under the name root. A concrete subclass finds all of
 * them and passes them through the protected constructor, in the order of its parameters. The
 * static inflate overloads pass this layout's resource id to ViewDataBinding.inflateInternal, and
 * the bind overloads pass it to ViewDataBinding.bind. The shorter forms add DataBindingUtil's
 * default component.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.input_field.InputField;

/**
 * Binding for R.layout.fragment_send_to_recipient_details.
 */
public abstract class FragmentSendToRecipientDetailsBinding extends ViewDataBinding {
  /**
   * Holds the text view used as the form's forward action; like every field here, it is final and
   * non-null after construction.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * One of three FrameLayout containers, each stored directly so code can reach it without
   * findViewById.
   */
  @NonNull
  public final FrameLayout containerAccount;

  @NonNull
  public final FrameLayout containerCountry;

  @NonNull
  public final FrameLayout containerRecipient;

  /**
   * One of 13 InputField fields; all share one type, so swapping two of them in the constructor
   * would compile yet wire the wrong field.
   */
  @NonNull
  public final InputField ifAccountNumber;

  @NonNull
  public final InputField ifBankAddress;

  @NonNull
  public final InputField ifBankName;

  @NonNull
  public final InputField ifBeneficiaryAddress;

  @NonNull
  public final InputField ifBeneficiaryCity;

  @NonNull
  public final InputField ifBeneficiaryPostcode;

  @NonNull
  public final InputField ifBeneficiaryStateOrProvince;

  @NonNull
  public final InputField ifBicSwift;

  @NonNull
  public final InputField ifCompanyName;

  @NonNull
  public final InputField ifFirstName;

  @NonNull
  public final InputField ifIban;

  @NonNull
  public final InputField ifLastName;

  @NonNull
  public final InputField ifSortCode;

  /**
   * The image view beside the account area; note the ImageView type, unlike the text views around
   * it.
   */
  @NonNull
  public final ImageView ivAccountArrow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFieldsContainer;

  /**
   * A view field named root, distinct from the ViewGroup parameter also named root in the inflate
   * methods and from the _root view given to super.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The NestedScrollView around the field list, stored so code can scroll to a field.
   */
  @NonNull
  public final NestedScrollView svFieldContainer;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvRecipient;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as plain View, since the layout gives it no more specific class.
   */
  @NonNull
  public final View vFiller;

  /**
   * The only android.widget.Space in this binding.
   */
  @NonNull
  public final Space vTopSpace;

  /**
   * The 29 view parameters follow the field order and must match exactly what the subclass passes,
   * since several adjacent parameters share a type.
   */
  protected FragmentSendToRecipientDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, FrameLayout containerAccount,
      FrameLayout containerCountry, FrameLayout containerRecipient, InputField ifAccountNumber,
      InputField ifBankAddress, InputField ifBankName, InputField ifBeneficiaryAddress,
      InputField ifBeneficiaryCity, InputField ifBeneficiaryPostcode,
      InputField ifBeneficiaryStateOrProvince, InputField ifBicSwift, InputField ifCompanyName,
      InputField ifFirstName, InputField ifIban, InputField ifLastName, InputField ifSortCode,
      ImageView ivAccountArrow, LinearLayout llContainer, LinearLayout llFieldsContainer,
      ConstraintLayout root, NestedScrollView svFieldContainer, AppCompatTextView tvAccount,
      TextView tvBack, AppCompatTextView tvCountry, AppCompatTextView tvRecipient,
      TextView tvTopTitle, View vFiller, Space vTopSpace) {
    // _root is the layout's root view for the base class; it is separate from the ConstraintLayout
    // parameter named root assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.containerAccount = containerAccount;
    this.containerCountry = containerCountry;
    this.containerRecipient = containerRecipient;
    this.ifAccountNumber = ifAccountNumber;
    this.ifBankAddress = ifBankAddress;
    this.ifBankName = ifBankName;
    this.ifBeneficiaryAddress = ifBeneficiaryAddress;
    this.ifBeneficiaryCity = ifBeneficiaryCity;
    this.ifBeneficiaryPostcode = ifBeneficiaryPostcode;
    this.ifBeneficiaryStateOrProvince = ifBeneficiaryStateOrProvince;
    this.ifBicSwift = ifBicSwift;
    this.ifCompanyName = ifCompanyName;
    this.ifFirstName = ifFirstName;
    this.ifIban = ifIban;
    this.ifLastName = ifLastName;
    this.ifSortCode = ifSortCode;
    this.ivAccountArrow = ivAccountArrow;
    this.llContainer = llContainer;
    this.llFieldsContainer = llFieldsContainer;
    // Assigns the ConstraintLayout parameter, not _root; here root refers to the constructor
    // argument, which shadows the field.
    this.root = root;
    this.svFieldContainer = svFieldContainer;
    this.tvAccount = tvAccount;
    this.tvBack = tvBack;
    this.tvCountry = tvCountry;
    this.tvRecipient = tvRecipient;
    this.tvTopTitle = tvTopTitle;
    this.vFiller = vFiller;
    this.vTopSpace = vTopSpace;
  }

  @NonNull
  public static FragmentSendToRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated form is added under the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendToRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In this method, root is a parent ViewGroup that may be null, not the ConstraintLayout field.
    return ViewDataBinding.<FragmentSendToRecipientDetailsBinding>inflateInternal(inflater, R.layout.fragment_send_to_recipient_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendToRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendToRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must attach the returned view.
    return ViewDataBinding.<FragmentSendToRecipientDetailsBinding>inflateInternal(inflater, R.layout.fragment_send_to_recipient_details, null, false, component);
  }

  @NonNull
  public static FragmentSendToRecipientDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example a fragment's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendToRecipientDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind producing the binding for this layout id.
    return (FragmentSendToRecipientDetailsBinding)bind(component, view, R.layout.fragment_send_to_recipient_details);
  }
}
