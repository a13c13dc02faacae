/*
 * View binding for fragment_promo_accepted, with no data-binding observers. bind looks up each
 * required child by id in a fixed order and either builds the holder with all of them or throws,
 * naming the first id not found. inflate always inflates without attaching and then, if asked,
 * adds the root to the parent itself before binding. The root ConstraintLayout is exposed both
 * through getRoot and as motionContainer.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.login.R;

public final class FragmentPromoAcceptedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnCool;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvAccepted;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvWillReceive;

  private FragmentPromoAcceptedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRelativeView, @NonNull TextView btnCool,
      @NonNull ConstraintLayout motionContainer, @NonNull View topRelativeView,
      @NonNull TextView tvAccepted, @NonNull TextView tvPromoCode, @NonNull TextView tvWillReceive) {
    this.rootView = rootView;
    this.bottomRelativeView = bottomRelativeView;
    this.btnCool = btnCool;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvAccepted = tvAccepted;
    this.tvPromoCode = tvPromoCode;
    this.tvWillReceive = tvWillReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView explicitly gives the same result
    // as attaching. A true attachToParent requires a non-null parent, because addView on null
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_promo_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoAcceptedBinding bind(@NonNull View rootView) {
    // id always holds the lookup being attempted, so the code after the labeled block can name the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the exception.
    missingId: {
      id = R.id.bottomRelativeView;
      View bottomRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeView == null) {
        break missingId;
      }

      id = R.id.btnCool;
      TextView btnCool = ViewBindings.findChildViewById(rootView, id);
      if (btnCool == null) {
        break missingId;
      }

      // The root itself is used, with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout motionContainer = (ConstraintLayout) rootView;

      id = R.id.topRelativeView;
      View topRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeView == null) {
        break missingId;
      }

      id = R.id.tvAccepted;
      TextView tvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvWillReceive;
      TextView tvWillReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvWillReceive == null) {
        break missingId;
      }

      return new FragmentPromoAcceptedBinding((ConstraintLayout) rootView, bottomRelativeView,
          btnCool, motionContainer, topRelativeView, tvAccepted, tvPromoCode, tvWillReceive);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, such as one
    // ending in id/btnCool, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
