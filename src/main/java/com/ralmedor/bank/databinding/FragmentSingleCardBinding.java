/*
 * Holds typed references to every view in the single-card layout, including the card details, the
 * show and hide controls for the number and CVV, their progress bars and the copied notice. It
 * also provides static factories to inflate the layout or attach to an existing view. The
 * overloads without a component argument pass the default component to the overloads that take
 * one, and those call ViewDataBinding with this layout's resource id. No variables are declared,
 * so a binding only exposes views and never binds data.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Subclasses must supply every view, since each field is final and declared non-null.
 */
public abstract class FragmentSingleCardBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  /**
   * clRoot is the layout's root view itself, not a child container.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View closeView;

  @NonNull
  public final View closeView2;

  @NonNull
  public final View closeViewBottom;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivMasterCard;

  /**
   * The number and CVV each have their own progress bar, so their loading states can be shown
   * independently.
   */
  @NonNull
  public final ProgressBar pbCvvLoader;

  @NonNull
  public final ProgressBar pbPanLoader;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCardDetails;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberText;

  @NonNull
  public final TextView tvCloseCard;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TextView tvCvvText;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvExpDateText;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvHideCardNumber;

  @NonNull
  public final TextView tvHideCvvCode;

  @NonNull
  public final TextView tvInfoCopied;

  @NonNull
  public final TextView tvOpenCardNumber;

  @NonNull
  public final TextView tvOpenCvvCode;

  @NonNull
  public final TextView tvPrepaid;

  /**
   * Parameters follow alphabetical field order; a subclass must pass its mapped slots in this same
   * sequence.
   */
  protected FragmentSingleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, ConstraintLayout clCardContainer, ConstraintLayout clRoot,
      View closeView, View closeView2, View closeViewBottom, CardView cvCard, ImageView ivMasterCard,
      ProgressBar pbCvvLoader, ProgressBar pbPanLoader, View topRelativeView, TextView tvCardDetails,
      TextView tvCardNumber, TextView tvCardNumberText, TextView tvCloseCard, TextView tvCvv,
      TextView tvCvvText, TextView tvExpDate, TextView tvExpDateText, TextView tvFullName,
      TextView tvHideCardNumber, TextView tvHideCvvCode, TextView tvInfoCopied,
      TextView tvOpenCardNumber, TextView tvOpenCvvCode, TextView tvPrepaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.clCardContainer = clCardContainer;
    this.clRoot = clRoot;
    this.closeView = closeView;
    this.closeView2 = closeView2;
    this.closeViewBottom = closeViewBottom;
    this.cvCard = cvCard;
    this.ivMasterCard = ivMasterCard;
    this.pbCvvLoader = pbCvvLoader;
    this.pbPanLoader = pbPanLoader;
    this.topRelativeView = topRelativeView;
    this.tvCardDetails = tvCardDetails;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberText = tvCardNumberText;
    this.tvCloseCard = tvCloseCard;
    this.tvCvv = tvCvv;
    this.tvCvvText = tvCvvText;
    this.tvExpDate = tvExpDate;
    this.tvExpDateText = tvExpDateText;
    this.tvFullName = tvFullName;
    this.tvHideCardNumber = tvHideCardNumber;
    this.tvHideCvvCode = tvHideCvvCode;
    this.tvInfoCopied = tvInfoCopied;
    this.tvOpenCardNumber = tvOpenCardNumber;
    this.tvOpenCvvCode = tvOpenCvvCode;
    this.tvPrepaid = tvPrepaid;
  }

  @NonNull
  public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules; attaching needs a non-null
    // root.
    return ViewDataBinding.<FragmentSingleCardBinding>inflateInternal(inflater, R.layout.fragment_single_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is a detached view tree.
    return ViewDataBinding.<FragmentSingleCardBinding>inflateInternal(inflater, R.layout.fragment_single_card, null, false, component);
  }

  public static FragmentSingleCardBinding bind(@NonNull View view) {
    // The given view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout's resource.
    return (FragmentSingleCardBinding)bind(component, view, R.layout.fragment_single_card);
  }
}
