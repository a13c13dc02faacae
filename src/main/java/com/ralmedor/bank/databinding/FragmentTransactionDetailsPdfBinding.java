/*
 * Holds typed references to the back label, PDF viewer and save-or-share label of the
 * transaction-details PDF screen, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_transaction_details_pdf, and both bind overloads reach ViewDataBinding.bind
 * with the same layout id. The object callers get is therefore whichever concrete subclass the
 * data-binding runtime maps to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.github.barteksc.pdfviewer.PDFView;
import com.ralmedor.bank.R;

public abstract class FragmentTransactionDetailsPdfBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSaveOrShare;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvBack;

  protected FragmentTransactionDetailsPdfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSaveOrShare, PDFView pdfView, TextView tvBack) {
    // The base class records the root and the count of observed fields before the final view
    // fields are set; the subclass supplies views already cast to these types.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveOrShare = btnSaveOrShare;
    this.pdfView = pdfView;
    this.tvBack = tvBack;
  }

  @NonNull
  public static FragmentTransactionDetailsPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetailsPdfBinding>inflateInternal(inflater, R.layout.fragment_transaction_details_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailsPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTransactionDetailsPdfBinding>inflateInternal(inflater, R.layout.fragment_transaction_details_pdf, null, false, component);
  }

  public static FragmentTransactionDetailsPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTransactionDetailsPdfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout; the layout id tells the runtime which binding
    // class to build.
    return (FragmentTransactionDetailsPdfBinding)bind(component, view, R.layout.fragment_transaction_details_pdf);
  }
}
