/*
 * Declares typed, non-null references to the twelve identified views of the
 * fragment_request_submitted layout, plus static entry points that produce a binding for it. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads wrap a view tree that already exists. Both paths use the default DataBindingComponent
 * unless a component is passed to a deprecated overload. FragmentRequestSubmittedBindingImpl does
 * the view lookup and passes the results to the protected constructor, which only stores them. The
 * final fields then stay fixed for the binding's lifetime.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public abstract class FragmentRequestSubmittedBinding extends ViewDataBinding {

    @NonNull
    public final View bottomRelativeView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView ivRalmeDor;

    @NonNull
    public final RelativeLayout llFieldsContainerFirstPage;

    @NonNull
    public final NestedScrollView svFieldContainer;

    @NonNull
    public final View topRelativeView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvMsdin;

    @NonNull
    public final TextView tvNewNumber;

    @NonNull
    public final TextView tvPacCode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBtnBackground;

    /**
     * Parameters come in alphabetical field order, and a subclass must pass views in exactly this
     * order. Six TextView arguments share a type, so a swapped pair would still compile and point
     * the wrong field at the wrong view.
     */
    protected FragmentRequestSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomRelativeView
        , TextView btnOk
        , ImageView ivRalmeDor
        , RelativeLayout llFieldsContainerFirstPage
        , NestedScrollView svFieldContainer
        , View topRelativeView
        , TextView tvBack
        , TextView tvMsdin
        , TextView tvNewNumber
        , TextView tvPacCode
        , TextView tvTitle
        , View vBtnBackground
    ) {
        // _localFieldCount sets how many observable fields the base class tracks;
        // FragmentRequestSubmittedBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnOk = btnOk;
        this.ivRalmeDor = ivRalmeDor;
        this.llFieldsContainerFirstPage = llFieldsContainerFirstPage;
        this.svFieldContainer = svFieldContainer;
        this.topRelativeView = topRelativeView;
        this.tvBack = tvBack;
        this.tvMsdin = tvMsdin;
        this.tvNewNumber = tvNewNumber;
        this.tvPacCode = tvPacCode;
        this.tvTitle = tvTitle;
        this.vBtnBackground = vBtnBackground;
    }

    @NonNull
    public static FragmentRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. If root is non-null and attachToRoot is false, root only
        // supplies layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_request_submitted and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<FragmentRequestSubmittedBinding>inflateInternal(inflater, R.layout.fragment_request_submitted, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view gets no container layout params and
        // stays detached.
        return ViewDataBinding.<FragmentRequestSubmittedBinding>inflateInternal(inflater, R.layout.fragment_request_submitted, null, false, component);
    }
    public static FragmentRequestSubmittedBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a fragment's root, wraps it using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRequestSubmittedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_request_submitted, since
        // that layout id is what the base bind is asked for.
        return (FragmentRequestSubmittedBinding)bind(component, view, R.layout.fragment_request_submitted);
    }
}
