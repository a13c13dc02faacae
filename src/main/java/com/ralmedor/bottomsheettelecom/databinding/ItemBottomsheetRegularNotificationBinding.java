/*
 * Gives typed access to the icon, close button and description text of
 * item_bottomsheet_regular_notification. Access comes from inflating the layout or from wrapping a
 * view already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to their deprecated twins. Those twins pass the layout id to
 * ViewDataBinding. The root view has no field here; only the three children are exposed, each set
 * once by the protected constructor.
 */
package com.ralmedor.bottomsheettelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bottomsheettelecom.R;

/**
 * Abstract binding for item_bottomsheet_regular_notification. Instances come only from the static inflate and bind factories,
 * which return the implementation that the layout id maps to.
 */
public abstract class ItemBottomsheetRegularNotificationBinding extends ViewDataBinding {
  /**
   * Close icon; the subclass reads it from slot 3, although it is the first parameter.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRegularNotificationDescription;

  /**
   * The root LinearLayout is not passed up; the subclass holds it privately.
   */
  protected ItemBottomsheetRegularNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivIcon, TextView tvRegularNotificationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvRegularNotificationDescription = tvRegularNotificationDescription;
  }

  @NonNull
  public static ItemBottomsheetRegularNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the view detached, while a non-null root still supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetRegularNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomsheetRegularNotificationBinding>inflateInternal(inflater, R.layout.item_bottomsheet_regular_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomsheetRegularNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is used, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetRegularNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the root's XML layout params are not applied.
    return ViewDataBinding.<ItemBottomsheetRegularNotificationBinding>inflateInternal(inflater, R.layout.item_bottomsheet_regular_notification, null, false, component);
  }

  public static ItemBottomsheetRegularNotificationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; this overload has no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomsheetRegularNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, and the result is cast to this type.
    return (ItemBottomsheetRegularNotificationBinding)bind(component, view, R.layout.item_bottomsheet_regular_notification);
  }
}
