/*
 * Holds typed, non-null references to the seven views of the login-number-changed success screen,
 * and gives the static ways to get a binding for that layout. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed by R.layout.fragment_login_number_changed_success, which builds
 * the concrete subclass and fills these final fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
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
 * Data-binding base for the fragment_login_number_changed_success layout. A subclass fills the
 * view fields, and callers get instances only through inflate or bind.
 */
public abstract class FragmentLoginNumberChangedSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNumber;

  /**
   * Only a subclass calls this, once it has located the views. _localFieldCount is the number of
   * observable slots that subclass watches; the Impl of this layout passes 0 because the layout
   * has no variables.
   */
  protected FragmentLoginNumberChangedSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, ImageView ivCheckMark,
      AppCompatImageView ivLogo, View topRelativeView, TextView tvOk, TextView tvTitle,
      TextView tvTitleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivCheckMark = ivCheckMark;
    this.ivLogo = ivLogo;
    this.topRelativeView = topRelativeView;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvTitleNumber = tvTitleNumber;
  }

  /**
   * Inflates with an optional parent: root supplies the layout parameters, and the view is added
   * to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLoginNumberChangedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNumberChangedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginNumberChangedSuccessBinding>inflateInternal(inflater, R.layout.fragment_login_number_changed_success, root, attachToRoot, component);
  }

  /**
   * Inflates detached, passing a null parent and attachToRoot false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentLoginNumberChangedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNumberChangedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginNumberChangedSuccessBinding>inflateInternal(inflater, R.layout.fragment_login_number_changed_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and uses the
   * default component.
   */
  public static FragmentLoginNumberChangedSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginNumberChangedSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginNumberChangedSuccessBinding)bind(component, view, R.layout.fragment_login_number_changed_success);
  }
}
