/*
 * Holds nine views of the fragment_opt_in layout, including a ProgressBar and paired label and
 * value TextViews, as final fields. The static inflate and bind methods pass
 * R.layout.fragment_opt_in to ViewDataBinding, which creates the concrete binding, and that
 * binding hands the views to the protected constructor. Overloads without a component parameter
 * supply DataBindingUtil.getDefaultComponent() and call the @Deprecated overloads.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Holds the views of fragment_opt_in that the screen uses.
 */
public abstract class FragmentOptInBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFreeData;

  @NonNull
  public final TextView tvFreeDataValue;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvYouSpent;

  @NonNull
  public final TextView tvYouSpentValue;

  /**
   * vProgress is a ProgressBar, so callers set its progress and maximum through that API.
   */
  @NonNull
  public final ProgressBar vProgress;

  /**
   * The order of these views is fixed by position. Six are TextView, so swapping, for example,
   * tvYouSpentValue and tvFreeDataValue would compile but show values in each other's place.
   */
  protected FragmentOptInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomRelativeView
      , View topRelativeView
      , TextView tvBack
      , TextView tvFreeData
      , TextView tvFreeDataValue
      , TextView tvTitleTop
      , TextView tvYouSpent
      , TextView tvYouSpentValue
      , ProgressBar vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvFreeData = tvFreeData;
    this.tvFreeDataValue = tvFreeDataValue;
    this.tvTitleTop = tvTitleTop;
    this.tvYouSpent = tvYouSpent;
    this.tvYouSpentValue = tvYouSpentValue;
    this.vProgress = vProgress;
  }

  @NonNull
  public static FragmentOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view that parent's layout parameters
    // without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptInBinding>inflateInternal(inflater, R.layout.fragment_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout parameters apply, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptInBinding>inflateInternal(inflater, R.layout.fragment_opt_in, null, false, component);
  }

  public static FragmentOptInBinding bind(@NonNull View view) {
    // Builds a binding over views that are already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library builds this layout's binding type, which it picks from
    // the layout id.
    return (FragmentOptInBinding)bind(component, view, R.layout.fragment_opt_in);
  }
}
