/*
 * Holds typed references to the thirteen views of the fragment_error_not_matching_data layout,
 * including the NestedScrollView svKycInfo and three pairs of TextViews named for a first name, a
 * last name and a date of birth, each with a label. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_error_not_matching_data, and bind
 * overloads wrap a view already inflated from it. Overloads with no component use
 * DataBindingUtil.getDefaultComponent. Every field is final and assigned only in the constructor.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_error_not_matching_data.
 */
public abstract class FragmentErrorNotMatchingDataBinding extends ViewDataBinding {
  /**
   * Three fields are plain View and svKycInfo is a NestedScrollView; the rest are TextViews.
   */
  @NonNull
  public final View bottomRelativeView;

  /**
   * btnUpdate is declared as TextView, so callers set listeners and text through the TextView API.
   */
  @NonNull
  public final TextView btnUpdate;

  /**
   * svKycInfo keeps the NestedScrollView type, so scroll methods can be called on it without a
   * cast.
   */
  @NonNull
  public final NestedScrollView svKycInfo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Each value TextView sits next to its Label TextView in the field list, matching the
   * constructor's parameter order.
   */
  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDateOfBirthLabel;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameLabel;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameLabel;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Subclasses pass the thirteen views in exactly this order; a swap between two TextView
   * parameters would compile and bind the wrong view.
   */
  protected FragmentErrorNotMatchingDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnUpdate, NestedScrollView svKycInfo,
      View topRelativeView, TextView tvCancel, TextView tvDateOfBirth, TextView tvDateOfBirthLabel,
      TextView tvFirstName, TextView tvFirstNameLabel, TextView tvLastName,
      TextView tvLastNameLabel, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnUpdate = btnUpdate;
    this.svKycInfo = svKycInfo;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthLabel = tvDateOfBirthLabel;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameLabel = tvFirstNameLabel;
    this.tvLastName = tvLastName;
    this.tvLastNameLabel = tvLastNameLabel;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only gets its layout
   * parameters.
   */
  @NonNull
  public static FragmentErrorNotMatchingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the layout id in one place for inflate calls that carry a parent; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorNotMatchingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorNotMatchingDataBinding>inflateInternal(inflater, R.layout.fragment_error_not_matching_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentErrorNotMatchingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit null parent and false, the path the one-argument overload uses.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorNotMatchingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorNotMatchingDataBinding>inflateInternal(inflater, R.layout.fragment_error_not_matching_data, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  @NonNull
  public static FragmentErrorNotMatchingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup uses this layout id and the result is cast here, so view is expected to be the
   * layout's root.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorNotMatchingDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorNotMatchingDataBinding)bind(component, view, R.layout.fragment_error_not_matching_data);
  }
}
