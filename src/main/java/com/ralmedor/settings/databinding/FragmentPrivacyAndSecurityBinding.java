/*
 * Abstract binding for the fragment_privacy_and_security layout that exposes the root
 * ConstraintLayout, the fingerprint SwitchCompat and two TextViews as public final fields, and
 * holds one bindable view model. The subclass implements setViewModel and uses the model to decide
 * whether scFingerprint is shown. Instances come only from the static factories. Overloads without
 * a component substitute DataBindingUtil.getDefaultComponent(), and the rest pass
 * R.layout.fragment_privacy_and_security to ViewDataBinding.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;
import com.ralmedor.settings.privacy_and_security.PrivacyAndSecurityViewModel;

/**
 * Data-binding base for the fragment_privacy_and_security layout, with the view model as its one
 * variable. A subclass fills the view fields, and callers get instances only through inflate or
 * bind.
 */
public abstract class FragmentPrivacyAndSecurityBinding extends ViewDataBinding {
  /**
   * Refers to the layout's top ConstraintLayout, which the subclass takes from slot 0 of its
   * bindings.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat scFingerprint;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPinAndPasswordSettings;

  /**
   * Set only through setViewModel in the subclass; null until then and may be reset to null.
   */
  @Bindable
  protected PrivacyAndSecurityViewModel mViewModel;

  /**
   * Stores views found by the subclass; the local field count is passed on so ViewDataBinding can
   * track that many observed fields.
   */
  protected FragmentPrivacyAndSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView, SwitchCompat scFingerprint, TextView tvBack,
      TextView tvPinAndPasswordSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.scFingerprint = scFingerprint;
    this.tvBack = tvBack;
    this.tvPinAndPasswordSettings = tvPinAndPasswordSettings;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies BR.viewModel listeners and
   * requests a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable PrivacyAndSecurityViewModel viewModel);

  @Nullable
  public PrivacyAndSecurityViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: params from root, and added to
    // root when attachToRoot is true.
    return ViewDataBinding.<FragmentPrivacyAndSecurityBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the root view.
    return ViewDataBinding.<FragmentPrivacyAndSecurityBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_security, null, false, component);
  }

  public static FragmentPrivacyAndSecurityBinding bind(@NonNull View view) {
    // Default-component shortcut for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyAndSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_privacy_and_security, which is how
    // ViewDataBinding selects this binding.
    return (FragmentPrivacyAndSecurityBinding)bind(component, view, R.layout.fragment_privacy_and_security);
  }
}
