/*
 * Declares typed, non-null handles to seven views of
 * R.layout.fragment_verification_request_declined, along with the static calls that produce them.
 * Every inflate and bind overload ends in ViewDataBinding. ViewDataBinding inflates or walks the
 * layout and returns a concrete subclass, whose constructor fills these final fields once. The
 * overloads that take no component argument look up DataBindingUtil's default component and
 * forward to the deprecated ones that take it.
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
 * Binding for R.layout.fragment_verification_request_declined.
 */
public abstract class FragmentVerificationRequestDeclinedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnUploadAdditionalDocs;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Only subclasses call this. They pass the views already cast and in field order, and
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected FragmentVerificationRequestDeclinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      TextView btnUploadAdditionalDocs, View topRelativeView, TextView tvBack, TextView tvTitle,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.btnUploadAdditionalDocs = btnUploadAdditionalDocs;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with
   * attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentVerificationRequestDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null, which is what getDefaultComponent returns when no default was set.
   */
  @NonNull
  @Deprecated
  public static FragmentVerificationRequestDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationRequestDeclinedBinding>inflateInternal(inflater, R.layout.fragment_verification_request_declined, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the layout's root gets no parent layout
   * parameters and stays detached.
   */
  @NonNull
  public static FragmentVerificationRequestDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationRequestDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationRequestDeclinedBinding>inflateInternal(inflater, R.layout.fragment_verification_request_declined, null, false, component);
  }

  /**
   * The view should be the root of an inflated copy of this layout; the result is cast to this
   * type.
   */
  @NonNull
  public static FragmentVerificationRequestDeclinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationRequestDeclinedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerificationRequestDeclinedBinding)bind(component, view, R.layout.fragment_verification_request_declined);
  }
}
