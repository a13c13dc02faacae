/*
 * Holds the card security screen's view references: a blur image, a progress bar, five switches,
 * two text views and the container. It also offers static factories that inflate or bind
 * R.layout.fragment_card_security through ViewDataBinding. The non-deprecated inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated forms. Only
 * those deprecated forms call inflateInternal or the base bind with the layout id.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentCardSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlurCardSecurity;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final SwitchCompat scAtmWithdrawals;

  @NonNull
  public final SwitchCompat scContactlessPayments;

  @NonNull
  public final SwitchCompat scLocBaseSecurity;

  @NonNull
  public final SwitchCompat scOnlineTransactions;

  @NonNull
  public final SwitchCompat scSwipePayments;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCardSecurityTitle;

  @NonNull
  public final ConstraintLayout vgCardSecurityContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; it is the number of observed fields the
   * subclass tracks. Each view argument is stored as a public final field.
   */
  protected FragmentCardSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlurCardSecurity, ProgressBar pbLoader, SwitchCompat scAtmWithdrawals,
      SwitchCompat scContactlessPayments, SwitchCompat scLocBaseSecurity,
      SwitchCompat scOnlineTransactions, SwitchCompat scSwipePayments, TextView tvBack,
      TextView tvCardSecurityTitle, ConstraintLayout vgCardSecurityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlurCardSecurity = ivBlurCardSecurity;
    this.pbLoader = pbLoader;
    this.scAtmWithdrawals = scAtmWithdrawals;
    this.scContactlessPayments = scContactlessPayments;
    this.scLocBaseSecurity = scLocBaseSecurity;
    this.scOnlineTransactions = scOnlineTransactions;
    this.scSwipePayments = scSwipePayments;
    this.tvBack = tvBack;
    this.tvCardSecurityTitle = tvCardSecurityTitle;
    this.vgCardSecurityContainer = vgCardSecurityContainer;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Otherwise root is used only for
   * layout parameters, when it is non-null.
   */
  @NonNull
  public static FragmentCardSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardSecurityBinding>inflateInternal(inflater, R.layout.fragment_card_security, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentCardSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardSecurityBinding>inflateInternal(inflater, R.layout.fragment_card_security, null, false, component);
  }

  /**
   * Binds an existing view that was already inflated from this layout, instead of inflating a new
   * one.
   */
  public static FragmentCardSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type.
    return (FragmentCardSecurityBinding)bind(component, view, R.layout.fragment_card_security);
  }
}
