/*
 * Binds the manual address-entry layout by finding its two buttons, five input fields, title,
 * scroll container and filler view once and storing them in final fields. inflate always inflates
 * without attaching, adds the root to parent itself when asked, and then calls bind. bind checks
 * each required id in order and constructs the binding only if every lookup succeeds, otherwise it
 * throws with the missing resource name. getRoot returns the private rootView, the same
 * ConstraintLayout that is exposed as root.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.base.custom_views.input_field.InputField;
import com.ralmedor.login.R;

public final class FragmentEditManuallyAddressBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final InputField ifAddressLine1;

  @NonNull
  public final InputField ifAddressLine2;

  @NonNull
  public final InputField ifAddressLine3;

  @NonNull
  public final InputField ifCity;

  @NonNull
  public final InputField ifPostcode;

  /**
   * Filled by casting the root view, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView svFieldContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFiller;

  /**
   * Private, so a binding only comes from bind, after all views are confirmed non-null.
   */
  private FragmentEditManuallyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnNext, @NonNull InputField ifAddressLine1,
      @NonNull InputField ifAddressLine2, @NonNull InputField ifAddressLine3,
      @NonNull InputField ifCity, @NonNull InputField ifPostcode, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView svFieldContainer, @NonNull TextView tvTitle, @NonNull View vFiller) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ifAddressLine1 = ifAddressLine1;
    this.ifAddressLine2 = ifAddressLine2;
    this.ifAddressLine3 = ifAddressLine3;
    this.ifCity = ifCity;
    this.ifPostcode = ifPostcode;
    this.root = root;
    this.svFieldContainer = svFieldContainer;
    this.tvTitle = tvTitle;
    this.vFiller = vFiller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditManuallyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return FragmentEditManuallyAddressBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditManuallyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_edit_manually_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return FragmentEditManuallyAddressBinding.bind(root);
  }

  @NonNull
  public static FragmentEditManuallyAddressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Searches rootView's children; null means the layout does not contain this view.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ifAddressLine1;
      InputField ifAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ifAddressLine1 == null) {
        break missingId;
      }

      id = R.id.ifAddressLine2;
      InputField ifAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ifAddressLine2 == null) {
        break missingId;
      }

      id = R.id.ifAddressLine3;
      InputField ifAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ifAddressLine3 == null) {
        break missingId;
      }

      id = R.id.ifCity;
      InputField ifCity = ViewBindings.findChildViewById(rootView, id);
      if (ifCity == null) {
        break missingId;
      }

      id = R.id.ifPostcode;
      InputField ifPostcode = ViewBindings.findChildViewById(rootView, id);
      if (ifPostcode == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise a ClassCastException is thrown
      // before the remaining lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.svFieldContainer;
      NestedScrollView svFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (svFieldContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFiller;
      View vFiller = ViewBindings.findChildViewById(rootView, id);
      if (vFiller == null) {
        break missingId;
      }

      // Only reached once all eleven lookups have found their views.
      return new FragmentEditManuallyAddressBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          ifAddressLine1, ifAddressLine2, ifAddressLine3, ifCity, ifPostcode, root,
          svFieldContainer, tvTitle, vFiller);
    }
    // The resource name makes the failure message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
