/*
 * Declares the typed view fields of the order details screen and the static factories that inflate
 * or bind its layout. Every inflate and bind path ends in a ViewDataBinding helper given
 * R.layout.fragment_order_details, which creates the concrete subclass and passes the found views
 * into the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one, so each pair
 * shares one body.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

/**
 * Holds the views of fragment_order_details by id. The layout has no variables, so the binding
 * only exposes its views.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references stay fixed for
   * the binding's life.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnAddPromoCode;

  @NonNull
  public final TextView btnChooseBundle;

  @NonNull
  public final TextView btnEditAddress;

  @NonNull
  public final TextView btnEditContacts;

  @NonNull
  public final TextView btnProceedToCheckout;

  @NonNull
  public final NestedScrollView svData;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBundle;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this sequence: many share the TextView type, so a swap would still compile but point
   * fields at the wrong views. _localFieldCount is handed to ViewDataBinding as the number of
   * observed fields.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnAddPromoCode, TextView btnChooseBundle, TextView
      btnEditAddress, TextView btnEditContacts, TextView btnProceedToCheckout, NestedScrollView
      svData, View topRelativeView, TextView tvAddress, TextView tvBack, TextView tvBundle, TextView
      tvContacts, TextView tvPromoCode, TextView tvTopTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnAddPromoCode = btnAddPromoCode;
    this.btnChooseBundle = btnChooseBundle;
    this.btnEditAddress = btnEditAddress;
    this.btnEditContacts = btnEditContacts;
    this.btnProceedToCheckout = btnProceedToCheckout;
    this.svData = svData;
    this.topRelativeView = topRelativeView;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvBundle = tvBundle;
    this.tvContacts = tvContacts;
    this.tvPromoCode = tvPromoCode;
    this.tvTopTitle = tvTopTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With attachToRoot true, the inflated layout
    // is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout stays detached.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding chosen by the layout id, so the cast narrows it
    // to this type.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
