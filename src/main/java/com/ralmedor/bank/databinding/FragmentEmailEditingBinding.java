/*
 * Declares the typed view handles for the email-editing layout and the static entry points that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_email_editing. The bind overloads wrap ViewDataBinding.bind for a view that is
 * already inflated. Either path returns a concrete subclass whose constructor fills each final
 * field once. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * The suppression covers the unchecked generic result of inflateInternal and the downcast in bind.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEmailEditingBinding extends ViewDataBinding {

    /**
     * Each field is assigned exactly once, in the constructor, and is marked NonNull, so the
     * layout must contain a matching view for each. Callers read the fields directly; there are no
     * getters.
     */
    @NonNull
    public final android.view.View bottomRelativeView;
    @NonNull
    public final android.widget.TextView btnChangeEmail;
    @NonNull
    public final android.widget.TextView btnVerify;
    @NonNull
    public final android.widget.ImageView ivLogo;
    /**
     * Holds the layout's root ConstraintLayout, which the implementation takes from slot 0 of the
     * bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout motionContainer;
    @NonNull
    public final android.view.View topRelativeView;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvEmailAddress;
    @NonNull
    public final android.widget.TextView tvNotVerified;
    @NonNull
    public final android.widget.TextView tvTitleTop;
    @NonNull
    public final android.view.View vBackgroundBottom;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields;
     * the implementation passes 0. The view parameters are copied to fields without checks, so the
     * caller must pass them in this exact order.
     */
    protected FragmentEmailEditingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomRelativeView
        , android.widget.TextView btnChangeEmail
        , android.widget.TextView btnVerify
        , android.widget.ImageView ivLogo
        , androidx.constraintlayout.widget.ConstraintLayout motionContainer
        , android.view.View topRelativeView
        , android.widget.TextView tvBack
        , android.widget.TextView tvEmailAddress
        , android.widget.TextView tvNotVerified
        , android.widget.TextView tvTitleTop
        , android.view.View vBackgroundBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnChangeEmail = btnChangeEmail;
        this.btnVerify = btnVerify;
        this.ivLogo = ivLogo;
        this.motionContainer = motionContainer;
        this.topRelativeView = topRelativeView;
        this.tvBack = tvBack;
        this.tvEmailAddress = tvEmailAddress;
        this.tvNotVerified = tvNotVerified;
        this.tvTitleTop = tvTitleTop;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static FragmentEmailEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped. The layout id decides which layout is inflated
        // and which binding is returned.
        return androidx.databinding.ViewDataBinding.<FragmentEmailEditingBinding>inflateInternal(inflater, R.layout.fragment_email_editing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmailEditingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the tree comes back detached and the
        // caller must add getRoot() to a parent itself.
        return androidx.databinding.ViewDataBinding.<FragmentEmailEditingBinding>inflateInternal(inflater, R.layout.fragment_email_editing, null, false, component);
    }

    public static FragmentEmailEditingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmailEditingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from fragment_email_editing. The base bind returns a
        // ViewDataBinding, hence the cast.
        return (FragmentEmailEditingBinding)bind(component, view, R.layout.fragment_email_editing);
    }
}
