/*
 * Exposes the views of the fragment_confirm_personal_details layout as typed final fields, and
 * offers static factory methods for the binding. The inflate overloads inflate that layout by
 * resource id and return its binding. The bind overloads wrap a tree that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * accept an explicit component. All seventeen view fields are final and are assigned only in the
 * protected constructor, which a concrete subclass calls with views it has already found.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentConfirmPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnAllGood;

  @NonNull
  public final TextView btnChooseBundle;

  @NonNull
  public final TextView btnEditAddress;

  @NonNull
  public final TextView btnEditContacts;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUkraineFlag;

  /**
   * The layout's root view: the subclass fills it from slot 0 of its mapped array, the slot kept
   * for the root.
   */
  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final ScrollView svDetails;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBundleData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustomerDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUkraineHint;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass shown
   * passes 0. Every other argument must be a view of the matching type from this layout.
   */
  protected FragmentConfirmPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnAllGood, TextView btnChooseBundle,
      TextView btnEditAddress, TextView btnEditContacts, ImageView ivLogo, ImageView ivUkraineFlag,
      ConstraintLayout motionContainer, ScrollView svDetails, View topRelativeView,
      TextView tvAddress, TextView tvBundleData, TextView tvCancel, TextView tvCustomerDetails,
      TextView tvTitle, TextView tvUkraineHint, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnAllGood = btnAllGood;
    this.btnChooseBundle = btnChooseBundle;
    this.btnEditAddress = btnEditAddress;
    this.btnEditContacts = btnEditContacts;
    this.ivLogo = ivLogo;
    this.ivUkraineFlag = ivUkraineFlag;
    this.motionContainer = motionContainer;
    this.svDetails = svDetails;
    this.topRelativeView = topRelativeView;
    this.tvAddress = tvAddress;
    this.tvBundleData = tvBundleData;
    this.tvCancel = tvCancel;
    this.tvCustomerDetails = tvCustomerDetails;
    this.tvTitle = tvTitle;
    this.tvUkraineHint = tvUkraineHint;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Without attachToRoot, root is used only for layout parameters; with it, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static FragmentConfirmPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_confirm_personal_details, root, attachToRoot, component);
  }

  /**
   * Through the two-argument overload, this inflates with a null root and attachToRoot false, so
   * the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentConfirmPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_confirm_personal_details, null, false, component);
  }

  /**
   * Wraps an existing fragment_confirm_personal_details tree using the default component.
   */
  public static FragmentConfirmPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPersonalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentConfirmPersonalDetailsBinding)bind(component, view, R.layout.fragment_confirm_personal_details);
  }
}
