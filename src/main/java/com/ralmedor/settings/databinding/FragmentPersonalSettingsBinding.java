/*
 * Gives typed access to the views of the fragment_personal_settings layout and to one bindable
 * view-model variable, and leaves setViewModel and all expression evaluation to a concrete
 * subclass. That subclass locates and casts every view, then passes them to the protected
 * constructor, which stores each one once in a final field. All the static inflate and bind
 * factories end in a ViewDataBinding call with R.layout.fragment_personal_settings. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one, so both routes produce the same binding.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;
import com.ralmedor.settings.personal_settings.PersonalSettingsViewModel;

/**
 * Field prefixes follow the view type: fl fields are FrameLayout rows, tv fields are TextViews, vg
 * fields are LinearLayout groups, and the three Guidelines position the content. All are marked
 * non-null and are assigned only in the constructor.
 */
public abstract class FragmentPersonalSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVerifyYourIdentity;

  @NonNull
  public final FrameLayout flBillingAddress;

  @NonNull
  public final FrameLayout flDateOfBirth;

  @NonNull
  public final FrameLayout flDeliveryAddress;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flFullName;

  @NonNull
  public final FrameLayout flLoginNumber;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final Guideline guidelineTopMargin;

  @NonNull
  public final LinearLayout llPersonalSettings;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLoginNumber;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final LinearLayout vgBillingAddress;

  @NonNull
  public final LinearLayout vgDateOfBirth;

  @NonNull
  public final LinearLayout vgDeliveryAddress;

  @NonNull
  public final LinearLayout vgEmail;

  @NonNull
  public final LinearLayout vgFullName;

  @NonNull
  public final LinearLayout vgLoginNumber;

  /**
   * Holds the view model most recently passed to setViewModel; it is null until that call, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected PersonalSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in. The view arguments must arrive in exactly this order, because position, not
   * name, decides which field receives which view.
   */
  protected FragmentPersonalSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVerifyYourIdentity, FrameLayout flBillingAddress, FrameLayout flDateOfBirth,
      FrameLayout flDeliveryAddress, FrameLayout flEmail, FrameLayout flFullName,
      FrameLayout flLoginNumber, Guideline guidelineEndMargin, Guideline guidelineStartMargin,
      Guideline guidelineTopMargin, LinearLayout llPersonalSettings, TextView tvBack,
      TextView tvBillingAddress, TextView tvDateOfBirth, TextView tvDeliveryAddress,
      TextView tvEmail, TextView tvFullName, TextView tvLoginNumber, TextView tvTitleTop,
      LinearLayout vgBillingAddress, LinearLayout vgDateOfBirth, LinearLayout vgDeliveryAddress,
      LinearLayout vgEmail, LinearLayout vgFullName, LinearLayout vgLoginNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyYourIdentity = btnVerifyYourIdentity;
    this.flBillingAddress = flBillingAddress;
    this.flDateOfBirth = flDateOfBirth;
    this.flDeliveryAddress = flDeliveryAddress;
    this.flEmail = flEmail;
    this.flFullName = flFullName;
    this.flLoginNumber = flLoginNumber;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.guidelineTopMargin = guidelineTopMargin;
    this.llPersonalSettings = llPersonalSettings;
    this.tvBack = tvBack;
    this.tvBillingAddress = tvBillingAddress;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvLoginNumber = tvLoginNumber;
    this.tvTitleTop = tvTitleTop;
    this.vgBillingAddress = vgBillingAddress;
    this.vgDateOfBirth = vgDateOfBirth;
    this.vgDeliveryAddress = vgDeliveryAddress;
    this.vgEmail = vgEmail;
    this.vgFullName = vgFullName;
    this.vgLoginNumber = vgLoginNumber;
  }

  /**
   * The implementation stores the model and schedules a rebind. Null is accepted, and the bound
   * views then receive their empty defaults.
   */
  public abstract void setViewModel(@Nullable PersonalSettingsViewModel viewModel);

  @Nullable
  public PersonalSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the result matches a
    // direct call to that form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do with LayoutInflater: root supplies layout params,
    // and when attachToRoot is true the new hierarchy is added to it.
    return ViewDataBinding.<FragmentPersonalSettingsBinding>inflateInternal(inflater, R.layout.fragment_personal_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPersonalSettingsBinding>inflateInternal(inflater, R.layout.fragment_personal_settings, null, false, component);
  }

  public static FragmentPersonalSettingsBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout; the cast assumes the view
    // belongs to fragment_personal_settings.
    return (FragmentPersonalSettingsBinding)bind(component, view, R.layout.fragment_personal_settings);
  }
}
