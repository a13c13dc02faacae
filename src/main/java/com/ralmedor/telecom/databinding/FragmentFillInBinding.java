/*
 * Abstract binding for the fragment_fill_in layout, holding fifteen views as final fields. These
 * include three InputField widgets from the shared custom views, a field container inside a
 * NestedScrollView, navigation texts for next, back and cancel, and several spacer and background
 * views. Static inflate and bind factories reach the layout through ViewDataBinding. The overloads
 * without a component supply DataBindingUtil's default one.
 */
package com.ralmedor.telecom.databinding;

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

import com.ralmedor.base.custom_views.input_field.InputField;
import com.ralmedor.telecom.R;

public abstract class FragmentFillInBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final InputField ifMobileNetwork;

  @NonNull
  public final InputField ifNumber;

  @NonNull
  public final InputField ifPACcode;

  @NonNull
  public final LinearLayout llFieldsContainerFirstPage;

  @NonNull
  public final NestedScrollView svFieldContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Space tvTitleSpace;

  @NonNull
  public final Space tvTopSpace;

  @NonNull
  public final View vBtnBackground;

  @NonNull
  public final View vFiller;

  /**
   * All fifteen views are passed in alphabetical order of field name, and _localFieldCount tells
   * the base class how many observed fields to track; a subclass must cast its views into the same
   * order.
   */
  protected FragmentFillInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnNext, InputField ifMobileNetwork, InputField ifNumber,
      InputField ifPACcode, LinearLayout llFieldsContainerFirstPage, NestedScrollView svFieldContainer,
      View topRelativeView, TextView tvBack, TextView tvCancel, TextView tvTitle, Space tvTitleSpace,
      Space tvTopSpace, View vBtnBackground, View vFiller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.ifMobileNetwork = ifMobileNetwork;
    this.ifNumber = ifNumber;
    this.ifPACcode = ifPACcode;
    this.llFieldsContainerFirstPage = llFieldsContainerFirstPage;
    this.svFieldContainer = svFieldContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvTitleSpace = tvTitleSpace;
    this.tvTopSpace = tvTopSpace;
    this.vBtnBackground = vBtnBackground;
    this.vFiller = vFiller;
  }

  @NonNull
  public static FragmentFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so callers need only the inflater, the parent
    // and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_fill_in by id and returns its binding; when attachToRoot
    // is true, the tree is also added to root.
    return ViewDataBinding.<FragmentFillInBinding>inflateInternal(inflater, R.layout.fragment_fill_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, and the container's layout params
    // are not applied to its root.
    return ViewDataBinding.<FragmentFillInBinding>inflateInternal(inflater, R.layout.fragment_fill_in, null, false, component);
  }

  public static FragmentFillInBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillInBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by view and fragment_fill_in's layout id, and the cast
    // expects a view inflated from that layout.
    return (FragmentFillInBinding)bind(component, view, R.layout.fragment_fill_in);
  }
}
