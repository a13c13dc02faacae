/*
 * Gives typed access to twelve views of the fragment_top_up_limit layout, among them a
 * ProgressBar. It offers static factories that either inflate that layout or wrap an already
 * inflated view. Each factory reaches a ViewDataBinding helper with the layout id. The concrete
 * subclass in this document resolves the views and hands them to the constructor, which stores
 * each in a final field.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

@SuppressWarnings("unchecked")
public abstract class FragmentTopUpLimitBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;
  @NonNull
  public final TextView btnChange;
  @NonNull
  public final TextView btnIncrease;
  @NonNull
  public final TextView btnIncreaseMax;
  @NonNull
  public final ProgressBar pbLoaderFee;
  @NonNull
  public final View topRelativeView;
  @NonNull
  public final TextView tvCancelTopUp;
  @NonNull
  public final TextView tvChangeAmount;
  @NonNull
  public final TextView tvFeeAmount;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View vBackgroundBottom;
  @NonNull
  public final LinearLayout vgAmountsButton;
  /**
   * The root view is not a parameter here. Callers reach it through getRoot(), and the subclass
   * keeps its own private reference to it.
   */
  protected FragmentTopUpLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnChange, TextView btnIncrease, TextView btnIncreaseMax,
      ProgressBar pbLoaderFee, View topRelativeView, TextView tvCancelTopUp,
      TextView tvChangeAmount, TextView tvFeeAmount, TextView tvTitle, View vBackgroundBottom,
      LinearLayout vgAmountsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnChange = btnChange;
    this.btnIncrease = btnIncrease;
    this.btnIncreaseMax = btnIncreaseMax;
    this.pbLoaderFee = pbLoaderFee;
    this.topRelativeView = topRelativeView;
    this.tvCancelTopUp = tvCancelTopUp;
    this.tvChangeAmount = tvChangeAmount;
    this.tvFeeAmount = tvFeeAmount;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vgAmountsButton = vgAmountsButton;
  }

  @NonNull
  public static FragmentTopUpLimitBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless one has been set,
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpLimitBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The downcast holds only if the layout id maps to a binding of this type.
    return (FragmentTopUpLimitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_up_limit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopUpLimitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpLimitBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and its root gets no
    // layout params from a parent.
    return (FragmentTopUpLimitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_up_limit, null, false, component);
  }

  public static FragmentTopUpLimitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopUpLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopUpLimitBinding)bind(component, view, R.layout.fragment_top_up_limit);
  }
}
