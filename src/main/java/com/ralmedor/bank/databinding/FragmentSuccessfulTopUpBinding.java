/*
 * Declares the view fields and static factories for the top-up success layout, which holds two
 * button views, a title and three plain views. The no-component overloads of inflate and bind
 * supply DataBindingUtil's default component and delegate to the overloads that take one. Those
 * overloads hand this layout's id to ViewDataBinding, which either inflates the XML or wraps an
 * existing tree and yields the concrete binding. The protected constructor fixes the six view
 * references once; after that they are final and readable by callers.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_successful_top_up.
 */
public abstract class FragmentSuccessfulTopUpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Passes the observed-field count to ViewDataBinding and stores the views exactly in the order
   * the concrete binding provides them.
   */
  protected FragmentSuccessfulTopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContinue, TextView btnThanks,
      View topRelativeView, TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.btnThanks = btnThanks;
    this.topRelativeView = topRelativeView;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentSuccessfulTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's id through ViewDataBinding and returns the resulting binding.
    return ViewDataBinding.<FragmentSuccessfulTopUpBinding>inflateInternal(inflater, R.layout.fragment_successful_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path for a view that will have no parent at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means root-level layout attributes in the XML get no parent
    // parameters.
    return ViewDataBinding.<FragmentSuccessfulTopUpBinding>inflateInternal(inflater, R.layout.fragment_successful_top_up, null, false, component);
  }

  @NonNull
  public static FragmentSuccessfulTopUpBinding bind(@NonNull View view) {
    // Use this path when the view tree already exists, for example after inflating it elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind for this layout id; the cast narrows the result to this binding
    // type.
    return (FragmentSuccessfulTopUpBinding)bind(component, view, R.layout.fragment_successful_top_up);
  }
}
