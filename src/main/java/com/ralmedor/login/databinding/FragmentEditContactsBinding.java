/*
 * Binds the edit-contacts layout by looking up each required child view once and keeping it in a
 * final field, so callers reach views without repeated id searches. inflate loads the layout,
 * optionally adds it to the given parent, and passes the result to bind. bind searches the root
 * for each id in turn and builds the binding only when every one is found, otherwise it throws.
 * The root view is held twice, privately as rootView for getRoot and publicly as root, and both
 * refer to the same ConstraintLayout.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.base.custom_views.input_field.InputField;
import com.ralmedor.login.R;

public final class FragmentEditContactsBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final InputField ifEmail;

  @NonNull
  public final InputField ifFirstName;

  @NonNull
  public final InputField ifLastName;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Not looked up by id: bind stores the root view itself here by casting it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView svFieldContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvYourContactsDetails;

  @NonNull
  public final View vFiller;

  @NonNull
  public final Space vTopSpace;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private FragmentEditContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRelativeView, @NonNull TextView btnNext, @NonNull InputField ifEmail,
      @NonNull InputField ifFirstName, @NonNull InputField ifLastName,
      @NonNull LinearLayout llContainer, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView svFieldContainer, @NonNull View topRelativeView,
      @NonNull TextView tvYourContactsDetails, @NonNull View vFiller, @NonNull Space vTopSpace) {
    this.rootView = rootView;
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.ifEmail = ifEmail;
    this.ifFirstName = ifFirstName;
    this.ifLastName = ifLastName;
    this.llContainer = llContainer;
    this.root = root;
    this.svFieldContainer = svFieldContainer;
    this.topRelativeView = topRelativeView;
    this.tvYourContactsDetails = tvYourContactsDetails;
    this.vFiller = vFiller;
    this.vTopSpace = vTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and the caller must add it to a hierarchy.
    return FragmentEditContactsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so the view passed to bind is the
    // layout's own root and never parent. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentEditContactsBinding.bind(root);
  }

  /**
   * Each step writes its id into id before searching, so when a view is missing, id still names
   * it. Example: if ifEmail is absent, the block exits with id equal to R.id.ifEmail and the
   * exception names that resource.
   */
  @NonNull
  public static FragmentEditContactsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.bottomRelativeView;
      // Searches the children of rootView for the id. Null means the layout lacks that view.
      View bottomRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ifEmail;
      InputField ifEmail = ViewBindings.findChildViewById(rootView, id);
      if (ifEmail == null) {
        break missingId;
      }

      id = R.id.ifFirstName;
      InputField ifFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ifFirstName == null) {
        break missingId;
      }

      id = R.id.ifLastName;
      InputField ifLastName = ViewBindings.findChildViewById(rootView, id);
      if (ifLastName == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException, before the remaining lookups.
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

      id = R.id.tvYourContactsDetails;
      TextView tvYourContactsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvYourContactsDetails == null) {
        break missingId;
      }

      id = R.id.vFiller;
      View vFiller = ViewBindings.findChildViewById(rootView, id);
      if (vFiller == null) {
        break missingId;
      }

      id = R.id.vTopSpace;
      Space vTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the private rootView
      // field.
      return new FragmentEditContactsBinding((ConstraintLayout) rootView, bottomRelativeView,
          btnNext, ifEmail, ifFirstName, ifLastName, llContainer, root, svFieldContainer,
          topRelativeView, tvYourContactsDetails, vFiller, vTopSpace);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
