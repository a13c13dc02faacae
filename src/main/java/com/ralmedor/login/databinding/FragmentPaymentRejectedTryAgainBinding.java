/*
 * Exposes the views of the fragment_payment_rejected_try_again layout as public final fields,
 * obtained either by inflating the layout or by binding to an existing root. The public inflate
 * and bind overloads fill in the default DataBindingComponent and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. The concrete subclass chosen for that id
 * then hands its found views to the protected constructor. No variables or observable state live
 * here, so a caller can read the fields as soon as the binding is created.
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

public abstract class FragmentPaymentRejectedTryAgainBinding extends ViewDataBinding {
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
  public final TextView tvHighlightedTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvTitleUnderHighlighted;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vTopTitleTextHighlight;

  /**
   * Assigns each supplied view to its field exactly once. Parameters come in field-name order, so
   * a subclass must pass views in that order and not in the layout's visual order.
   */
  protected FragmentPaymentRejectedTryAgainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnTryAgain, ImageView ivLogo,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvBack,
      TextView tvHighlightedTitle, TextView tvTitleTop, TextView tvTitleUnderHighlighted,
      View vBackgroundBottom, View vTopTitleTextHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTryAgain = btnTryAgain;
    this.ivLogo = ivLogo;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvHighlightedTitle = tvHighlightedTitle;
    this.tvTitleTop = tvTitleTop;
    this.tvTitleUnderHighlighted = tvTitleUnderHighlighted;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vTopTitleTextHighlight = vTopTitleTextHighlight;
  }

  @NonNull
  public static FragmentPaymentRejectedTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which stays null until the application registers
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentRejectedTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding is built. attachToRoot decides whether the new
    // tree is added to root or root only provides layout parameters.
    return ViewDataBinding.<FragmentPaymentRejectedTryAgainBinding>inflateInternal(inflater, R.layout.fragment_payment_rejected_try_again, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentRejectedTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentRejectedTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false drops the root view's layout parameters from the XML, since there is
    // no parent to generate them from.
    return ViewDataBinding.<FragmentPaymentRejectedTryAgainBinding>inflateInternal(inflater, R.layout.fragment_payment_rejected_try_again, null, false, component);
  }

  public static FragmentPaymentRejectedTryAgainBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, this wraps it without inflating the layout a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentRejectedTryAgainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this same layout, because the superclass
    // bind picks the binding by the layout id given here.
    return (FragmentPaymentRejectedTryAgainBinding)bind(component, view, R.layout.fragment_payment_rejected_try_again);
  }
}
