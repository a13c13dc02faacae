/*
 * Wraps the fragment_successful_delete_card layout. The inflate and bind factories pass its layout
 * id to ViewDataBinding, which returns a subclass whose constructor fills the six final view
 * fields once. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads that take one. Each path therefore reaches inflateInternal
 * or the inherited bind with the same layout id.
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
 * Data-binding base for the fragment_successful_delete_card layout. A subclass fills the view
 * fields, and callers get instances only through inflate or bind.
 */
public abstract class FragmentSuccessfulDeleteCardBinding extends ViewDataBinding {
  /**
   * This field, topRelativeView and vBackgroundBottom are typed as plain View, so only View
   * methods are available on them without a further cast.
   */
  @NonNull
  public final View bottomRelativeView;

  /**
   * Typed as TextView, so the subclass must cast its mapped view to TextView.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass matches each one
   * to its mapped slot by name.
   */
  protected FragmentSuccessfulDeleteCardBinding(Object _bindingComponent, View _root,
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
  public static FragmentSuccessfulDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed globally, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FragmentSuccessfulDeleteCardBinding>inflateInternal(inflater, R.layout.fragment_successful_delete_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give the same inflation as the single-argument overload.
    return ViewDataBinding.<FragmentSuccessfulDeleteCardBinding>inflateInternal(inflater, R.layout.fragment_successful_delete_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_successful_delete_card layout.
   */
  public static FragmentSuccessfulDeleteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessfulDeleteCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type.
    return (FragmentSuccessfulDeleteCardBinding)bind(component, view, R.layout.fragment_successful_delete_card);
  }
}
