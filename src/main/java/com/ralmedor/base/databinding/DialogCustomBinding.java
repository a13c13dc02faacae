/*
 * Exposes the six views of the dialog_custom layout, two images and four text views, as public
 * final fields. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_custom, and the bind overloads end in ViewDataBinding.bind with that id, so the
 * subclass constructor is handed views already found. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(); the ones that take a component are deprecated.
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

/**
 * Abstract binding for dialog_custom. Instances come only from the static inflate and bind factories,
 * which return the implementation that the layout id maps to.
 */
public abstract class DialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivUkraineFlag;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUkraineHint;

  /**
   * Protected, so only a subclass can build the binding. It assigns the views as given and does no
   * null checks of its own.
   */
  protected DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBlur, ImageView ivUkraineFlag, TextView tvButton1, TextView tvButton2, TextView tvTitle, TextView tvUkraineHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlur = ivBlur;
    this.ivUkraineFlag = ivUkraineFlag;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvTitle = tvTitle;
    this.tvUkraineHint = tvUkraineHint;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lets the inflated tree take layout parameters from the container, and attachToRoot
    // decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomBinding>inflateInternal(inflater, R.layout.dialog_custom, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_custom rather than inflating a new one.
   */
  public static DialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomBinding)bind(component, view, R.layout.dialog_custom);
  }
}
