/*
 * Holds typed references to the views of the fragment_personal_data_clarification layout and
 * provides the ways to obtain them. The protected constructor fills each public final field once,
 * and the static inflate and bind overloads are how callers get an instance. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those counterparts hand the layout id to ViewDataBinding, which inflates or binds
 * the view and returns the matching concrete binding.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.input_field.InputField;

/**
 * Abstract, so callers see only the view fields; the subclass in this package decides which
 * inflated view fills each field.
 */
public abstract class FragmentPersonalDataClarificationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final InputField ifDateOfBirth;

  @NonNull
  public final InputField ifFirstName;

  @NonNull
  public final InputField ifLastName;

  @NonNull
  public final ScrollView svFieldContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final Space tvTitleSpace;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View vBackgroundBottom;

  protected FragmentPersonalDataClarificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, Button btnBottom, InputField ifDateOfBirth,
      InputField ifFirstName, InputField ifLastName, ScrollView svFieldContainer,
      View topRelativeView, TextView tvCancel, TextView tvError, Space tvTitleSpace,
      TextView tvTopTitle, View vBackgroundBottom) {
    // _localFieldCount is the number of observable slots ViewDataBinding tracks for this binding;
    // the subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnBottom = btnBottom;
    this.ifDateOfBirth = ifDateOfBirth;
    this.ifFirstName = ifFirstName;
    this.ifLastName = ifLastName;
    this.svFieldContainer = svFieldContainer;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvTitleSpace = tvTitleSpace;
    this.tvTopTitle = tvTopTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentPersonalDataClarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null; with attachToRoot true the inflated view is added to root, otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalDataClarificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The returned binding is already attached to the newly inflated view, so its fields can be
    // used at once.
    return ViewDataBinding.<FragmentPersonalDataClarificationBinding>inflateInternal(inflater, R.layout.fragment_personal_data_clarification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalDataClarificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalDataClarificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view gets no parent layout params and
    // is not attached; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentPersonalDataClarificationBinding>inflateInternal(inflater, R.layout.fragment_personal_data_clarification, null, false, component);
  }

  /**
   * Use this when the view already exists, for example one inflated without data binding.
   */
  public static FragmentPersonalDataClarificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPersonalDataClarificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be the root of a
    // fragment_personal_data_clarification inflation; the cast relies on that.
    return (FragmentPersonalDataClarificationBinding)bind(component, view, R.layout.fragment_personal_data_clarification);
  }
}
