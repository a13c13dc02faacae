/*
 * Gives typed access to the seven views of the auto top-up disabled layout. These are a logo, a
 * checkmark, a FrameLayout that holds the title, a highlight view, the thanks button and two
 * spacer views. It creates bindings by inflating fragment_auto_top_up_disabled or by binding an
 * existing root. With no bindable variable, callers handle clicks and content through these
 * fields.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_auto_top_up_disabled layout. A subclass fills the view
 * fields, and callers get instances only through inflate or bind.
 */
public abstract class FragmentAutoTopUpDisabledBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final View vHighlight;

  /**
   * Each view is stored once in a final field. The subclass passes its views cast from the mapped
   * array, and passes 0 as _localFieldCount.
   */
  protected FragmentAutoTopUpDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnThanks, FrameLayout flTitle,
      ImageView ivCheckmark, AppCompatImageView ivLogo, View topRelativeView, View vHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnThanks = btnThanks;
    this.flTitle = flTitle;
    this.ivCheckmark = ivCheckmark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.vHighlight = vHighlight;
  }

  @NonNull
  public static FragmentAutoTopUpDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoTopUpDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id. attachToRoot chooses between
    // adding the tree to root and using root only for layout params.
    return ViewDataBinding.<FragmentAutoTopUpDisabledBinding>inflateInternal(inflater, R.layout.fragment_auto_top_up_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoTopUpDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflation with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoTopUpDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null parent and false.
    return ViewDataBinding.<FragmentAutoTopUpDisabledBinding>inflateInternal(inflater, R.layout.fragment_auto_top_up_disabled, null, false, component);
  }

  public static FragmentAutoTopUpDisabledBinding bind(@NonNull View view) {
    // Binds a view that is already the root of a fragment_auto_top_up_disabled layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoTopUpDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result to this type.
    return (FragmentAutoTopUpDisabledBinding)bind(component, view, R.layout.fragment_auto_top_up_disabled);
  }
}
