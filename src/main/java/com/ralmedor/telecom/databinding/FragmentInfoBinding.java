/*
 * Exposes sixteen views of the fragment_info layout as non-null final fields and provides the
 * static inflate and bind entry points. Among the fields are a ConstraintLayout named clMain and
 * several paired title and value TextViews. In FragmentInfoBindingImpl, clMain is the layout's
 * root view. The calls without a component supply the default component to the deprecated forms.
 * Those forms inflate or look up this layout resource through ViewDataBinding.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_info that the screen uses.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btSupport;

  @NonNull
  public final TextView btnOk;

  /**
   * In FragmentInfoBindingImpl this is slot 0, the root view itself.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMsdin;

  @NonNull
  public final TextView tvNewNumber;

  @NonNull
  public final TextView tvPacCode;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNewNumber;

  @NonNull
  public final TextView tvTitlePacCode;

  @NonNull
  public final TextView tvTitleRequestDate;

  @NonNull
  public final TextView tvtitleMsdin;

  @NonNull
  public final View vBtnBackground;

  /**
   * Assigns each argument to the final field of the same name. _localFieldCount is the number of
   * observables the subclass tracks; FragmentInfoBindingImpl passes 0.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , TextView btSupport
      , TextView btnOk
      , ConstraintLayout clMain
      , View topRelativeView
      , TextView tvBack
      , TextView tvMsdin
      , TextView tvNewNumber
      , TextView tvPacCode
      , TextView tvRequestDate
      , TextView tvTitle
      , TextView tvTitleNewNumber
      , TextView tvTitlePacCode
      , TextView tvTitleRequestDate
      , TextView tvtitleMsdin
      , View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btSupport = btSupport;
    this.btnOk = btnOk;
    this.clMain = clMain;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvMsdin = tvMsdin;
    this.tvNewNumber = tvNewNumber;
    this.tvPacCode = tvPacCode;
    this.tvRequestDate = tvRequestDate;
    this.tvTitle = tvTitle;
    this.tvTitleNewNumber = tvTitleNewNumber;
    this.tvTitlePacCode = tvTitlePacCode;
    this.tvTitleRequestDate = tvTitleRequestDate;
    this.tvtitleMsdin = tvtitleMsdin;
    this.vBtnBackground = vBtnBackground;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource and returns the binding attached to it.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view against this layout id and casts it to this class.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
