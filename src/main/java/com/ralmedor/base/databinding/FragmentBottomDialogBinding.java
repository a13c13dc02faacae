/*
 * Wraps the bottom-dialog layout's root FrameLayout and eleven child views as typed final fields
 * behind ViewBinding. Inflation always ends in bind, which looks up each child in a fixed order
 * and stops at the first id it cannot find. Every public field here is a descendant found by id,
 * and the root is held only for getRoot.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.base.R;

public final class FragmentBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbReceivePromo;

  @NonNull
  public final CheckBox cbTermsFinance;

  @NonNull
  public final CheckBox cbTermsUse;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final TextView tvButtonContinue;

  @NonNull
  public final TextView tvReceivePromo;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTermsFinance;

  @NonNull
  public final FrameLayout vgReceiveEmails;

  @NonNull
  public final FrameLayout vgTermsFinance;

  @NonNull
  public final FrameLayout vgTermsUse;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbReceivePromo, @NonNull CheckBox cbTermsFinance,
      @NonNull CheckBox cbTermsUse, @NonNull ImageView ivBlur, @NonNull TextView tvButtonContinue,
      @NonNull TextView tvReceivePromo, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTermsFinance, @NonNull FrameLayout vgReceiveEmails,
      @NonNull FrameLayout vgTermsFinance, @NonNull FrameLayout vgTermsUse) {
    this.rootView = rootView;
    this.cbReceivePromo = cbReceivePromo;
    this.cbTermsFinance = cbTermsFinance;
    this.cbTermsUse = cbTermsUse;
    this.ivBlur = ivBlur;
    this.tvButtonContinue = tvButtonContinue;
    this.tvReceivePromo = tvReceivePromo;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsFinance = tvTermsFinance;
    this.vgReceiveEmails = vgReceiveEmails;
    this.vgTermsFinance = vgTermsFinance;
    this.vgTermsUse = vgTermsUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, whatever the flag says; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for use in the error message.
    int id;
    // Lookups run in field order, and the first null leaves the block, so views after it are not
    // searched.
    missingId: {
      id = R.id.cbReceivePromo;
      CheckBox cbReceivePromo = ViewBindings.findChildViewById(rootView, id);
      if (cbReceivePromo == null) {
        break missingId;
      }

      id = R.id.cbTermsFinance;
      CheckBox cbTermsFinance = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsFinance == null) {
        break missingId;
      }

      id = R.id.cbTermsUse;
      CheckBox cbTermsUse = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsUse == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.tvButtonContinue;
      TextView tvButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContinue == null) {
        break missingId;
      }

      id = R.id.tvReceivePromo;
      TextView tvReceivePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePromo == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsFinance;
      TextView tvTermsFinance = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsFinance == null) {
        break missingId;
      }

      id = R.id.vgReceiveEmails;
      // The generic lookup returns whatever view has this id, so a view of another type fails at
      // this assignment with ClassCastException.
      FrameLayout vgReceiveEmails = ViewBindings.findChildViewById(rootView, id);
      if (vgReceiveEmails == null) {
        break missingId;
      }

      id = R.id.vgTermsFinance;
      FrameLayout vgTermsFinance = ViewBindings.findChildViewById(rootView, id);
      if (vgTermsFinance == null) {
        break missingId;
      }

      id = R.id.vgTermsUse;
      FrameLayout vgTermsUse = ViewBindings.findChildViewById(rootView, id);
      if (vgTermsUse == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentBottomDialogBinding((FrameLayout) rootView, cbReceivePromo, cbTermsFinance,
          cbTermsUse, ivBlur, tvButtonContinue, tvReceivePromo, tvTermsAndConditions,
          tvTermsFinance, vgReceiveEmails, vgTermsFinance, vgTermsUse);
    }
    // Turns the numeric id into its resource name, such as one ending in id/vgTermsUse, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
