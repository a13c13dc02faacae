/*
 * Abstract binding for the fragment_enter_personal_details layout. It holds non-null references to
 * fourteen views: four InputFields, the scroll view, texts, an image and layout spacers. Each
 * static factory reaches ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component parameter pass DataBindingUtil.getDefaultComponent() into the
 * deprecated variants that take one.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.input_field.InputField;

/**
 * Binding for R.layout.fragment_enter_personal_details.
 */
public abstract class FragmentEnterPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final InputField ifDateOfBirth;

  @NonNull
  public final InputField ifEmail;

  @NonNull
  public final InputField ifFirstName;

  @NonNull
  public final InputField ifLastName;

  @NonNull
  public final ImageView ivUkraineFlag;

  @NonNull
  public final NestedScrollView svPersonalDetails;

  @NonNull
  public final TextView textBirthdayHint;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUkraineHint;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * A subclass supplies the views already cast to their types, in this parameter order, along with
   * its count of observed fields for ViewDataBinding.
   */
  protected FragmentEnterPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, InputField ifDateOfBirth, InputField ifEmail,
      InputField ifFirstName, InputField ifLastName, ImageView ivUkraineFlag,
      NestedScrollView svPersonalDetails, TextView textBirthdayHint, View topRelativeView, TextView tvCancel, TextView tvNext,
      TextView tvTitle, TextView tvUkraineHint, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ifDateOfBirth = ifDateOfBirth;
    this.ifEmail = ifEmail;
    this.ifFirstName = ifFirstName;
    this.ifLastName = ifLastName;
    this.ivUkraineFlag = ivUkraineFlag;
    this.svPersonalDetails = svPersonalDetails;
    this.textBirthdayHint = textBirthdayHint;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvUkraineHint = tvUkraineHint;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentEnterPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for this layout id.
    return ViewDataBinding.<FragmentEnterPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_enter_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentEnterPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_enter_personal_details, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  @NonNull
  public static FragmentEnterPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_enter_personal_details.
    return (FragmentEnterPersonalDetailsBinding)bind(component, view, R.layout.fragment_enter_personal_details);
  }
}
