/*
 * Exposes thirteen non-null view references for the fragment_sim_order layout, including a
 * ConstraintLayout Barrier and a ScrollView, together with static factories for the binding. The
 * inflate overloads differ only in whether a parent and attach flag are given and whether a
 * component is supplied. All of them reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_sim_order. The bind overloads adopt a view tree that has already been
 * inflated. FragmentSimOrderBindingImpl supplies the located views to the protected constructor,
 * which assigns each one to its final field.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public abstract class FragmentSimOrderBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierNav;

    @NonNull
    public final View bottomRelativeView;

    @NonNull
    public final ScrollView svOrderInfo;

    @NonNull
    public final View topRelativeView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirmAndProceed;

    @NonNull
    public final TextView tvEditAddress;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBackgroundBottom;

    /**
     * Parameters are ordered alphabetically by field name, and a caller must keep that order. Nine
     * are TextViews, so a misplaced one compiles but binds a field to the wrong view.
     */
    protected FragmentSimOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierNav
        , View bottomRelativeView
        , ScrollView svOrderInfo
        , View topRelativeView
        , TextView tvAddress
        , TextView tvBack
        , TextView tvCancel
        , TextView tvConfirmAndProceed
        , TextView tvEditAddress
        , TextView tvOrder
        , TextView tvPrice
        , TextView tvTitle
        , View vBackgroundBottom
    ) {
        // Forwards the observable-field count to the base class; FragmentSimOrderBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierNav = barrierNav;
        this.bottomRelativeView = bottomRelativeView;
        this.svOrderInfo = svOrderInfo;
        this.topRelativeView = topRelativeView;
        this.tvAddress = tvAddress;
        this.tvBack = tvBack;
        this.tvCancel = tvCancel;
        this.tvConfirmAndProceed = tvConfirmAndProceed;
        this.tvEditAddress = tvEditAddress;
        this.tvOrder = tvOrder;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    @NonNull
    public static FragmentSimOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. When root is given but attachToRoot is false, root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSimOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sim_order through the base class and returns the binding it creates,
        // cast to this type.
        return ViewDataBinding.<FragmentSimOrderBinding>inflateInternal(inflater, R.layout.fragment_sim_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSimOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: the returned root is not attached anywhere, and the caller places it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSimOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean no container layout params are applied.
        return ViewDataBinding.<FragmentSimOrderBinding>inflateInternal(inflater, R.layout.fragment_sim_order, null, false, component);
    }
    public static FragmentSimOrderBinding bind(@NonNull View view) {
        // Wraps an existing root inflated from fragment_sim_order, for instance a fragment's view,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSimOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid if the base bind produced a binding for fragment_sim_order, the
        // layout id it was given.
        return (FragmentSimOrderBinding)bind(component, view, R.layout.fragment_sim_order);
    }
}
