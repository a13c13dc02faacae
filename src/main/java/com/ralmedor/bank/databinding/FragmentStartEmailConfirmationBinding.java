/*
 * Declares the binding for a confirmation layout of nine views: three plain views, an ImageView
 * and five text views, each in a final public field. A concrete subclass finds them and passes
 * them through the protected constructor in parameter order. The static methods create instances
 * from a LayoutInflater or an existing view, passing this layout's resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component add
 * DataBindingUtil's default component.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_start_email_confirmation.
 */
public abstract class FragmentStartEmailConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The nine views must come in this parameter order; five are TextView, so a swap among them
   * would compile but wire the wrong fields.
   */
  protected FragmentStartEmailConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnNext, ImageView ivLogo,
      View topRelativeView, TextView tvBottomTitle, TextView tvCancel, TextView tvEmailAddress,
      TextView tvTitleTop, View vBackgroundBottom) {
    // Passes the component, root view and observed-field count to the base class before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCancel = tvCancel;
    this.tvEmailAddress = tvEmailAddress;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentStartEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true, the new tree is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the deprecated and the default path reach this call with this layout's fixed resource
    // id.
    return ViewDataBinding.<FragmentStartEmailConfirmationBinding>inflateInternal(inflater, R.layout.fragment_start_email_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating when no parent is available.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root must be added by the caller.
    return ViewDataBinding.<FragmentStartEmailConfirmationBinding>inflateInternal(inflater, R.layout.fragment_start_email_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentStartEmailConfirmationBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartEmailConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because bind looks up the binding by this layout id.
    return (FragmentStartEmailConfirmationBinding)bind(component, view, R.layout.fragment_start_email_confirmation);
  }
}
