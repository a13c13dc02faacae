/*
 * Abstract data-binding class for the enter-email layout. It holds final references to that
 * layout's views and offers static factories that either inflate the layout or bind a view that
 * was already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding.inflateInternal or bind. No view model variable is declared, so a
 * concrete subclass only wires views.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

public abstract class FragmentEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Each view field is assigned exactly once here from the array the subclass builds.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected FragmentEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnContinue, AppCompatEditText etEmail, ImageView ivLogo,
      ConstraintLayout motionContainer, View topRelativeView, TextView tvTitle,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.ivLogo = ivLogo;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email, null, false, component);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper producing this class for this layout id when it binds
    // the given view.
    return (FragmentEnterEmailBinding)bind(component, view, R.layout.fragment_enter_email);
  }
}
