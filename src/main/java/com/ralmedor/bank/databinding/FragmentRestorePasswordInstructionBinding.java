/*
 * Exposes the views of one layout as public final fields and offers static factories that either
 * inflate that layout or bind a tree already inflated from it. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads that take
 * one explicitly. Only those deprecated overloads reach ViewDataBinding, so inflation and binding
 * each have one code path. Fields are filled once in the constructor and never reassigned, so
 * callers can hold them for the binding's lifetime.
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
 * Binding for R.layout.fragment_restore_password_instruction.
 */
public abstract class FragmentRestorePasswordInstructionBinding extends ViewDataBinding {
  /**
   * Each public field holds the view whose id matches the field name in the layout. The
   * constructor sets it once from the subclass's lookup and it stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHelpMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  protected FragmentRestorePasswordInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      View topRelativeView, TextView tvCancel, TextView tvHelpMessage, TextView tvTitle,
      View vBackgroundBottom) {
    // The component, root and observable-field count go to ViewDataBinding first; only then are
    // the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvHelpMessage = tvHelpMessage;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentRestorePasswordInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument form with the default component, so both overloads share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches the result only when attachToRoot
    // is true, and returns the binding made for that tree.
    return ViewDataBinding.<FragmentRestorePasswordInstructionBinding>inflateInternal(inflater, R.layout.fragment_restore_password_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestorePasswordInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree. The layout_ attributes on its
    // top element only take effect once it is added to a parent.
    return ViewDataBinding.<FragmentRestorePasswordInstructionBinding>inflateInternal(inflater, R.layout.fragment_restore_password_instruction, null, false, component);
  }

  @NonNull
  public static FragmentRestorePasswordInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestorePasswordInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from this layout. The binding is looked up by
    // this layout id and its views are located within that tree.
    return (FragmentRestorePasswordInstructionBinding)bind(component, view, R.layout.fragment_restore_password_instruction);
  }
}
