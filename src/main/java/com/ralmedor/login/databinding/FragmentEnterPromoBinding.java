/*
 * Gives typed access to the views of the fragment_enter_promo layout and holds one
 * EnterPromoViewModel variable, with the concrete behaviour left to a subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_enter_promo. When no component is passed, the overloads use
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and passes them to the
 * protected constructor, which stores them after ViewDataBinding is set up. setViewModel is
 * abstract, so the subclass decides whether setting the variable also refreshes the views.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;
import com.ralmedor.login.order_details_screen.enter_promo.EnterPromoViewModel;

public abstract class FragmentEnterPromoBinding extends ViewDataBinding {
    @NonNull
    public final View bottomRelativeView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final AppCompatEditText etPromoCode;

    @NonNull
    public final ConstraintLayout motionContainer;

    @NonNull
    public final View topRelativeView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvInvalidCode;

    @NonNull
    public final TextView tvTitleTop;

    @NonNull
    public final View vBackgroundBottom;

    /**
     * Protected so the subclass's setViewModel can write it. It stays null until a view model is
     * set, and getViewModel returns it as is.
     */
    @Bindable
    protected EnterPromoViewModel mViewModel;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is the number of
     * observable slots the subclass will register with ViewDataBinding.
     */
    protected FragmentEnterPromoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomRelativeView, TextView btnSubmit,
        AppCompatEditText etPromoCode, ConstraintLayout motionContainer, View topRelativeView,
        TextView tvBack, TextView tvInvalidCode, TextView tvTitleTop, View vBackgroundBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnSubmit = btnSubmit;
        this.etPromoCode = etPromoCode;
        this.motionContainer = motionContainer;
        this.topRelativeView = topRelativeView;
        this.tvBack = tvBack;
        this.tvInvalidCode = tvInvalidCode;
        this.tvTitleTop = tvTitleTop;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    public abstract void setViewModel(@Nullable EnterPromoViewModel viewModel);

    @Nullable
    public EnterPromoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static FragmentEnterPromoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnterPromoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterPromoBinding>inflateInternal(inflater, R.layout.fragment_enter_promo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
     * view hierarchy itself.
     */
    @NonNull
    public static FragmentEnterPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnterPromoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterPromoBinding>inflateInternal(inflater, R.layout.fragment_enter_promo, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_enter_promo layout, because bind
     * checks it against that layout id.
     */
    public static FragmentEnterPromoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnterPromoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEnterPromoBinding)bind(component, view, R.layout.fragment_enter_promo);
    }
}
