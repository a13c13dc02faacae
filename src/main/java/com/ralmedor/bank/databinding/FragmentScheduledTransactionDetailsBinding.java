/*
 * Holds public, final references to eighteen views of the fragment_scheduled_transaction_details
 * layout: sixteen TextView fields, including btnConfirm, and two plain View fields. The root view
 * has no field here. Static inflate and bind methods return instances. Inflate passes the layout
 * id to ViewDataBinding.inflateInternal, while bind asks the runtime to find or create a binding
 * for an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to a deprecated overload that takes the component. Only a subclass can construct an
 * instance, and it must supply all eighteen views in constructor order.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentScheduledTransactionDetailsBinding extends ViewDataBinding {
    /**
     * Fields are typed as declared here, so btnConfirm is a TextView and offers only TextView
     * methods without a cast.
     */
    @NonNull
    public final View bottomRelativeView;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvCommissionTitle;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvFromTitle;
    @NonNull
    public final TextView tvNextTransaction;
    @NonNull
    public final TextView tvNextTransactionTitle;
    @NonNull
    public final TextView tvRecipient;
    @NonNull
    public final TextView tvRecipientTitle;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvRepeatTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBackgroundBottom;

    /**
     * Sixteen parameters share the TextView type, so two swapped arguments still compile and
     * silently point a field at the wrong view. The subclass must pass views in exactly this
     * order, with _localFieldCount sizing the observable tracking in ViewDataBinding.
     */
    protected FragmentScheduledTransactionDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bottomRelativeView, TextView btnConfirm, TextView tvAmount,
            TextView tvAmountTitle, TextView tvBack, TextView tvClose, TextView tvCommission,
            TextView tvCommissionTitle, TextView tvFrom, TextView tvFromTitle,
            TextView tvNextTransaction, TextView tvNextTransactionTitle, TextView tvRecipient,
            TextView tvRecipientTitle, TextView tvRepeat, TextView tvRepeatTitle, TextView tvTitle,
            View vBackgroundBottom) {
        // The parent constructor must run first, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnConfirm = btnConfirm;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvBack = tvBack;
        this.tvClose = tvClose;
        this.tvCommission = tvCommission;
        this.tvCommissionTitle = tvCommissionTitle;
        this.tvFrom = tvFrom;
        this.tvFromTitle = tvFromTitle;
        this.tvNextTransaction = tvNextTransaction;
        this.tvNextTransactionTitle = tvNextTransactionTitle;
        this.tvRecipient = tvRecipient;
        this.tvRecipientTitle = tvRecipientTitle;
        this.tvRepeat = tvRepeat;
        this.tvRepeatTitle = tvRepeatTitle;
        this.tvTitle = tvTitle;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    @NonNull
    public static FragmentScheduledTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers need not keep one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScheduledTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root and the binding still returns
        // the layout's own root. A null root means no attachment and no parent layout params.
        return ViewDataBinding.<FragmentScheduledTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_transaction_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduledTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates detached from any parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScheduledTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached until the caller
        // adds it somewhere.
        return ViewDataBinding.<FragmentScheduledTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_transaction_details, null, false, component);
    }

    public static FragmentScheduledTransactionDetailsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduledTransactionDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // An existing binding stored on the view is returned as is; otherwise one is created for
        // this layout id, which the cast depends on.
        return (FragmentScheduledTransactionDetailsBinding)bind(component, view, R.layout.fragment_scheduled_transaction_details);
    }
}
