/*
 * Holds typed references to the views of the account_detail_top_item_recycler layout, whose root
 * is itself the FrameLayout exposed as flCodeType. Both inflate overloads build the layout and
 * hand it to bind, which looks up three child views by id. bind either returns a binding holding
 * every view or throws, naming the first id it could not find. Instances are made only through
 * bind, so every view field is non-null.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.bank.R;

public final class AccountDetailTopItemRecyclerBinding implements ViewBinding {
  /**
   * Same object as flCodeType; this is what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCodeType;

  @NonNull
  public final ImageView ivCodeTypeArrow;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  private AccountDetailTopItemRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCodeType, @NonNull ImageView ivCodeTypeArrow,
      @NonNull TextView tvCode, @NonNull TextView tvCodeTitle) {
    this.rootView = rootView;
    this.flCodeType = flCodeType;
    this.ivCodeTypeArrow = ivCodeTypeArrow;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailTopItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailTopItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is returned; attaching is
    // then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_detail_top_item_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailTopItemRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root doubles as flCodeType, so the cast throws ClassCastException if the layout's root
      // is not a FrameLayout.
      FrameLayout flCodeType = (FrameLayout) rootView;

      id = R.id.ivCodeTypeArrow;
      // Each lookup first stores its id, so a break from any failed check leaves the right id for
      // the error message.
      ImageView ivCodeTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeTypeArrow == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      return new AccountDetailTopItemRecyclerBinding((FrameLayout) rootView, flCodeType,
          ivCodeTypeArrow, tvCode, tvCodeTitle);
    }
    // Reached only through a break; e.g. if tvCode is absent, id still holds R.id.tvCode and its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
