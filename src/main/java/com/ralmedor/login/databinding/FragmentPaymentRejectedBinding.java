/*
 * Gives typed access to the views of the fragment_payment_rejected layout, either by inflating
 * that layout or by wrapping a root that is already inflated. Every public static entry point ends
 * in ViewDataBinding.inflateInternal or the protected bind. Those build the concrete subclass,
 * which passes the views it found up through the constructor. The constructor stores each view
 * once, in a final field. The class declares no layout variables, so once it is created its fields
 * are its whole contract.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

public abstract class FragmentPaymentRejectedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Subclasses supply each view already cast to its field type. _localFieldCount is how many
   * observable fields the binding tracks. Since every field is final, the set of views is fixed
   * for the binding's life.
   */
  protected FragmentPaymentRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnTryAgain, ImageView ivLogo,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvBack, TextView tvTitleTop,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTryAgain = btnTryAgain;
    this.ivLogo = ivLogo;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentPaymentRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentPaymentRejectedBinding>inflateInternal(inflater, R.layout.fragment_payment_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout parameters from the XML are not resolved against
    // any container, so the caller must attach the view with parameters of its own.
    return ViewDataBinding.<FragmentPaymentRejectedBinding>inflateInternal(inflater, R.layout.fragment_payment_rejected, null, false, component);
  }

  public static FragmentPaymentRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentRejectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated instance of fragment_payment_rejected, because this
    // layout id decides which binding class is built around it.
    return (FragmentPaymentRejectedBinding)bind(component, view, R.layout.fragment_payment_rejected);
  }
}
