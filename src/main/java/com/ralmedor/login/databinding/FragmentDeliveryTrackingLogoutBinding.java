/*
 * Declares the binding type for the delivery-tracking logout layout. It holds final references to
 * seven views of that layout and one bindable view-model slot. Its static factories either inflate
 * the layout or bind a view that is already inflated. The non-deprecated factories fetch the
 * DataBindingUtil default component and pass it to their deprecated overloads, which give the
 * layout resource to the ViewDataBinding helpers. The concrete subclass fills the fields through
 * the protected constructor and supplies setViewModel.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;
import com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutViewModel;

/**
 * Callers depend only on these fields and factories. Storing a view model and scheduling a rebind
 * is left to the subclass.
 */
public abstract class FragmentDeliveryTrackingLogoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnBackground;

  @Bindable
  protected DeliveryTrackingLogoutViewModel mViewModel;

  protected FragmentDeliveryTrackingLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, ConstraintLayout rootView,
      View topRelativeView, TextView tvCancel, TextView tvContinue, TextView tvTitle,
      View vBtnBackground) {
    // _localFieldCount goes to ViewDataBinding unchanged. The view arguments must already be the
    // matching views of the inflated layout, because the fields are final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.rootView = rootView;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
    this.vBtnBackground = vBtnBackground;
  }

  public abstract void setViewModel(@Nullable DeliveryTrackingLogoutViewModel viewModel);

  @Nullable
  public DeliveryTrackingLogoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeliveryTrackingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTrackingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast through the type parameter assumes that this layout resource belongs to this
    // binding type.
    return ViewDataBinding.<FragmentDeliveryTrackingLogoutBinding>inflateInternal(inflater, R.layout.fragment_delivery_tracking_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryTrackingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTrackingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentDeliveryTrackingLogoutBinding>inflateInternal(inflater, R.layout.fragment_delivery_tracking_logout, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryTrackingLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTrackingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast relies on view
    // being the root of this layout.
    return (FragmentDeliveryTrackingLogoutBinding)bind(component, view, R.layout.fragment_delivery_tracking_logout);
  }
}
