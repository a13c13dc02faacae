/*
 * Declares the binding for the email-verification deeplink layout. The binding has a single view
 * field, loaderContainer, which the implementation takes from the root slot. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_email_verification_deeplink. The
 * bind overloads attach to a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Suppresses unchecked warnings from the generic inflate call and the cast in bind.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEmailVerificationDeeplinkBinding extends ViewDataBinding {

    /**
     * Holds the layout's root FrameLayout, slot 0 in the implementation. It is set once and never
     * null.
     */
    @NonNull
    public final android.widget.FrameLayout loaderContainer;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, and the implementation passes 0.
     */
    protected FragmentEmailVerificationDeeplinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout loaderContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderContainer = loaderContainer;
    }

    /**
     * attachToRoot true adds the inflated FrameLayout to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentEmailVerificationDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailVerificationDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentEmailVerificationDeeplinkBinding>inflateInternal(inflater, R.layout.fragment_email_verification_deeplink, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmailVerificationDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailVerificationDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent, so the caller must attach getRoot().
        return androidx.databinding.ViewDataBinding.<FragmentEmailVerificationDeeplinkBinding>inflateInternal(inflater, R.layout.fragment_email_verification_deeplink, null, false, component);
    }

    public static FragmentEmailVerificationDeeplinkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmailVerificationDeeplinkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the ViewDataBinding returned for this layout id to the declared type.
        return (FragmentEmailVerificationDeeplinkBinding)bind(component, view, R.layout.fragment_email_verification_deeplink);
    }
}
