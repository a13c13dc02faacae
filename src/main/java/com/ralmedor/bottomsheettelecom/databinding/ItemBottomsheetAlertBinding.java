/*
 * Gives typed access to the icon, close button and description text of item_bottomsheet_alert.
 * Access comes from inflating the layout or from wrapping a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to their
 * deprecated twins. Those twins pass the layout id to ViewDataBinding. The root view has no field
 * here; only the three child views are exposed, each set once by the protected constructor.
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
 * Abstract binding for item_bottomsheet_alert. Instances come only from the static inflate and bind factories,
 * which return the implementation that the layout id maps to.
 */
public abstract class ItemBottomsheetAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAlertDescription;

  /**
   * The root LinearLayout is not a parameter; the subclass keeps it privately in its own field.
   */
  protected ItemBottomsheetAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivIcon, TextView tvAlertDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvAlertDescription = tvAlertDescription;
  }

  @NonNull
  public static ItemBottomsheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view stays detached, though a non-null root still provides its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomsheetAlertBinding>inflateInternal(inflater, R.layout.item_bottomsheet_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomsheetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML layout params of the root view are ignored.
    return ViewDataBinding.<ItemBottomsheetAlertBinding>inflateInternal(inflater, R.layout.item_bottomsheet_alert, null, false, component);
  }

  public static ItemBottomsheetAlertBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_bottomsheet_alert; this overload is not marked
    // @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomsheetAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id given here, then cast to this type.
    return (ItemBottomsheetAlertBinding)bind(component, view, R.layout.item_bottomsheet_alert);
  }
}
