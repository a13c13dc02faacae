/*
 * Gives typed access to the five views of the item_bottom_sheet_offer_big layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component and passes it to its deprecated
 * twin. That twin hands this layout's id to ViewDataBinding. The view fields are final and are set
 * once by the protected constructor, so they never change for a given binding.
 */
package com.ralmedor.bottomsheettelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bottomsheettelecom.R;

/**
 * Abstract binding for item_bottom_sheet_offer_big. Instances come only from the static inflate and bind factories,
 * which return the implementation that the layout id maps to.
 */
public abstract class ItemBottomSheetOfferBigBinding extends ViewDataBinding {
  /**
   * The layout's top view; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout ccMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBig;

  @NonNull
  public final TextView tvOfferDescription;

  /**
   * Views are stored in parameter order; the subclass decides which mapped slot feeds each
   * parameter, and passes 0 as _localFieldCount because nothing is observed.
   */
  protected ItemBottomSheetOfferBigBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ccMain, ImageView ivClose, ImageView ivIcon, ImageView ivIconBig, TextView tvOfferDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccMain = ccMain;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivIconBig = ivIconBig;
    this.tvOfferDescription = tvOfferDescription;
  }

  @NonNull
  public static ItemBottomSheetOfferBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root, though a non-null root still
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetOfferBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetOfferBigBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_offer_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetOfferBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's XML layout params are dropped and the caller must add
    // the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetOfferBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetOfferBigBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_offer_big, null, false, component);
  }

  public static ItemBottomSheetOfferBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetOfferBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, selects which binding class is built; the result is
    // then cast to this type.
    return (ItemBottomSheetOfferBigBinding)bind(component, view, R.layout.item_bottom_sheet_offer_big);
  }
}
