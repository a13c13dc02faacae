/*
 * Exposes the artefacts-downloading error layout's id'd views as final fields, plus static ways to
 * get an instance. The inflate overloads build a fresh view tree from
 * R.layout.fragment_error_artefacts_downloading, and bind attaches to a view that already exists.
 * The overloads without a component delegate to the deprecated ones, passing DataBindingUtil's
 * default component.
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
 * Binding for R.layout.fragment_error_artefacts_downloading.
 */
public abstract class FragmentErrorArtefactsDownloadingBinding extends ViewDataBinding {
  /**
   * The Views here are plain View fields, while btnContactSupport, tvClose and tvTitleTop are
   * TextViews, matching the casts the implementation makes.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  protected FragmentErrorArtefactsDownloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      View topRelativeView, TextView tvClose, TextView tvTitleTop, View vBackgroundBottom) {
    // The base class receives the local field count; the implementation passes 0 because no
    // observable fields are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.topRelativeView = topRelativeView;
    this.tvClose = tvClose;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentErrorArtefactsDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component is the supported path; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorArtefactsDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root. If it is false, root only shapes the
    // layout parameters. A null root gives neither.
    return ViewDataBinding.<FragmentErrorArtefactsDownloadingBinding>inflateInternal(inflater, R.layout.fragment_error_artefacts_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorArtefactsDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorArtefactsDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the returned root is unattached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentErrorArtefactsDownloadingBinding>inflateInternal(inflater, R.layout.fragment_error_artefacts_downloading, null, false, component);
  }

  @NonNull
  public static FragmentErrorArtefactsDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorArtefactsDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects the binding built for view, and the result is cast to this
    // type. So view should be the root inflated from this layout.
    return (FragmentErrorArtefactsDownloadingBinding)bind(component, view, R.layout.fragment_error_artefacts_downloading);
  }
}
