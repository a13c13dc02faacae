/*
 * Abstract data-binding class for the fragment_edit_comment layout, exposing final references to
 * seven of its views with no bindable variable. Among them are the AppCompatEditText etComment and
 * the ConstraintLayout vgTitleEdit. The static inflate and bind factories all route through
 * ViewDataBinding with R.layout.fragment_edit_comment, which creates the concrete subclass that
 * supplies these views to the protected constructor.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_edit_comment.
 */
public abstract class FragmentEditCommentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLimitSymbols;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final ConstraintLayout vgTitleEdit;

  /**
   * Argument order matches the casts in the concrete subclass's constructor, so the two lists must
   * change together.
   */
  protected FragmentEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnNext, AppCompatEditText etComment, TextView tvBack,
      TextView tvLimitSymbols, View vBackgroundBottom, ConstraintLayout vgTitleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.etComment = etComment;
    this.tvBack = tvBack;
    this.tvLimitSymbols = tvLimitSymbols;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vgTitleEdit = vgTitleEdit;
  }

  /**
   * Default component; root lends layout parameters and adopts the view only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCommentBinding>inflateInternal(inflater, R.layout.fragment_edit_comment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the returned root is detached.
   */
  @NonNull
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCommentBinding>inflateInternal(inflater, R.layout.fragment_edit_comment, null, false, component);
  }

  /**
   * The view has to be the root of an inflated fragment_edit_comment layout.
   */
  @NonNull
  public static FragmentEditCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, like the other overloads that take an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentEditCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditCommentBinding)bind(component, view, R.layout.fragment_edit_comment);
  }
}
