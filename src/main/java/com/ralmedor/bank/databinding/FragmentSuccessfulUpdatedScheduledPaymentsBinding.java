/*
 * Declares seven view fields and static factories for the updated-scheduled-payments success
 * layout, which contains two image views, a button view, a title and three plain views. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default one and forward
 * to the component-taking versions. Those versions give this layout's resource id to
 * ViewDataBinding, which inflates the XML or wraps existing views and returns the concrete
 * binding. The protected constructor stores each view once, and because the fields are final they
 * cannot be swapped afterwards.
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
 * Binding for R.layout.fragment_successful_updated_scheduled_payments.
 */
public abstract class FragmentSuccessfulUpdatedScheduledPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Hands the observed-field count to ViewDataBinding and assigns the seven views in parameter
   * order, so callers must supply them in that order.
   */
  protected FragmentSuccessfulUpdatedScheduledPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnThanks, ImageView ivCheckmark,
      ImageView ivLogo, View topRelativeView, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnThanks = btnThanks;
    this.ivCheckmark = ivCheckmark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentSuccessfulUpdatedScheduledPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, and attachToRoot decides whether root becomes the
    // parent or only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulUpdatedScheduledPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout by id and builds the matching binding.
    return ViewDataBinding.<FragmentSuccessfulUpdatedScheduledPaymentsBinding>inflateInternal(inflater, R.layout.fragment_successful_updated_scheduled_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulUpdatedScheduledPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the resulting root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulUpdatedScheduledPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the XML root's layout attributes have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentSuccessfulUpdatedScheduledPaymentsBinding>inflateInternal(inflater, R.layout.fragment_successful_updated_scheduled_payments, null, false, component);
  }

  @NonNull
  public static FragmentSuccessfulUpdatedScheduledPaymentsBinding bind(@NonNull View view) {
    // Binds views that were already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulUpdatedScheduledPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base bind for this layout id and casts the result to this type.
    return (FragmentSuccessfulUpdatedScheduledPaymentsBinding)bind(component, view, R.layout.fragment_successful_updated_scheduled_payments);
  }
}
