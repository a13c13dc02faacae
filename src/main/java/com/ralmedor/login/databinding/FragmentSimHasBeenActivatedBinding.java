/*
 * Abstract binding for the SIM-has-been-activated layout. It holds six of the layout's views as
 * public final fields. Its static inflate and bind factories create a binding for
 * R.layout.fragment_sim_has_been_activated. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms that take one explicitly.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

public abstract class FragmentSimHasBeenActivatedBinding extends ViewDataBinding {
    @NonNull
    public final View bottomRelativeView;
    @NonNull
    public final View topRelativeView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvLogIn;
    @NonNull
    public final TextView tvSimHasBeenActivated;
    @NonNull
    public final View vBtnBackground;
    /**
     * _localFieldCount is the number of observable fields the subclass will watch. The views are
     * stored exactly in parameter order, so callers must pass each view in its matching position.
     */
    protected FragmentSimHasBeenActivatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomRelativeView, View topRelativeView, TextView tvCancel, TextView tvLogIn
        , TextView tvSimHasBeenActivated, View vBtnBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.topRelativeView = topRelativeView;
        this.tvCancel = tvCancel;
        this.tvLogIn = tvLogIn;
        this.tvSimHasBeenActivated = tvSimHasBeenActivated;
        this.vBtnBackground = vBtnBackground;
    }

    @NonNull
    public static FragmentSimHasBeenActivatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSimHasBeenActivatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to it. When
        // attachToRoot is false, root only supplies layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<FragmentSimHasBeenActivatedBinding>inflateInternal(inflater, R.layout.fragment_sim_has_been_activated, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSimHasBeenActivatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSimHasBeenActivatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated unattached and without parent
        // layout parameters.
        return ViewDataBinding.<FragmentSimHasBeenActivatedBinding>inflateInternal(inflater, R.layout.fragment_sim_has_been_activated, null, false, component);
    }

    public static FragmentSimHasBeenActivatedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSimHasBeenActivatedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast expects the view to come from this
        // layout.
        return (FragmentSimHasBeenActivatedBinding)bind(component, view, R.layout.fragment_sim_has_been_activated);
    }
}
