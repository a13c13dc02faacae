/*
 * Holds the change-email screen's view references, including the InputField for the address, the
 * change and cancel text views, and the relative and background views. It also offers static
 * factories for R.layout.fragment_change_email. The non-deprecated inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated forms. Only those
 * deprecated forms call ViewDataBinding's inflateInternal or bind with the layout id.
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

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.input_field.InputField;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final InputField ifEmailAddress;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The ten views
   * become public final fields in the order given.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnChange, InputField ifEmailAddress,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvBack, TextView tvCancel,
      TextView tvChangeEmail, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnChange = btnChange;
    this.ifEmailAddress = ifEmailAddress;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvChangeEmail = tvChangeEmail;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding result to this type.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
