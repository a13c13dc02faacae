/*
 * Typed holder for the views of item_account_detail_account_item using view binding, so there are
 * no variables and no rebind cycle. inflate always inflates without attaching and then adds the
 * view to the parent itself when asked, so bind receives the item's own root either way. bind uses
 * the root view itself as flCodeType and looks up the three children by id, throwing a
 * NullPointerException that names the first id it cannot find.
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

public final class ItemAccountDetailAccountItemBinding implements ViewBinding {
  /**
   * Same object as flCodeType: both fields refer to the root FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCodeType;

  @NonNull
  public final ImageView ivCodeTypeArrow;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvCodeTitle;

  private ItemAccountDetailAccountItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCodeType, @NonNull ImageView ivCodeTypeArrow,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvCodeTitle) {
    this.rootView = rootView;
    this.flCodeType = flCodeType;
    this.ivCodeTypeArrow = ivCodeTypeArrow;
    this.tvAccountBalance = tvAccountBalance;
    this.tvCodeTitle = tvCodeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than through inflate, because inflate with attach set
    // would return the parent instead of the item's root.
    View root = inflater.inflate(R.layout.item_account_detail_account_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailAccountItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block, so the code after the block runs only on
    // failure.
    missingId: {
      // The root is not searched for; it is cast directly, so a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout flCodeType = (FrameLayout) rootView;

      id = R.id.ivCodeTypeArrow;
      // Searches the views below rootView, not rootView itself.
      ImageView ivCodeTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeTypeArrow == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      return new ItemAccountDetailAccountItemBinding((FrameLayout) rootView, flCodeType,
          ivCodeTypeArrow, tvAccountBalance, tvCodeTitle);
    }
    // Example: if tvAccountBalance is missing, id still holds R.id.tvAccountBalance, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
