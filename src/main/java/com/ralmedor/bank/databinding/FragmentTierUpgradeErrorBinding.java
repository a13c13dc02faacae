/*
 * Gives typed access to the views of the fragment_tier_upgrade_error layout and offers static
 * factories that either inflate that layout or wrap an already inflated view. Each factory ends in
 * a ViewDataBinding helper called with the layout id. The concrete subclass in this document then
 * looks up the seven views and passes them to the constructor, which keeps each one in a final
 * field.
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

@SuppressWarnings("unchecked")
public abstract class FragmentTierUpgradeErrorBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;
  @NonNull
  public final TextView btnContactSupport;
  @NonNull
  public final TextView btnUploadFilesAgain;
  @NonNull
  public final View topRelativeView;
  @NonNull
  public final TextView tvClose;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View vBackgroundBottom;
  /**
   * Receives views the subclass has already resolved, so the fields point at the views that
   * existed when the binding was built. The subclass passes 0 as _localFieldCount.
   */
  protected FragmentTierUpgradeErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContactSupport,
      TextView btnUploadFilesAgain, View topRelativeView, TextView tvClose, TextView tvTitle,
      View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContactSupport = btnContactSupport;
    this.btnUploadFilesAgain = btnUploadFilesAgain;
    this.topRelativeView = topRelativeView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentTierUpgradeErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one has been set,
    // and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTierUpgradeErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The downcast holds only if the layout id maps to a binding of this type.
    return (FragmentTierUpgradeErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tier_upgrade_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTierUpgradeErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTierUpgradeErrorBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree whose root gets no
    // layout params from a parent.
    return (FragmentTierUpgradeErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tier_upgrade_error, null, false, component);
  }

  public static FragmentTierUpgradeErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTierUpgradeErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTierUpgradeErrorBinding)bind(component, view, R.layout.fragment_tier_upgrade_error);
  }
}
