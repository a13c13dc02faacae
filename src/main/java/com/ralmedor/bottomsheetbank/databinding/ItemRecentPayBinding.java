/*
 * Declares the item_recent_pay views clRoot, ivClose, ivIcon, tvAvatar and tvName as public final
 * fields, plus the bindable mData. The inflate and bind factories pass R.layout.item_recent_pay to
 * ViewDataBinding. This module's DataBinderMapperImpl answers that layout id with
 * ItemRecentPayBindingImpl once the root tag checks out. The variable is read through getData and
 * changed through the subclass's setData.
 */
package com.ralmedor.bottomsheetbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bottomsheetbank.R;
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel;

/**
 * Data-binding base for item_recent_pay. Its bindable variable is mData, the row's BSEmodel; the
 * adapter sets the icon, avatar and name itself.
 */
public abstract class ItemRecentPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Protected, so only the subclass writes it, through setData. It is null until the first setData
   * call.
   */
  @Bindable
  protected BSEmodel mData;

  /**
   * In the subclass, clRoot comes from slot 0, so it is the same view as the binding's root.
   */
  protected ItemRecentPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivClose, ImageView ivIcon, TextView tvAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
  }

  @Nullable
  public BSEmodel getData() {
    return mData;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable BSEmodel data);

  @NonNull
  public static ItemRecentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentPayBinding>inflateInternal(inflater, R.layout.item_recent_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentPayBinding>inflateInternal(inflater, R.layout.item_recent_pay, null, false, component);
  }

  public static ItemRecentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentPayBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view whose root tag is not layout/item_recent_pay_0, this module's mapper throws
    // rather than returning a binding.
    return (ItemRecentPayBinding)bind(component, view, R.layout.item_recent_pay);
  }
}
