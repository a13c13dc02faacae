/*
 * Declares the four typed view handles of the switch-bundle dialog layout and the static entry
 * points that build a binding for it through the data binding library. Overloads without a
 * component argument fetch the default component and delegate to the deprecated overloads. Those
 * overloads pass R.layout.dialog_switch_bundle to inflateInternal, or to bind for a view that is
 * already inflated. DialogSwitchBundleBindingImpl fills the four fields through the protected
 * constructor.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.R;

public abstract class DialogSwitchBundleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * The local field count goes straight to the base class, and the views are stored as given in
   * the order ivBlur, tvSkip, tvTitle, tvYes, which a subclass must follow because three of them
   * share the type TextView.
   */
  protected DialogSwitchBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlur, TextView tvSkip, TextView tvTitle, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlur = ivBlur;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogSwitchBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.<DialogSwitchBundleBinding>inflateInternal(inflater, R.layout.dialog_switch_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<DialogSwitchBundleBinding>inflateInternal(inflater, R.layout.dialog_switch_bundle, null, false, component);
  }

  public static DialogSwitchBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogSwitchBundleBinding)bind(component, view, R.layout.dialog_switch_bundle);
  }
}
