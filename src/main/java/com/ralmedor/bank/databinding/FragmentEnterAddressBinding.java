/*
 * Declares the view fields of the enter-address layout and the static inflate and bind entry
 * points for it. The layout holds a scroll container, five InputField instances, Cancel and Next
 * TextViews, and a root ConstraintLayout exposed as the field root. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_enter_address, and the bind overloads
 * cast the result of ViewDataBinding.bind for the same id. Calls without a component pass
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
 * The suppression covers the unchecked generic inflate result and the downcast in bind.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEnterAddressBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bottomRelativeView;
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnNext;
    /**
     * The five InputField fields are assigned from slots 5 to 9. ifPostcode comes from slot 9 and
     * ifTownCity from slot 8, although ifPostcode is declared first.
     */
    @NonNull
    public final com.ralmedor.base.custom_views.input_field.InputField ifAddressLine1;
    @NonNull
    public final com.ralmedor.base.custom_views.input_field.InputField ifAddressLine2;
    @NonNull
    public final com.ralmedor.base.custom_views.input_field.InputField ifAddressLine3;
    @NonNull
    public final com.ralmedor.base.custom_views.input_field.InputField ifPostcode;
    @NonNull
    public final com.ralmedor.base.custom_views.input_field.InputField ifTownCity;
    /**
     * This field shares its name with the root parameter of the inflate methods and the
     * constructor. Inside those methods the plain name refers to the parameter, and only this.root
     * reaches the field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * The NestedScrollView whose slot, 4, comes before those of the InputFields in the
     * implementation's table.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView svFieldContainer;
    @NonNull
    public final android.view.View topRelativeView;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Twelve views arrive in a fixed order and are stored without checks. A caller that passes
     * them in another order still compiles if the types line up, but the fields then hold the
     * wrong views.
     */
    protected FragmentEnterAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomRelativeView
        , android.widget.TextView btnCancel
        , android.widget.TextView btnNext
        , com.ralmedor.base.custom_views.input_field.InputField ifAddressLine1
        , com.ralmedor.base.custom_views.input_field.InputField ifAddressLine2
        , com.ralmedor.base.custom_views.input_field.InputField ifAddressLine3
        , com.ralmedor.base.custom_views.input_field.InputField ifPostcode
        , com.ralmedor.base.custom_views.input_field.InputField ifTownCity
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.core.widget.NestedScrollView svFieldContainer
        , android.view.View topRelativeView
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.ifAddressLine1 = ifAddressLine1;
        this.ifAddressLine2 = ifAddressLine2;
        this.ifAddressLine3 = ifAddressLine3;
        this.ifPostcode = ifPostcode;
        this.ifTownCity = ifTownCity;
        // Here this.root is the field and root is the constructor parameter; both hold the same
        // ConstraintLayout.
        this.root = root;
        this.svFieldContainer = svFieldContainer;
        this.topRelativeView = topRelativeView;
        this.tvTitle = tvTitle;
    }

    /**
     * In this method, root is the parent ViewGroup, not the layout's root field. With attachToRoot
     * false, it only supplies layout parameters.
     */
    @NonNull
    public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped, and the layout id selects what is inflated.
        return androidx.databinding.ViewDataBinding.<FragmentEnterAddressBinding>inflateInternal(inflater, R.layout.fragment_enter_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentEnterAddressBinding>inflateInternal(inflater, R.layout.fragment_enter_address, null, false, component);
    }

    public static FragmentEnterAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEnterAddressBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from fragment_enter_address. The base bind returns a
        // ViewDataBinding, hence the cast.
        return (FragmentEnterAddressBinding)bind(component, view, R.layout.fragment_enter_address);
    }
}
