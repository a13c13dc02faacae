/*
 * Declares the fifteen typed view fields of the card settings layout and the static factories that
 * inflate that layout or find its binding on an existing view. Inflation goes through
 * inflateInternal and lookup through the framework's bind, both keyed by the layout id, which lets
 * the framework hand back the concrete subclass. Factories without a component argument fill in
 * DataBindingUtil's default component, and the others are deprecated.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_card_settings layout. A subclass fills the view fields, and
 * callers get instances only through inflate or bind.
 */
public abstract class FragmentCardSettingsBinding extends ViewDataBinding {
  /**
   * Two fields are LinearLayout containers and the other thirteen are TextViews. Each is set once
   * in the constructor.
   */
  @NonNull
  public final LinearLayout llCardFinances;

  @NonNull
  public final LinearLayout llCardTelecom;

  @NonNull
  public final TextView tvAutoTopUpTelecom;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDisableFinances;

  @NonNull
  public final TextView tvDisableTelecom;

  @NonNull
  public final TextView tvEditAmount;

  @NonNull
  public final TextView tvEditFinances;

  @NonNull
  public final TextView tvFinancesNoCard;

  @NonNull
  public final TextView tvNextCharge;

  @NonNull
  public final TextView tvNextChargeFinances;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSavedCard;

  @NonNull
  public final TextView tvSavedCardFinances;

  @NonNull
  public final TextView tvTelecomNoCard;

  /**
   * View parameters come in alphabetical order of field name, not layout order, so a subclass must
   * pass each view in that position. Swapping two TextView arguments would still compile and would
   * bind the wrong views.
   */
  protected FragmentCardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCardFinances, LinearLayout llCardTelecom, TextView tvAutoTopUpTelecom,
      TextView tvBack, TextView tvDisableFinances, TextView tvDisableTelecom, TextView tvEditAmount,
      TextView tvEditFinances, TextView tvFinancesNoCard, TextView tvNextCharge,
      TextView tvNextChargeFinances, TextView tvPhoneNumber, TextView tvSavedCard,
      TextView tvSavedCardFinances, TextView tvTelecomNoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCardFinances = llCardFinances;
    this.llCardTelecom = llCardTelecom;
    this.tvAutoTopUpTelecom = tvAutoTopUpTelecom;
    this.tvBack = tvBack;
    this.tvDisableFinances = tvDisableFinances;
    this.tvDisableTelecom = tvDisableTelecom;
    this.tvEditAmount = tvEditAmount;
    this.tvEditFinances = tvEditFinances;
    this.tvFinancesNoCard = tvFinancesNoCard;
    this.tvNextCharge = tvNextCharge;
    this.tvNextChargeFinances = tvNextChargeFinances;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSavedCard = tvSavedCard;
    this.tvSavedCardFinances = tvSavedCardFinances;
    this.tvTelecomNoCard = tvTelecomNoCard;
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the new view its layout params and receives it only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_card_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created on its own, without container
    // layout params.
    return ViewDataBinding.<FragmentCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_card_settings, null, false, component);
  }

  public static FragmentCardSettingsBinding bind(@NonNull View view) {
    // The view should be the root of this layout, since the lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's generic result to this layout's binding type.
    return (FragmentCardSettingsBinding)bind(component, view, R.layout.fragment_card_settings);
  }
}
