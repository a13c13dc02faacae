/*
 * Gives typed access to the views of the transfer-to-bank-account info layout through plain view
 * binding, with no data-binding runtime. inflate creates the layout and hands its root to bind.
 * bind finds each of the seventeen child views by id and builds the object only when every one is
 * present; otherwise it throws, naming the first missing id. The root is kept privately and
 * returned by getRoot, while the child views are public final fields, so a binding never changes
 * which views it points at.
 */
package com.ralmedor.bank.databinding;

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

import com.ralmedor.bank.R;

public final class FragmentTransferToBankAccountInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final SwitchCompat scMakeRecent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBicSwift;

  @NonNull
  public final TextView tvBicSwiftTitle;

  @NonNull
  public final TextView tvComission;

  @NonNull
  public final TextView tvComissionTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvEditComment;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvRecipientComment;

  @NonNull
  public final TextView tvRecipientTitle;

  @NonNull
  public final TextView tvTopAmount;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FragmentTransferToBankAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSend, @NonNull SwitchCompat scMakeRecent, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvBack, @NonNull TextView tvBicSwift,
      @NonNull TextView tvBicSwiftTitle, @NonNull TextView tvComission,
      @NonNull TextView tvComissionTitle, @NonNull TextView tvComment,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameTitle,
      @NonNull TextView tvEditComment, @NonNull TextView tvRecipient,
      @NonNull TextView tvRecipientComment, @NonNull TextView tvRecipientTitle,
      @NonNull TextView tvTopAmount) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.scMakeRecent = scMakeRecent;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBack = tvBack;
    this.tvBicSwift = tvBicSwift;
    this.tvBicSwiftTitle = tvBicSwiftTitle;
    this.tvComission = tvComission;
    this.tvComissionTitle = tvComissionTitle;
    this.tvComment = tvComment;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvEditComment = tvEditComment;
    this.tvRecipient = tvRecipient;
    this.tvRecipientComment = tvRecipientComment;
    this.tvRecipientTitle = tvRecipientTitle;
    this.tvTopAmount = tvTopAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows View to ConstraintLayout, so callers get the layout root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentTransferToBankAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToBankAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because with attachToRoot true LayoutInflater
    // would return parent instead of the layout root, and bind needs the layout root itself.
    // Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_to_bank_account_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, since
      // addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToBankAccountInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the shared error
    // path below.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches rootView's descendants by id. The checks run in field order, so
      // if several views are missing, the earliest one in this sequence is the one reported.
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.scMakeRecent;
      SwitchCompat scMakeRecent = ViewBindings.findChildViewById(rootView, id);
      if (scMakeRecent == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBicSwift;
      TextView tvBicSwift = ViewBindings.findChildViewById(rootView, id);
      if (tvBicSwift == null) {
        break missingId;
      }

      id = R.id.tvBicSwiftTitle;
      TextView tvBicSwiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBicSwiftTitle == null) {
        break missingId;
      }

      id = R.id.tvComission;
      TextView tvComission = ViewBindings.findChildViewById(rootView, id);
      if (tvComission == null) {
        break missingId;
      }

      id = R.id.tvComissionTitle;
      TextView tvComissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComissionTitle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameTitle;
      TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tvEditComment;
      TextView tvEditComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tvRecipientComment;
      TextView tvRecipientComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientComment == null) {
        break missingId;
      }

      id = R.id.tvRecipientTitle;
      TextView tvRecipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientTitle == null) {
        break missingId;
      }

      id = R.id.tvTopAmount;
      TextView tvTopAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException.
      return new FragmentTransferToBankAccountInfoBinding((ConstraintLayout) rootView, btnSend,
          scMakeRecent, tvAmount, tvAmountTitle, tvBack, tvBicSwift, tvBicSwiftTitle, tvComission,
          tvComissionTitle, tvComment, tvCompanyName, tvCompanyNameTitle, tvEditComment, tvRecipient,
          tvRecipientComment, tvRecipientTitle, tvTopAmount);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.ralmedor.bank:id/tvAmount". The message names the resource, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
