/*
 * Holds typed references to the nine identified views of fragment_switch_bundle_confirmation, plus
 * a bindable SwitchBundleConfirmationViewModel slot, and offers static inflate and bind entry
 * points. Unlike layouts without variables, this class leaves setViewModel abstract, so the
 * concrete subclass decides how a model is stored in mViewModel. getViewModel reads that field
 * back. Every inflate path reaches ViewDataBinding.inflateInternal with this layout id. The
 * default DataBindingComponent is used unless a component is passed to a deprecated overload.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;
import com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.SwitchBundleConfirmationViewModel;

public abstract class FragmentSwitchBundleConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final View bottomRelativeView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final View topRelativeView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTrafficSize;

    @NonNull
    public final View vBackgroundBottom;

    /**
     * Protected so that the subclass's setViewModel can assign it; it is null until something
     * does.
     */
    @Bindable
    protected SwitchBundleConfirmationViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order; five are TextViews, so a reordered call compiles
     * but binds the wrong views.
     */
    protected FragmentSwitchBundleConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomRelativeView
        , ImageView ivLogo
        , View topRelativeView
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvNote
        , TextView tvPrice
        , TextView tvTrafficSize
        , View vBackgroundBottom
    ) {
        // Passes on how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.ivLogo = ivLogo;
        this.topRelativeView = topRelativeView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNote = tvNote;
        this.tvPrice = tvPrice;
        this.tvTrafficSize = tvTrafficSize;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    /**
     * Callers hand the model in through this method instead of writing mViewModel, and null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable SwitchBundleConfirmationViewModel viewModel);

    @Nullable
    public SwitchBundleConfirmationViewModel getViewModel() {
        // Returns the model last stored in mViewModel, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentSwitchBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. A non-null root with attachToRoot false only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_switch_bundle_confirmation and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<FragmentSwitchBundleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_switch_bundle_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSwitchBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root stays detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSwitchBundleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_switch_bundle_confirmation, null, false, component);
    }
    public static FragmentSwitchBundleConfirmationBinding bind(@NonNull View view) {
        // Adopts a root view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSwitchBundleConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the base bind produced a binding for
        // fragment_switch_bundle_confirmation, the layout id passed here.
        return (FragmentSwitchBundleConfirmationBinding)bind(component, view, R.layout.fragment_switch_bundle_confirmation);
    }
}
