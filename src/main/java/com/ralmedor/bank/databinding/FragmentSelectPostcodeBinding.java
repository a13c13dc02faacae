/*
 * Holds public, final references to twelve views of the fragment_select_postcode layout. They are
 * three ImageView fields, an AppCompatEditText, two ConstraintLayout Group helpers, a
 * RecyclerView, four TextView fields and one plain View. Static inflate methods pass the layout id
 * to ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The variants
 * without a component substitute DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that take one. Instances come only from a subclass through the protected constructor,
 * which must receive every view in parameter order.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.bank.R;

public abstract class FragmentSelectPostcodeBinding extends ViewDataBinding {
    /**
     * Three fields share the ImageView type and four share TextView, so their positions in the
     * constructor must not be swapped.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnClearAddress;
    /**
     * As an AppCompatEditText, its current input is read through getText(), which returns an
     * Editable.
     */
    @NonNull
    public final AppCompatEditText etPostcode;
    /**
     * A Group is a ConstraintLayout helper. Setting its visibility changes every view it
     * references at once, so hiding groupSearch or groupTopNav also hides each of their members.
     */
    @NonNull
    public final Group groupSearch;
    @NonNull
    public final Group groupTopNav;
    @NonNull
    public final ImageView ivUkraineFlag;
    @NonNull
    public final RecyclerView rvPostcodes;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvManually;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUkraineHint;
    @NonNull
    public final View vVerticalDivider;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its observable tracking. The remaining
     * arguments must arrive in field order, because same-typed views would be silently swapped.
     */
    protected FragmentSelectPostcodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnBack, ImageView btnClearAddress,
            AppCompatEditText etPostcode, Group groupSearch, Group groupTopNav, ImageView ivUkraineFlag,
            RecyclerView rvPostcodes, TextView tvBack, TextView tvManually, TextView tvTitle,
            TextView tvUkraineHint, View vVerticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClearAddress = btnClearAddress;
        this.etPostcode = etPostcode;
        this.groupSearch = groupSearch;
        this.groupTopNav = groupTopNav;
        this.ivUkraineFlag = ivUkraineFlag;
        this.rvPostcodes = rvPostcodes;
        this.tvBack = tvBack;
        this.tvManually = tvManually;
        this.tvTitle = tvTitle;
        this.tvUkraineHint = tvUkraineHint;
        this.vVerticalDivider = vVerticalDivider;
    }

    @NonNull
    public static FragmentSelectPostcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; a null root means the result is not attached anywhere.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectPostcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id under root and returns the matching binding.
        return ViewDataBinding.<FragmentSelectPostcodeBinding>inflateInternal(inflater, R.layout.fragment_select_postcode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectPostcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectPostcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false leaves the root detached, so the caller must place it.
        return ViewDataBinding.<FragmentSelectPostcodeBinding>inflateInternal(inflater, R.layout.fragment_select_postcode, null, false, component);
    }

    public static FragmentSelectPostcodeBinding bind(@NonNull View view) {
        // Wraps an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectPostcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding already stored on the view or creates one for this layout id; the cast
        // depends on that layout.
        return (FragmentSelectPostcodeBinding)bind(component, view, R.layout.fragment_select_postcode);
    }
}
