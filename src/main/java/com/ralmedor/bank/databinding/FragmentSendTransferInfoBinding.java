/*
 * Gives typed access to the views of the send-transfer-info layout, which mostly pair a title
 * TextView with a value TextView, such as IBAN, BIC/SWIFT, sort code, account number, amount and
 * commission. It also exposes a pin-to-recent switch, a comment editor and a send button. The
 * static inflate methods inflate fragment_send_transfer_info through inflateInternal, and the bind
 * methods attach to a view that already exists. Both delegate to their deprecated overloads with
 * the default component. The subclass supplies every view through the protected constructor, which
 * copies each one into a public final field.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentSendTransferInfoBinding extends ViewDataBinding {

    @NonNull
    public final View bottomRelativeView;
    @NonNull
    public final TextView btnSend;
    /**
     * A SwitchCompat, so callers read or set its checked state here rather than through text.
     */
    @NonNull
    public final SwitchCompat scPinToRecent;
    @NonNull
    public final TextView tvAccountNumber;
    @NonNull
    public final TextView tvAccountNumberTitle;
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
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvCommissionTitle;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCompanyNameTitle;
    @NonNull
    public final TextView tvEditComment;
    @NonNull
    public final TextView tvIban;
    @NonNull
    public final TextView tvIbanTitle;
    @NonNull
    public final TextView tvRecipient;
    @NonNull
    public final TextView tvRecipientComment;
    @NonNull
    public final TextView tvRecipientTitle;
    @NonNull
    public final TextView tvSortCode;
    @NonNull
    public final TextView tvSortCodeTitle;
    @NonNull
    public final TextView tvTopAmount;
    @NonNull
    public final View vBackgroundBottom;

    /**
     * Parameters are in alphabetical order of field name, and the subclass must pass its slots in
     * this same order, because a swap between two TextView arguments would still compile.
     */
    protected FragmentSendTransferInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomRelativeView, TextView btnSend, SwitchCompat scPinToRecent
        , TextView tvAccountNumber, TextView tvAccountNumberTitle, TextView tvAmount
        , TextView tvAmountTitle, TextView tvBack, TextView tvBicSwift, TextView tvBicSwiftTitle
        , TextView tvComment, TextView tvCommission, TextView tvCommissionTitle
        , TextView tvCompanyName, TextView tvCompanyNameTitle, TextView tvEditComment
        , TextView tvIban, TextView tvIbanTitle, TextView tvRecipient, TextView tvRecipientComment
        , TextView tvRecipientTitle, TextView tvSortCode, TextView tvSortCodeTitle
        , TextView tvTopAmount, View vBackgroundBottom
    ) {
        // The local-field count sets how many observable fields the base class will watch; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnSend = btnSend;
        this.scPinToRecent = scPinToRecent;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountNumberTitle = tvAccountNumberTitle;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvBack = tvBack;
        this.tvBicSwift = tvBicSwift;
        this.tvBicSwiftTitle = tvBicSwiftTitle;
        this.tvComment = tvComment;
        this.tvCommission = tvCommission;
        this.tvCommissionTitle = tvCommissionTitle;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNameTitle = tvCompanyNameTitle;
        this.tvEditComment = tvEditComment;
        this.tvIban = tvIban;
        this.tvIbanTitle = tvIbanTitle;
        this.tvRecipient = tvRecipient;
        this.tvRecipientComment = tvRecipientComment;
        this.tvRecipientTitle = tvRecipientTitle;
        this.tvSortCode = tvSortCode;
        this.tvSortCodeTitle = tvSortCodeTitle;
        this.tvTopAmount = tvTopAmount;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    @NonNull
    public static FragmentSendTransferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSendTransferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Reads the layout from R.layout.fragment_send_transfer_info; attachToRoot decides whether
        // the result is added to root.
        return ViewDataBinding.<FragmentSendTransferInfoBinding>inflateInternal(inflater, R.layout.fragment_send_transfer_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSendTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSendTransferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attachment, the root gets no layout parameters from a
        // container until it is added to one.
        return ViewDataBinding.<FragmentSendTransferInfoBinding>inflateInternal(inflater, R.layout.fragment_send_transfer_info, null, false, bindingComponent);
    }

    public static FragmentSendTransferInfoBinding bind(@NonNull View view) {
        // Use this when the view came from a separate inflation and a binding has to be attached
        // to it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSendTransferInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The generic bind looks up the binding type by layout id, and the cast assumes that id is
        // fragment_send_transfer_info.
        return (FragmentSendTransferInfoBinding)bind(bindingComponent, view, R.layout.fragment_send_transfer_info);
    }

}
