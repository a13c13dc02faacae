/*
 * Holds typed references to the seven views of the fragment_error_incorrect_document_types layout
 * and offers static factories that build them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, which inflates that resource and returns the binding made for
 * it. The bind overloads attach to a view tree that has already been inflated. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent. The fields are assigned
 * once in the constructor and are final.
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

/**
 * Binding for R.layout.fragment_error_incorrect_document_types.
 */
public abstract class FragmentErrorIncorrectDocumentTypesBinding extends ViewDataBinding {
  /**
   * bottomRelativeView, topRelativeView and vBackgroundBottom are typed only as View, so callers
   * get no subclass methods on them; the TextView fields can take text directly.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Only subclasses call this, passing the looked-up views in parameter order; the base keeps the
   * component, the root and the count of observed fields.
   */
  protected FragmentErrorIncorrectDocumentTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      TextView btnTryAgain, View topRelativeView, TextView tvBack, TextView tvTitleTop,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.btnTryAgain = btnTryAgain;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself, as with LayoutInflater.
   */
  @NonNull
  public static FragmentErrorIncorrectDocumentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate path inflates the same resource; component may
   * be null.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorIncorrectDocumentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorIncorrectDocumentTypesBinding>inflateInternal(inflater, R.layout.fragment_error_incorrect_document_types, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentErrorIncorrectDocumentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, the path the one-argument inflate takes.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorIncorrectDocumentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorIncorrectDocumentTypesBinding>inflateInternal(inflater, R.layout.fragment_error_incorrect_document_types, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component instead of inflating again.
   */
  @NonNull
  public static FragmentErrorIncorrectDocumentTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared bind lookup is keyed by this layout id and its result is cast to this type, so view
   * is expected to be the root of fragment_error_incorrect_document_types.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorIncorrectDocumentTypesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorIncorrectDocumentTypesBinding)bind(component, view, R.layout.fragment_error_incorrect_document_types);
  }
}
