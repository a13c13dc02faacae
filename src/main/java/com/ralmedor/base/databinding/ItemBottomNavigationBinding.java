/*
 * Wraps the bottom navigation item layout so callers get typed, non-null references to four image
 * views and a notifications text inside a LinearLayout root. Both inflate overloads hand the view
 * to bind, which looks up each child by id and builds the holder only when every lookup succeeds.
 * Otherwise it throws, naming the first id that was not found.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.base.R;

public final class ItemBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivTelecom;

  @NonNull
  public final TextView tvNotifications;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemBottomNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivChat, @NonNull ImageView ivSettings, @NonNull ImageView ivTelecom,
      @NonNull TextView tvNotifications) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivChat = ivChat;
    this.ivSettings = ivSettings;
    this.ivTelecom = ivTelecom;
    this.tvNotifications = tvNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes attachToRoot false, so the parent only supplies layout parameters. When
   * attachToParent is true the view is added afterwards through addView, then bound like any other
   * view.
   */
  @NonNull
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labelled block straight to the error path. Because id is
    // reassigned before each search, the exception names the first missing view in the order
    // ivBank, ivChat, ivSettings, ivTelecom, tvNotifications.
    missingId: {
      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivTelecom;
      ImageView ivTelecom = ViewBindings.findChildViewById(rootView, id);
      if (ivTelecom == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root type ends in a ClassCastException
      // instead of the missing-id error.
      return new ItemBottomNavigationBinding((LinearLayout) rootView, ivBank, ivChat, ivSettings,
          ivTelecom, tvNotifications);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
