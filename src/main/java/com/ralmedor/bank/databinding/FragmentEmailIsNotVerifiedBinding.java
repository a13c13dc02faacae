/*
 * Exposes the views of the email-not-verified layout as public final fields and provides the
 * static ways to obtain a binding for it. Each inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.fragment_email_is_not_verified, and each bind
 * overload goes through ViewDataBinding.bind with the same id. The result is a concrete subclass
 * that supplies the seven views to the protected constructor. Overloads that omit the component
 * use DataBindingUtil.getDefaultComponent().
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
 * Unchecked warnings from the generic inflateInternal call and the cast in bind are suppressed.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEmailIsNotVerifiedBinding extends ViewDataBinding {

    /**
     * The layout root has no field here. The implementation keeps it privately, so callers reach
     * it only through getRoot().
     */
    @NonNull
    public final android.view.View bottomRelativeView;
    @NonNull
    public final android.widget.TextView btnContactSupport;
    /**
     * The name btnVerfiyEmail must be used exactly as spelled, because the implementation's id
     * table refers to R.id.btnVerfiyEmail.
     */
    @NonNull
    public final android.widget.TextView btnVerfiyEmail;
    @NonNull
    public final android.view.View topRelativeView;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvTitleTop;
    @NonNull
    public final android.view.View vBackgroundBottom;

    /**
     * The seven views arrive in a fixed order and are stored unchecked. The implementation
     * supplies them from slots 7, 4, 5, 1, 2, 3 and 6 of its bindings array.
     */
    protected FragmentEmailIsNotVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomRelativeView
        , android.widget.TextView btnContactSupport
        , android.widget.TextView btnVerfiyEmail
        , android.view.View topRelativeView
        , android.widget.TextView tvBack
        , android.widget.TextView tvTitleTop
        , android.view.View vBackgroundBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnContactSupport = btnContactSupport;
        this.btnVerfiyEmail = btnVerfiyEmail;
        this.topRelativeView = topRelativeView;
        this.tvBack = tvBack;
        this.tvTitleTop = tvTitleTop;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    /**
     * With attachToRoot false, the parent only provides layout parameters, and null is accepted.
     */
    @NonNull
    public static FragmentEmailIsNotVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailIsNotVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form below, so the layout id appears
        // only in these calls and in bind.
        return androidx.databinding.ViewDataBinding.<FragmentEmailIsNotVerifiedBinding>inflateInternal(inflater, R.layout.fragment_email_is_not_verified, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmailIsNotVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailIsNotVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated tree has no parent, so the caller must attach getRoot() to a container.
        return androidx.databinding.ViewDataBinding.<FragmentEmailIsNotVerifiedBinding>inflateInternal(inflater, R.layout.fragment_email_is_not_verified, null, false, component);
    }

    public static FragmentEmailIsNotVerifiedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmailIsNotVerifiedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works on a view already inflated from this layout. The base bind returns a
        // ViewDataBinding, so the result is cast.
        return (FragmentEmailIsNotVerifiedBinding)bind(component, view, R.layout.fragment_email_is_not_verified);
    }
}
