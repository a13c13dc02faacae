/*
 * Declares non-null handles to eleven views of R.layout.item_card_delivered: a CardView, three
 * ImageViews and seven TextViews. Each inflate and bind overload goes through ViewDataBinding,
 * which inflates or maps the layout and returns the concrete subclass. That subclass's constructor
 * assigns these final fields exactly once. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated ones that accept it.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.item_card_delivered.
 */
public abstract class ItemCardDeliveredBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivCircle3;

  @NonNull
  public final ImageView ivCircles2;

  @NonNull
  public final TextView tvEstimateDeliveryDate;

  @NonNull
  public final TextView tvOrdered;

  @NonNull
  public final TextView tvOrderedDate;

  @NonNull
  public final TextView tvShipped;

  @NonNull
  public final TextView tvShippedDate;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTitleTop2;

  /**
   * Called only from subclasses, which must pass the views already cast in this parameter order;
   * the order follows the fields, not the layout.
   */
  protected ItemCardDeliveredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCard, ImageView ivCircle2, ImageView ivCircle3, ImageView ivCircles2,
      TextView tvEstimateDeliveryDate, TextView tvOrdered, TextView tvOrderedDate,
      TextView tvShipped, TextView tvShippedDate, TextView tvSpecial, TextView tvTitleTop2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircles2 = ivCircles2;
    this.tvEstimateDeliveryDate = tvEstimateDeliveryDate;
    this.tvOrdered = tvOrdered;
    this.tvOrderedDate = tvOrderedDate;
    this.tvShipped = tvShipped;
    this.tvShippedDate = tvShippedDate;
    this.tvSpecial = tvSpecial;
    this.tvTitleTop2 = tvTitleTop2;
  }

  /**
   * A non-null root with attachToRoot true receives the inflated item; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemCardDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_card_delivered through ViewDataBinding; component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemCardDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardDeliveredBinding>inflateInternal(inflater, R.layout.item_card_delivered, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the item's root is left detached and without parent layout parameters.
   */
  @NonNull
  public static ItemCardDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardDeliveredBinding>inflateInternal(inflater, R.layout.item_card_delivered, null, false, component);
  }

  /**
   * Maps the root of an already inflated copy of this layout and casts the result to this type.
   */
  @NonNull
  public static ItemCardDeliveredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDeliveredBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardDeliveredBinding)bind(component, view, R.layout.item_card_delivered);
  }
}
