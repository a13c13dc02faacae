/*
 * Gives callers typed access to the settings screen's two switches and eight text views, plus the
 * bound SettingsViewModel. Every inflate and bind overload ends in ViewDataBinding, passing
 * R.layout.fragment_settings and a binding component, which is the app default unless the caller
 * supplies one. The concrete subclass then fills the view fields through the protected
 * constructor. getViewModel only reads the field that the subclass's setViewModel writes.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;
import com.ralmedor.settings.settings_fragment.SettingsViewModel;

/**
 * Data-binding base for the fragment_settings layout, with the view model as its one variable. A
 * subclass fills the view fields, and callers get instances only through inflate or bind.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat scDzingTokenEnabled;

  @NonNull
  public final SwitchCompat scFreeBundleRenewal;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvFinance;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPersonalSettings;

  @NonNull
  public final TextView tvPrivacyAndSecurity;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers listeners in, 6 for the
   * settings implementation; the views arrive already located in the inflated layout.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat scDzingTokenEnabled, SwitchCompat scFreeBundleRenewal, TextView tvCard,
      TextView tvFinance, TextView tvLegal, TextView tvLogOut, TextView tvNotifications,
      TextView tvPersonalSettings, TextView tvPrivacyAndSecurity, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scDzingTokenEnabled = scDzingTokenEnabled;
    this.scFreeBundleRenewal = scFreeBundleRenewal;
    this.tvCard = tvCard;
    this.tvFinance = tvFinance;
    this.tvLegal = tvLegal;
    this.tvLogOut = tvLogOut;
    this.tvNotifications = tvNotifications;
    this.tvPersonalSettings = tvPersonalSettings;
    this.tvPrivacyAndSecurity = tvPrivacyAndSecurity;
    this.tvVersion = tvVersion;
  }

  /**
   * A null model is accepted: the bound visibilities then fall back to false and the version text
   * to null.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, the same as the four-argument form with a null root
    // and false.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
