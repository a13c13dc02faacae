/*
 * Gives typed access to the eight views of the auto top-up enabled layout, namely the logo, the
 * checkmark, two title texts, a highlight view, the thanks button and two spacer views. It builds
 * instances by inflating fragment_auto_top_up_enabled or by binding an existing root. There is no
 * bindable variable, so callers use the view fields directly. Every inflate path ends in
 * inflateInternal, and every bind path ends in the library's static bind.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_auto_top_up_enabled layout. A subclass fills the view fields,
 * and callers get instances only through inflate or bind.
 */
public abstract class FragmentAutoTopUpEnabledBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvHighlightedTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHighlight;

  /**
   * Each view is assigned once into a final field. A subclass passes the views in this parameter
   * order and passes 0 as _localFieldCount, because nothing is observed.
   */
  protected FragmentAutoTopUpEnabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnThanks, ImageView ivCheckmark,
      AppCompatImageView ivLogo, View topRelativeView, TextView tvHighlightedTitle,
      TextView tvTitle, View vHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnThanks = btnThanks;
    this.ivCheckmark = ivCheckmark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvHighlightedTitle = tvHighlightedTitle;
    this.tvTitle = tvTitle;
    this.vHighlight = vHighlight;
  }

  @NonNull
  public static FragmentAutoTopUpEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoTopUpEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where this layout is inflated. attachToRoot true makes root the parent, and
    // false uses root only for layout params.
    return ViewDataBinding.<FragmentAutoTopUpEnabledBinding>inflateInternal(inflater, R.layout.fragment_auto_top_up_enabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoTopUpEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflation with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoTopUpEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as calling the four-argument overload with a null parent and false.
    return ViewDataBinding.<FragmentAutoTopUpEnabledBinding>inflateInternal(inflater, R.layout.fragment_auto_top_up_enabled, null, false, component);
  }

  public static FragmentAutoTopUpEnabledBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_auto_top_up_enabled layout. The default component
    // is added here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoTopUpEnabledBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's static bind returns a general binding, so the cast narrows it to this type.
    return (FragmentAutoTopUpEnabledBinding)bind(component, view, R.layout.fragment_auto_top_up_enabled);
  }
}
