/*
 * Gives typed fields for the five id'd views of R.layout.fragment_successful_docs_review. They are
 * filled either by inflate, which builds the tree, or by bind, which wraps one already inflated.
 * Both go through ViewDataBinding to create the concrete subclass, and the shorter overloads pass
 * DataBindingUtil's default component to the longer ones.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

/**
 * Holds the views of fragment_successful_docs_review by id. The layout has no variables, so the
 * binding only exposes its views.
 */
public abstract class FragmentSuccessfulDocsReviewBinding extends ViewDataBinding {
  /**
   * Set only by the constructor; being final, each field keeps the view that was found at bind
   * time.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the observed-field tracking in ViewDataBinding, and the subclass passes
   * 0; the views come in sorted by field name.
   */
  protected FragmentSuccessfulDocsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnOk, ImageView ivCheckMark, View topRelativeView, TextView
      tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOk = btnOk;
    this.ivCheckMark = ivCheckMark;
    this.topRelativeView = topRelativeView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSuccessfulDocsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessfulDocsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, returning the subclass for this layout.
    return ViewDataBinding.<FragmentSuccessfulDocsReviewBinding>inflateInternal(inflater, R.layout.fragment_successful_docs_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulDocsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessfulDocsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached.
    return ViewDataBinding.<FragmentSuccessfulDocsReviewBinding>inflateInternal(inflater, R.layout.fragment_successful_docs_review, null, false, component);
  }

  @NonNull
  public static FragmentSuccessfulDocsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessfulDocsReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the existing view to its binding by layout id, so view should be this layout's
    // root.
    return (FragmentSuccessfulDocsReviewBinding)bind(component, view, R.layout.fragment_successful_docs_review);
  }
}
