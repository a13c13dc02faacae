/*
 * Gives typed access to the eight views of the fragment_transaction_details layout, among them a
 * RecyclerView. It offers static factories that either inflate that layout or wrap an already
 * inflated view. Each factory reaches a ViewDataBinding helper with the layout id. The concrete
 * subclass in this document resolves the views and passes them to the constructor, which keeps
 * each in a final field.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.bank.R;

@SuppressWarnings("unchecked")
public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;
  @NonNull
  public final TextView btnDownload;
  /**
   * The layout's root view, which the subclass fills from slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final RecyclerView rvTransactions;
  @NonNull
  public final View topRelativeView;
  @NonNull
  public final TextView tvBack;
  @NonNull
  public final TextView tvReport;
  @NonNull
  public final View vBtnBackground;
  protected FragmentTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnDownload, ConstraintLayout clRoot,
      RecyclerView rvTransactions, View topRelativeView, TextView tvBack, TextView tvReport,
      View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnDownload = btnDownload;
    this.clRoot = clRoot;
    this.rvTransactions = rvTransactions;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvReport = tvReport;
    this.vBtnBackground = vBtnBackground;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless one has been set,
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The downcast holds only if the layout id maps to a binding of this type.
    return (FragmentTransactionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and its root gets no
    // layout params from a parent.
    return (FragmentTransactionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
  }

  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
  }
}
