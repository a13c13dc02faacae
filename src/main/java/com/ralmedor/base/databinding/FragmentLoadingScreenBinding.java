/*
 * Declares the three view handles of the loading-screen layout, the circle ImageView, the loader
 * FrameLayout and the plain view vWhite. It also provides static inflate and bind entry points
 * backed by the data binding library. Overloads without a component take the default one and
 * delegate to the deprecated forms, which pass R.layout.fragment_loading_screen on.
 * FragmentLoadingScreenBindingImpl supplies the constructor arguments from its mapped view array.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.R;

public abstract class FragmentLoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circle;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final View vWhite;

  /**
   * Stores the views as given in the order circle, loader, vWhite; the local field count goes to
   * the base class.
   */
  protected FragmentLoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circle, FrameLayout loader, View vWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.loader = loader;
    this.vWhite = vWhite;
  }

  @NonNull
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires a non-null root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentLoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<FragmentLoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_screen, null, false, component);
  }

  public static FragmentLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentLoadingScreenBinding)bind(component, view, R.layout.fragment_loading_screen);
  }
}
