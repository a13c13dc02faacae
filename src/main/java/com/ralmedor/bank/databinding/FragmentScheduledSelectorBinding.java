/*
 * Declares public, final view fields for the fragment_scheduled_selector layout, plus static
 * factories that return a binding holding them. Callers either inflate the layout through an
 * inflate overload, which hands the layout id to ViewDataBinding.inflateInternal, or wrap an
 * already inflated view through bind. The inflate overloads without a component argument, and the
 * one-argument bind, fill in DataBindingUtil.getDefaultComponent(). They then delegate to a
 * deprecated overload that takes the component explicitly. The constructor is protected, so an
 * instance exists only through a subclass that supplies every view.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.bank.R;

public abstract class FragmentScheduledSelectorBinding extends ViewDataBinding {
    @NonNull
    public final View bottomRelativeView;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final RecyclerView rvSelectorDay;
    @NonNull
    public final RecyclerView rvSelectorMonth;
    @NonNull
    public final RecyclerView rvSelectorYear;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPaymentDate;
    @NonNull
    public final View vBackgroundBottom;
    @NonNull
    public final View vBackgroundBottomBtn;
    @NonNull
    public final View vBackgroundTop;
    @NonNull
    public final View viewDividerLeft;
    @NonNull
    public final View viewDividerRight;
    @NonNull
    public final View viewSelectedItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. Most view
     * parameters share the plain View or RecyclerView type, so swapped arguments still compile and
     * bind the wrong view; the subclass must pass views in exactly this order.
     */
    protected FragmentScheduledSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomRelativeView, TextView btnConfirm, ConstraintLayout clRoot, RecyclerView rvSelectorDay,
            RecyclerView rvSelectorMonth, RecyclerView rvSelectorYear, TextView tvCancel, TextView tvPaymentDate,
            View vBackgroundBottom, View vBackgroundBottomBtn, View vBackgroundTop, View viewDividerLeft,
            View viewDividerRight, View viewSelectedItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnConfirm = btnConfirm;
        this.clRoot = clRoot;
        this.rvSelectorDay = rvSelectorDay;
        this.rvSelectorMonth = rvSelectorMonth;
        this.rvSelectorYear = rvSelectorYear;
        this.tvCancel = tvCancel;
        this.tvPaymentDate = tvPaymentDate;
        this.vBackgroundBottom = vBackgroundBottom;
        this.vBackgroundBottomBtn = vBackgroundBottomBtn;
        this.vBackgroundTop = vBackgroundTop;
        this.viewDividerLeft = viewDividerLeft;
        this.viewDividerRight = viewDividerRight;
        this.viewSelectedItem = viewSelectedItem;
    }

    @NonNull
    public static FragmentScheduledSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so a caller that never set one needs
        // no component of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScheduledSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With a null root nothing is
        // attached, and the inflated view gets no layout params from a parent.
        return ViewDataBinding.<FragmentScheduledSelectorBinding>inflateInternal(inflater, R.layout.fragment_scheduled_selector, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduledSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation as above, for callers that have no parent view yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScheduledSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the binding's root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentScheduledSelectorBinding>inflateInternal(inflater, R.layout.fragment_scheduled_selector, null, false, component);
    }

    public static FragmentScheduledSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduledSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil.bind returns a binding already stored on the view if there is one, and
        // otherwise creates one for this layout id; the cast relies on that id being
        // fragment_scheduled_selector.
        return (FragmentScheduledSelectorBinding)bind(component, view, R.layout.fragment_scheduled_selector);
    }
}
