/*
 * Abstract data-binding class for the fragment_email_check layout, holding final references to
 * fourteen of its views with no bindable variable. Among them are two ImageViews and the
 * ConstraintLayout motionContainer. The static inflate and bind factories pass
 * R.layout.fragment_email_check to ViewDataBinding, which creates the concrete subclass. That
 * subclass resolves the views and passes them to the protected constructor, so instances come only
 * from these factories.
 */
package com.ralmedor.bank.databinding;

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

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_email_check.
 */
public abstract class FragmentEmailCheckBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnCantUseLink;

  @NonNull
  public final TextView btnDidntGetEmail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUkraineFlag;

  /**
   * Typed ConstraintLayout, so the view that carries this id in the layout must be a
   * ConstraintLayout or the subclass's cast fails.
   */
  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvUkraineHint;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Fourteen views in field order; the concrete subclass must supply them in exactly this order
   * from its bindings array.
   */
  protected FragmentEmailCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnCantUseLink, TextView btnDidntGetEmail, ImageView ivLogo,
      ImageView ivUkraineFlag, ConstraintLayout motionContainer, View topRelativeView,
      TextView tvBack, TextView tvBottomTitle, TextView tvEmailAddress, TextView tvTimer,
      TextView tvTitleTop, TextView tvUkraineHint, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnCantUseLink = btnCantUseLink;
    this.btnDidntGetEmail = btnDidntGetEmail;
    this.ivLogo = ivLogo;
    this.ivUkraineFlag = ivUkraineFlag;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvBottomTitle = tvBottomTitle;
    this.tvEmailAddress = tvEmailAddress;
    this.tvTimer = tvTimer;
    this.tvTitleTop = tvTitleTop;
    this.tvUkraineHint = tvUkraineHint;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Default component; root gives layout parameters and adopts the view only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflating overloads end in this one or its parentless sibling, each calling
   * inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailCheckBinding>inflateInternal(inflater, R.layout.fragment_email_check, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root comes back detached.
   */
  @NonNull
  public static FragmentEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailCheckBinding>inflateInternal(inflater, R.layout.fragment_email_check, null, false, component);
  }

  /**
   * Needs the root of an inflated fragment_email_check layout; the result is cast to this type.
   */
  @NonNull
  public static FragmentEmailCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailCheckBinding)bind(component, view, R.layout.fragment_email_check);
  }
}
