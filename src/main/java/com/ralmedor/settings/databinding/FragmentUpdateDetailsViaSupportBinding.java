/*
 * Exposes seven views of the fragment_update_details_via_support layout as non-null final fields
 * and offers the ways to get a binding for it. The overloads that take no component pass the
 * default component and delegate. The ones that take a component inflate the layout resource
 * through ViewDataBinding, while bind attaches to a view that is already inflated. Each field is
 * assigned once, in the constructor.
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
 * Data-binding base for the fragment_update_details_via_support layout. A subclass fills the view
 * fields, and callers get instances only through inflate or bind.
 */
public abstract class FragmentUpdateDetailsViaSupportBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument goes
   * straight into the final field of the same name, so the argument order must match the
   * subclass's call.
   */
  protected FragmentUpdateDetailsViaSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      AppCompatImageView ivLogo, View topRelativeView, TextView tvClose, TextView tvTitle,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Supplies the default component so callers need not pass one; attachToRoot decides whether the
   * inflated root is added to root.
   */
  @NonNull
  public static FragmentUpdateDetailsViaSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateDetailsViaSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it. With attachToRoot
    // false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentUpdateDetailsViaSupportBinding>inflateInternal(inflater, R.layout.fragment_update_details_via_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateDetailsViaSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateDetailsViaSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDetailsViaSupportBinding>inflateInternal(inflater, R.layout.fragment_update_details_via_support, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; uses the default component.
   */
  public static FragmentUpdateDetailsViaSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateDetailsViaSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against this layout id and casts it to this type.
    return (FragmentUpdateDetailsViaSupportBinding)bind(component, view, R.layout.fragment_update_details_via_support);
  }
}
