/*
 * Typed entry point for R.layout.fragment_about_ttm_finance, which exposes no view fields. The
 * inflate overloads inflate the layout and return its binding, and bind wraps a view that was
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * inflateInternal or ViewDataBinding.bind.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_about_ttm_finance.
 */
public abstract class FragmentAboutTtmFinanceBinding extends ViewDataBinding {
  /**
   * Only subclasses can call this, and _localFieldCount tells the base class how many observable
   * fields the subclass watches.
   */
  protected FragmentAboutTtmFinanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAboutTtmFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutTtmFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the layout id and the component reach inflateInternal, which chooses the concrete
    // binding class for this layout.
    return ViewDataBinding.<FragmentAboutTtmFinanceBinding>inflateInternal(inflater, R.layout.fragment_about_ttm_finance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutTtmFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutTtmFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the returned root
    // view to a parent.
    return ViewDataBinding.<FragmentAboutTtmFinanceBinding>inflateInternal(inflater, R.layout.fragment_about_ttm_finance, null, false, component);
  }

  @NonNull
  public static FragmentAboutTtmFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutTtmFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_about_ttm_finance layout, because the cast assumes that
    // the binding returned for it is of this type.
    return (FragmentAboutTtmFinanceBinding)bind(component, view, R.layout.fragment_about_ttm_finance);
  }
}
