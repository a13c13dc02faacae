/*
 * Holds typed references to the checking-information layout's seven views, plus a slot for a
 * CheckingInformationViewModel. Bindings are created by inflating
 * R.layout.fragment_checking_information or by attaching to a view inflated from it. The view
 * model is read through getViewModel and written only through the abstract setViewModel, which a
 * subclass implements. The inflate and bind overloads funnel into ViewDataBinding library calls
 * with the layout id.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.checking_information.CheckingInformationViewModel;

/**
 * Binding for R.layout.fragment_checking_information.
 */
public abstract class FragmentCheckingInformationBinding extends ViewDataBinding {
  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvComeBackLater;

  @NonNull
  public final TextView tvDescriptionBottom;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vIndicator;

  @Bindable
  protected CheckingInformationViewModel mViewModel;

  /**
   * Subclasses pass the seven views in this parameter order.
   */
  protected FragmentCheckingInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topRelativeView, TextView tvChecking, TextView tvComeBackLater,
      TextView tvDescriptionBottom, TextView tvTitleTop, View vDivider, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRelativeView = topRelativeView;
    this.tvChecking = tvChecking;
    this.tvComeBackLater = tvComeBackLater;
    this.tvDescriptionBottom = tvDescriptionBottom;
    this.tvTitleTop = tvTitleTop;
    this.vDivider = vDivider;
    this.vIndicator = vIndicator;
  }

  /**
   * Abstract so the concrete binding controls how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable CheckingInformationViewModel viewModel);

  @Nullable
  public CheckingInformationViewModel getViewModel() {
    // Returns null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckingInformationBinding>inflateInternal(inflater, R.layout.fragment_checking_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached.
    return ViewDataBinding.<FragmentCheckingInformationBinding>inflateInternal(inflater, R.layout.fragment_checking_information, null, false, component);
  }

  @NonNull
  public static FragmentCheckingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentCheckingInformationBinding)bind(component, view, R.layout.fragment_checking_information);
  }
}
