/*
 * Wraps the fragment_successful_finance_auto_top_up_cancel layout. Its inflate and bind factories
 * pass that layout id to ViewDataBinding, which returns a subclass whose constructor fills the six
 * final view fields once. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. Each path therefore
 * ends in inflateInternal or the inherited bind with that one id.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_successful_finance_auto_top_up_cancel layout. A subclass
 * fills the view fields, and callers get instances only through inflate or bind.
 */
public abstract class FragmentSuccessfulFinanceAutoTopUpCancelBinding extends ViewDataBinding {
  /**
   * This field, topRelativeView and vBackgroundBottom are plain View references, so only View
   * methods are reachable on them without a cast.
   */
  @NonNull
  public final View bottomRelativeView;

  /**
   * Held as a TextView, so the subclass casts its mapped view to TextView.
   */
  @NonNull
  public final TextView btnOk;

  /**
   * Typed AppCompatImageView, so the mapped view must be of that class or the subclass's cast
   * fails.
   */
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Parameters follow alphabetical field order rather than layout order; the subclass must match
   * them to slots by name.
   */
  protected FragmentSuccessfulFinanceAutoTopUpCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnOk, AppCompatImageView ivLogo,
      View topRelativeView, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOk = btnOk;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentSuccessfulFinanceAutoTopUpCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the global default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulFinanceAutoTopUpCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentSuccessfulFinanceAutoTopUpCancelBinding>inflateInternal(inflater, R.layout.fragment_successful_finance_auto_top_up_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulFinanceAutoTopUpCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view starts without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulFinanceAutoTopUpCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach match the single-argument overload.
    return ViewDataBinding.<FragmentSuccessfulFinanceAutoTopUpCancelBinding>inflateInternal(inflater, R.layout.fragment_successful_finance_auto_top_up_cancel, null, false, component);
  }

  public static FragmentSuccessfulFinanceAutoTopUpCancelBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_successful_finance_auto_top_up_cancel
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessfulFinanceAutoTopUpCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (FragmentSuccessfulFinanceAutoTopUpCancelBinding)bind(component, view, R.layout.fragment_successful_finance_auto_top_up_cancel);
  }
}
