/*
 * View-binding holder for the email-notifications layout. It keeps the root ConstraintLayout,
 * three SwitchCompat toggles and a back TextView as final fields, with no variables and no
 * rebinding. The private constructor means instances come only from the static factories. inflate
 * builds the view tree and passes it to bind, which looks up each required child by id and throws
 * if one is absent. getRoot returns the inflated root so the caller can place it in its own
 * hierarchy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.settings.R;

public final class FragmentEmailNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat scPartnerOffers;

  @NonNull
  public final SwitchCompat scPersonalisedOffers;

  @NonNull
  public final SwitchCompat scProductNotifications;

  @NonNull
  public final TextView tvBack;

  private FragmentEmailNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scPartnerOffers, @NonNull SwitchCompat scPersonalisedOffers,
      @NonNull SwitchCompat scProductNotifications, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.scPartnerOffers = scPartnerOffers;
    this.scPersonalisedOffers = scPersonalisedOffers;
    this.scProductNotifications = scProductNotifications;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind always receives this layout's own root rather
    // than the parent. When attaching is asked for, it is done by hand right after.
    View root = inflater.inflate(R.layout.fragment_email_notifications, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailNotificationsBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block. The method returns from inside the
    // block only when all four views are found.
    missingId: {
      id = R.id.scPartnerOffers;
      SwitchCompat scPartnerOffers = ViewBindings.findChildViewById(rootView, id);
      if (scPartnerOffers == null) {
        break missingId;
      }

      id = R.id.scPersonalisedOffers;
      SwitchCompat scPersonalisedOffers = ViewBindings.findChildViewById(rootView, id);
      if (scPersonalisedOffers == null) {
        break missingId;
      }

      id = R.id.scProductNotifications;
      SwitchCompat scProductNotifications = ViewBindings.findChildViewById(rootView, id);
      if (scProductNotifications == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout, as the root of this layout is.
      return new FragmentEmailNotificationsBinding((ConstraintLayout) rootView, scPartnerOffers,
          scPersonalisedOffers, scProductNotifications, tvBack);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tvBack
    // is reported by the full resource name of R.id.tvBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
