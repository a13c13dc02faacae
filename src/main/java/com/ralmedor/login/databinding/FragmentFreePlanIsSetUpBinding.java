/*
 * Gives typed access to the nine views of the fragment_free_plan_is_set_up layout, including a
 * LottieAnimationView, with no bound variable. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_free_plan_is_set_up, and the bind
 * overloads call ViewDataBinding.bind with the same id. Both use
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass resolves the views
 * and passes them to the protected constructor, which stores each one after setting up
 * ViewDataBinding.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmedor.login.R;

/**
 * There is no view model field or setter, so callers work with these views directly.
 */
public abstract class FragmentFreePlanIsSetUpBinding extends ViewDataBinding {
    @NonNull
    public final View bottomRelativeView;

    @NonNull
    public final ImageView ivCheckMark;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LottieAnimationView lavFree;

    @NonNull
    public final ConstraintLayout motionContainer;

    @NonNull
    public final View topRelativeView;

    @NonNull
    public final TextView tvBottomButton;

    @NonNull
    public final TextView tvTitleTop;

    @NonNull
    public final View vBackgroundBottom;

    /**
     * The views come in the same order as the fields. _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected FragmentFreePlanIsSetUpBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomRelativeView, ImageView ivCheckMark, ImageView ivLogo,
        LottieAnimationView lavFree, ConstraintLayout motionContainer, View topRelativeView,
        TextView tvBottomButton, TextView tvTitleTop, View vBackgroundBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.ivCheckMark = ivCheckMark;
        this.ivLogo = ivLogo;
        this.lavFree = lavFree;
        this.motionContainer = motionContainer;
        this.topRelativeView = topRelativeView;
        this.tvBottomButton = tvBottomButton;
        this.tvTitleTop = tvTitleTop;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static FragmentFreePlanIsSetUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFreePlanIsSetUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFreePlanIsSetUpBinding>inflateInternal(inflater, R.layout.fragment_free_plan_is_set_up, root, attachToRoot, component);
    }

    /**
     * The result has no parent, and the caller attaches binding.getRoot() where it is needed.
     */
    @NonNull
    public static FragmentFreePlanIsSetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFreePlanIsSetUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFreePlanIsSetUpBinding>inflateInternal(inflater, R.layout.fragment_free_plan_is_set_up, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_free_plan_is_set_up layout for the binding
     * to match.
     */
    public static FragmentFreePlanIsSetUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with a caller-supplied binding component in place of the
     * default one.
     */
    @Deprecated
    public static FragmentFreePlanIsSetUpBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentFreePlanIsSetUpBinding)bind(component, view, R.layout.fragment_free_plan_is_set_up);
    }
}
