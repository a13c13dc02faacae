/*
 * Exposes three views of the fragment_select_address layout as public, final fields: an ImageView,
 * a RecyclerView and a plain View. Static inflate and bind methods create instances through the
 * ViewDataBinding runtime. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to a deprecated overload taking an explicit
 * component. The protected constructor lets only a subclass supply the views.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.bank.R;

public abstract class FragmentSelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RecyclerView rvAddresses;
    @NonNull
    public final View vVerticalDivider;

    /**
     * The three parameters have distinct types except vVerticalDivider, so the subclass must still
     * pass them in this order.
     */
    protected FragmentSelectAddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnBack, RecyclerView rvAddresses,
            View vVerticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.rvAddresses = rvAddresses;
        this.vVerticalDivider = vVerticalDivider;
    }

    @NonNull
    public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with a null root nothing is attached, whatever attachToRoot
        // says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, cast to this type.
        return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the root unattached for the caller to place.
        return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, null, false, component);
    }

    public static FragmentSelectAddressBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding already stored on the view or creates one for this layout id; the cast
        // assumes the view came from fragment_select_address.
        return (FragmentSelectAddressBinding)bind(component, view, R.layout.fragment_select_address);
    }
}
