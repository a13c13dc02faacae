/*
 * Gives typed access to the ten views of the fragment_free_bundle_confirmation layout and holds
 * one FreeBundleConfirmationViewModel variable, with the behaviour left to a subclass. The static
 * inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_free_bundle_confirmation, and the bind overloads call ViewDataBinding.bind
 * with the same layout id. Both fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given. The subclass resolves the views and hands them to the protected constructor.
 * setViewModel is abstract, so the subclass handles refreshing the views and wiring the clicks to
 * the view model.
 */
package com.ralmedor.login.databinding;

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

import com.ralmedor.login.R;
import com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationViewModel;

public abstract class FragmentFreeBundleConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final View bottomRelativeView;

    @NonNull
    public final TextView btnOrderThisBundle;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final View topRelativeView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvBundleAttention;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTrafficSize;

    @NonNull
    public final View vBackgroundBottom;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel. It stays null
     * until a view model is set.
     */
    @Bindable
    protected FreeBundleConfirmationViewModel mViewModel;

    /**
     * The parameters come in the same order as the fields, after the ViewDataBinding arguments.
     * _localFieldCount tells the base class how many observable slots the subclass will use.
     */
    protected FragmentFreeBundleConfirmationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomRelativeView, TextView btnOrderThisBundle, ImageView ivLogo,
        View topRelativeView, TextView tvBack, TextView tvBundleAttention, TextView tvCancel,
        TextView tvPrice, TextView tvTrafficSize, View vBackgroundBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnOrderThisBundle = btnOrderThisBundle;
        this.ivLogo = ivLogo;
        this.topRelativeView = topRelativeView;
        this.tvBack = tvBack;
        this.tvBundleAttention = tvBundleAttention;
        this.tvCancel = tvCancel;
        this.tvPrice = tvPrice;
        this.tvTrafficSize = tvTrafficSize;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    public abstract void setViewModel(@Nullable FreeBundleConfirmationViewModel viewModel);

    @Nullable
    public FreeBundleConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * provides layout parameters.
     */
    @NonNull
    public static FragmentFreeBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFreeBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFreeBundleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_free_bundle_confirmation, root, attachToRoot, component);
    }

    /**
     * With no parent given, the returned root is not attached and the caller must place it in a
     * hierarchy.
     */
    @NonNull
    public static FragmentFreeBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFreeBundleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFreeBundleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_free_bundle_confirmation, null, false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of the
     * fragment_free_bundle_confirmation layout.
     */
    public static FragmentFreeBundleConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with a caller-supplied binding component in place of the
     * default one.
     */
    @Deprecated
    public static FragmentFreeBundleConfirmationBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentFreeBundleConfirmationBinding)bind(component, view, R.layout.fragment_free_bundle_confirmation);
    }
}
