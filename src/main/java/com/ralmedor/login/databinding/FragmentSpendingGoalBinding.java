/*
 * Exposes the five id'd views of R.layout.fragment_spending_goal as fields, and offers inflate to
 * build the tree or bind to wrap an existing one. Each route ends in ViewDataBinding, which
 * creates the concrete subclass for the layout id. The overloads lacking a component argument
 * forward DataBindingUtil's default component.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

/**
 * Holds the views of fragment_spending_goal by id. The layout has no variables, so the binding
 * only exposes its views.
 */
public abstract class FragmentSpendingGoalBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * The views come in already found by the subclass, in field-name order, and are stored once;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentSpendingGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, View topRelativeView, TextView tvFooter, TextView tvNext, TextView
      tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.topRelativeView = topRelativeView;
    this.tvFooter = tvFooter;
    this.tvNext = tvNext;
    this.tvTitleTop = tvTitleTop;
  }

  @NonNull
  public static FragmentSpendingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root means the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpendingGoalBinding>inflateInternal(inflater, R.layout.fragment_spending_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpendingGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is left unattached and gets no container layout
    // params.
    return ViewDataBinding.<FragmentSpendingGoalBinding>inflateInternal(inflater, R.layout.fragment_spending_goal, null, false, component);
  }

  @NonNull
  public static FragmentSpendingGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is this layout's root, because the binding class is chosen by
    // R.layout.fragment_spending_goal.
    return (FragmentSpendingGoalBinding)bind(component, view, R.layout.fragment_spending_goal);
  }
}
