/*
 * Gives typed access to the icon, the LinearLayout container and the label of
 * item_bottomsheet_button. Access comes either from inflating the layout or from wrapping a view
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and hand off to their deprecated twins. Those twins pass the layout id to
 * ViewDataBinding. The three view fields are final and are filled once by the protected
 * constructor.
 */
package com.ralmedor.bottomsheettelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bottomsheettelecom.R;

/**
 * Abstract binding for item_bottomsheet_button. Instances come only from the static inflate and bind factories,
 * which return the implementation that the layout id maps to.
 */
public abstract class ItemBottomsheetButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The layout's top view; the subclass supplies it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvButtonText;

  /**
   * Parameter order here is ivIcon, llMain, tvButtonText; the subclass maps slots to that order.
   */
  protected ItemBottomsheetButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llMain, TextView tvButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tvButtonText = tvButtonText;
  }

  @NonNull
  public static ItemBottomsheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the new view keeps no parent while root still shapes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomsheetButtonBinding>inflateInternal(inflater, R.layout.item_bottomsheet_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomsheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root and its XML layout params are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomsheetButtonBinding>inflateInternal(inflater, R.layout.item_bottomsheet_button, null, false, component);
  }

  public static ItemBottomsheetButtonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; this overload has no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomsheetButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created, and the result is cast to this type.
    return (ItemBottomsheetButtonBinding)bind(component, view, R.layout.item_bottomsheet_button);
  }
}
