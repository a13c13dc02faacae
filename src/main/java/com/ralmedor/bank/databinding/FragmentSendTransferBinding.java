/*
 * Gives typed access to the views of the send-transfer layout: the amount view, the numeric
 * keypad, the error and fee texts, the finish button and an included contact row. The inflate
 * overloads inflate the layout resource and return the binding through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that has already been
 * inflated. The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor, which stores each one in a final field.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard;
import com.ralmedor.base.custom_views.transaction.TransactionAmountView;

public abstract class FragmentSendTransferBinding extends ViewDataBinding {

    @NonNull
    public final View bottomRelativeView;
    @NonNull
    public final TextView btnFinish;
    /**
     * Holds the binding of the included contact layout rather than a plain view, so its own views
     * are reached through this field.
     */
    @NonNull
    public final ItemContactInvisibleBinding inContact;
    @NonNull
    public final NumericInputKeyboard inKeyboard;
    @NonNull
    public final TransactionAmountView tavAmountToSend;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvBeneficiarInfo;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvFeeAmount;
    @NonNull
    public final TextView tvSendAmount;
    @NonNull
    public final View vBackgroundBottom;
    @NonNull
    public final View vGrayBackground;
    @NonNull
    public final LinearLayout vgAmountsButton;

    /**
     * The parameter order is a contract: the subclass passes its casts positionally in exactly
     * this order.
     */
    protected FragmentSendTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomRelativeView, TextView btnFinish, ItemContactInvisibleBinding inContact
        , NumericInputKeyboard inKeyboard, TransactionAmountView tavAmountToSend, TextView tvBack
        , TextView tvBeneficiarInfo, TextView tvError, TextView tvFeeAmount, TextView tvSendAmount
        , View vBackgroundBottom, View vGrayBackground, LinearLayout vgAmountsButton
    ) {
        // The local field count is passed through so the base class can size its observer
        // tracking; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnFinish = btnFinish;
        this.inContact = inContact;
        this.inKeyboard = inKeyboard;
        this.tavAmountToSend = tavAmountToSend;
        this.tvBack = tvBack;
        this.tvBeneficiarInfo = tvBeneficiarInfo;
        this.tvError = tvError;
        this.tvFeeAmount = tvFeeAmount;
        this.tvSendAmount = tvSendAmount;
        this.vBackgroundBottom = vBackgroundBottom;
        this.vGrayBackground = vGrayBackground;
        this.vgAmountsButton = vgAmountsButton;
    }

    @NonNull
    public static FragmentSendTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSendTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root, and root also supplies
        // the layout parameters.
        return ViewDataBinding.<FragmentSendTransferBinding>inflateInternal(inflater, R.layout.fragment_send_transfer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSendTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSendTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentSendTransferBinding>inflateInternal(inflater, R.layout.fragment_send_transfer, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated fragment_send_transfer view instead of inflating a new one.
     */
    public static FragmentSendTransferBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSendTransferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_send_transfer.
        return (FragmentSendTransferBinding)bind(bindingComponent, view, R.layout.fragment_send_transfer);
    }

}
