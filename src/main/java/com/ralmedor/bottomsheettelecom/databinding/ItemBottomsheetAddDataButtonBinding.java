/*
 * Gives typed access to the root LinearLayout and the two TextViews of
 * item_bottomsheet_add_data_button. Access comes either from inflating that layout or from
 * wrapping a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding. The three view fields are final and are filled once by the
 * protected constructor.
 */
package com.ralmedor.bottomsheettelecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bottomsheettelecom.R;

/**
 * Abstract binding for item_bottomsheet_add_data_button. Instances come only from the static inflate and bind factories,
 * which return the implementation that the layout id maps to.
 */
public abstract class ItemBottomsheetAddDataButtonBinding extends ViewDataBinding {
  /**
   * The layout's top view, taken by the subclass from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; which mapped slot feeds each parameter is fixed by the subclass.
   */
  protected ItemBottomsheetAddDataButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMain, TextView tvButtonText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvButtonText = tvButtonText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBottomsheetAddDataButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; the returned view still has no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetAddDataButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomsheetAddDataButtonBinding>inflateInternal(inflater, R.layout.item_bottomsheet_add_data_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomsheetAddDataButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomsheetAddDataButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout params are not applied, and the caller must attach
    // the view itself.
    return ViewDataBinding.<ItemBottomsheetAddDataButtonBinding>inflateInternal(inflater, R.layout.item_bottomsheet_add_data_button, null, false, component);
  }

  public static ItemBottomsheetAddDataButtonBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one; this overload has no
    // @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomsheetAddDataButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built; the result is cast to this type.
    return (ItemBottomsheetAddDataButtonBinding)bind(component, view, R.layout.item_bottomsheet_add_data_button);
  }
}
