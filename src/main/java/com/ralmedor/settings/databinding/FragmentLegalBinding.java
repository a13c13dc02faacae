/*
 * Gives typed access to the seven text views of the fragment_legal layout through ViewBinding.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, and then
 * always hands the root to bind. bind searches for each required TextView by id in a fixed order
 * and, on the first miss, throws with that view's resource name.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.settings.R;

public final class FragmentLegalBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind fills it with the view it receives, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPrivacyPolicyFinance;

  @NonNull
  public final TextView tvPrivacyPolicyTelecom;

  @NonNull
  public final TextView tvTermsAndConditionsFinance;

  @NonNull
  public final TextView tvTermsAndConditionsFreeMobile;

  @NonNull
  public final TextView tvTermsAndConditionsTelecom;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentLegalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvPrivacyPolicyFinance, @NonNull TextView tvPrivacyPolicyTelecom,
      @NonNull TextView tvTermsAndConditionsFinance,
      @NonNull TextView tvTermsAndConditionsFreeMobile,
      @NonNull TextView tvTermsAndConditionsTelecom, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvPrivacyPolicyFinance = tvPrivacyPolicyFinance;
    this.tvPrivacyPolicyTelecom = tvPrivacyPolicyTelecom;
    this.tvTermsAndConditionsFinance = tvTermsAndConditionsFinance;
    this.tvTermsAndConditionsFreeMobile = tvTermsAndConditionsFreeMobile;
    this.tvTermsAndConditionsTelecom = tvTermsAndConditionsTelecom;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and attachToParent false, so the returned root view is detached.
   */
  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that root is the layout's own root view, which bind
    // needs, and not the parent.
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups below search only under rootView. A view that is missing from there, or a rootView
   * that is not a ConstraintLayout, makes this method throw.
   */
  @NonNull
  public static FragmentLegalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in 'id'.
    int id;
    // The first null lookup leaves id holding that view's id. For example, a layout without
    // tvPrivacyPolicyTelecom stops here with id equal to R.id.tvPrivacyPolicyTelecom, and the four
    // later lookups never run.
    missingId: {
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyFinance;
      TextView tvPrivacyPolicyFinance = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyFinance == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyTelecom;
      TextView tvPrivacyPolicyTelecom = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyTelecom == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsFinance;
      TextView tvTermsAndConditionsFinance = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsFinance == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsFreeMobile;
      TextView tvTermsAndConditionsFreeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsFreeMobile == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsTelecom;
      TextView tvTermsAndConditionsTelecom = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsTelecom == null) {
        break missingId;
      }

      id = R.id.tvTitleTop;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentLegalBinding((ConstraintLayout) rootView, tvBack, tvPrivacyPolicyFinance,
          tvPrivacyPolicyTelecom, tvTermsAndConditionsFinance, tvTermsAndConditionsFreeMobile,
          tvTermsAndConditionsTelecom, tvTitleTop);
    }
    // Converts the int id into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
