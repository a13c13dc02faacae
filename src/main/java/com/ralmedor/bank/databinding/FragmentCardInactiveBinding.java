/*
 * Holds the six views of the inactive-card screen as public final fields assigned once by the
 * protected constructor. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.fragment_card_inactive, and the shorter forms supply DataBindingUtil's default
 * component.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentCardInactiveBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOrderNewPhysicalCard;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBackToMainScreen;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Views must be passed in this alphabetical field order. Three are TextView and three are View,
   * so swapping two of the same type compiles but wires the wrong view to a field.
   */
  protected FragmentCardInactiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnOrderNewPhysicalCard, View topRelativeView,
      TextView tvBackToMainScreen, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOrderNewPhysicalCard = btnOrderNewPhysicalCard;
    this.topRelativeView = topRelativeView;
    this.tvBackToMainScreen = tvBackToMainScreen;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentCardInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCardInactiveBinding>inflateInternal(inflater, R.layout.fragment_card_inactive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentCardInactiveBinding>inflateInternal(inflater, R.layout.fragment_card_inactive, null, false, component);
  }

  public static FragmentCardInactiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardInactiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so view must come from this layout.
    return (FragmentCardInactiveBinding)bind(component, view, R.layout.fragment_card_inactive);
  }
}
