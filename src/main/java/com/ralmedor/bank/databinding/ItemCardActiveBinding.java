/*
 * Declares non-null handles to six views of R.layout.item_card_active: a CardView, a
 * ConstraintLayout and four TextViews. Every inflate and bind overload ends in ViewDataBinding,
 * which returns the concrete subclass; that subclass's constructor sets these final fields once.
 * Overloads with no component argument fetch DataBindingUtil's default component and forward to
 * the deprecated ones.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.item_card_active.
 */
public abstract class ItemCardActiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final TextView tvAddedToGpay;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Only subclasses call this, passing the views already cast in this parameter order, which
   * follows field order rather than the order of the views in the layout.
   */
  protected ItemCardActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardContainer, CardView cvCard, TextView tvAddedToGpay,
      TextView tvCardType, TextView tvHeader, TextView tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardContainer = clCardContainer;
    this.cvCard = cvCard;
    this.tvAddedToGpay = tvAddedToGpay;
    this.tvCardType = tvCardType;
    this.tvHeader = tvHeader;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated item is added to root; with false,
   * root only provides layout parameters.
   */
  @NonNull
  public static ItemCardActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_card_active through ViewDataBinding; the component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemCardActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardActiveBinding>inflateInternal(inflater, R.layout.item_card_active, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the item root gets no parent layout parameters.
   */
  @NonNull
  public static ItemCardActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardActiveBinding>inflateInternal(inflater, R.layout.item_card_active, null, false, component);
  }

  /**
   * Expects the root of an inflated copy of this layout and casts the mapped binding to this type.
   */
  @NonNull
  public static ItemCardActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardActiveBinding)bind(component, view, R.layout.item_card_active);
  }
}
