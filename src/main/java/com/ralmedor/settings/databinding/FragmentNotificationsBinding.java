/*
 * Declares the notifications screen's binding: three text views exposed as final fields, and a
 * nullable NotificationsViewModel held in mViewModel, which the subclass sets through
 * setViewModel. The static inflate and bind overloads all resolve to
 * R.layout.fragment_notifications. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;
import com.ralmedor.settings.notifications_fragment.NotificationsViewModel;

/**
 * Data-binding base for the fragment_notifications layout, with the view model as its one
 * variable. A subclass fills the view fields, and callers get instances only through inflate or
 * bind.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSms;

  @Bindable
  protected NotificationsViewModel mViewModel;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvEmail, TextView tvSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvEmail = tvEmail;
    this.tvSms = tvSms;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed; in the Impl it leaves
   * the bound texts null and makes clicks do nothing.
   */
  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives the layout parameters and becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_notifications rather than creating one.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
