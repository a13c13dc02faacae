/*
 * Exposes six views of the close-bank layout as typed fields and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in the
 * base library's inflateInternal or bind call keyed by R.layout.fragment_close_bank. Overloads
 * lacking a component argument first fetch DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the fields once through the protected constructor.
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
 * Binding for R.layout.fragment_close_bank.
 */
public abstract class FragmentCloseBankBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it keeps the view found when
   * the binding was built.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBtnBackground;

  /**
   * Views arrive in declaration order; swapping two arguments of the same type here would compile
   * yet bind the wrong views.
   */
  protected FragmentCloseBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnConfirm, View topRelativeView, TextView tvBack,
      TextView tvTitleTop, View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirm = btnConfirm;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitleTop = tvTitleTop;
    this.vBtnBackground = vBtnBackground;
  }

  @NonNull
  public static FragmentCloseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloseBankBinding>inflateInternal(inflater, R.layout.fragment_close_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloseBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached from any view group.
    return ViewDataBinding.<FragmentCloseBankBinding>inflateInternal(inflater, R.layout.fragment_close_bank, null, false, component);
  }

  @NonNull
  public static FragmentCloseBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding made for this layout id.
    return (FragmentCloseBankBinding)bind(component, view, R.layout.fragment_close_bank);
  }
}
