/*
 * Binds the manual address form layout to typed view fields. inflate builds the view tree from the
 * layout resource detached, adds it to the given parent only when asked, and hands it to bind.
 * bind looks up every required child by id before building the object, so a binding never exists
 * with a field unfilled. If any child is absent, bind throws instead of returning a partial
 * binding. The root ConstraintLayout is reachable both through getRoot and through the root field.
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

public final class FragmentManuallyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomRelativeView;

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
   * Same object as rootView: bind casts the root view itself rather than searching for a child
   * with this id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView svFieldContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFiller;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentManuallyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRelativeView, @NonNull TextView btnCancel, @NonNull TextView btnNext,
      @NonNull InputField ifAddressLine1, @NonNull InputField ifAddressLine2,
      @NonNull InputField ifAddressLine3, @NonNull InputField ifCity,
      @NonNull InputField ifPostcode, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView svFieldContainer, @NonNull View topRelativeView,
      @NonNull TextView tvTitle, @NonNull View vFiller) {
    this.rootView = rootView;
    this.bottomRelativeView = bottomRelativeView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ifAddressLine1 = ifAddressLine1;
    this.ifAddressLine2 = ifAddressLine2;
    this.ifAddressLine3 = ifAddressLine3;
    this.ifCity = ifCity;
    this.ifPostcode = ifPostcode;
    this.root = root;
    this.svFieldContainer = svFieldContainer;
    this.topRelativeView = topRelativeView;
    this.tvTitle = tvTitle;
    this.vFiller = vFiller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManuallyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere; the caller must add it or use it
    // as a fragment's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManuallyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView, so bind
    // receives the same root view in both cases.
    View root = inflater.inflate(R.layout.fragment_manually_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManuallyAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so the value at the break is the failing lookup's
    // id. For example, if only btnNext is absent, the first two lookups pass and id is
    // R.id.btnNext when the block is left.
    missingId: {
      id = R.id.bottomRelativeView;
      View bottomRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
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

      // No lookup here; a root that is not a ConstraintLayout fails with ClassCastException rather
      // than the missing-view error below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.svFieldContainer;
      NestedScrollView svFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (svFieldContainer == null) {
        break missingId;
      }

      id = R.id.topRelativeView;
      View topRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeView == null) {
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

      // The root view is passed twice, once as the private rootView and once as the public root
      // field.
      return new FragmentManuallyAddressBinding((ConstraintLayout) rootView, bottomRelativeView,
          btnCancel, btnNext, ifAddressLine1, ifAddressLine2, ifAddressLine3, ifCity, ifPostcode,
          root, svFieldContainer, topRelativeView, tvTitle, vFiller);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
