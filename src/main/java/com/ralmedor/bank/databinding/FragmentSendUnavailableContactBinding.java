/*
 * Gives typed access to the views of the unavailable-contact layout: an included contact row, a
 * title, a back text and an invite-friends button. The inflate overloads inflate
 * fragment_send_unavailable_contact through inflateInternal, and the bind overloads wrap a view
 * that already exists. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views into the protected
 * constructor, which fixes them in final fields.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentSendUnavailableContactBinding extends ViewDataBinding {

    @NonNull
    public final View bottomRelativeView;
    @NonNull
    public final TextView btnInviteFriends;
    /**
     * A nested binding for the included contact layout, with its own fields, rather than a single
     * view.
     */
    @NonNull
    public final ItemContactInvisibleBinding inContact;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBackgroundBottom;

    /**
     * The subclass has to pass the views in this parameter order, because they are assigned by
     * position.
     */
    protected FragmentSendUnavailableContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomRelativeView, TextView btnInviteFriends
        , ItemContactInvisibleBinding inContact, TextView tvBack, TextView tvTitle
        , View vBackgroundBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRelativeView = bottomRelativeView;
        this.btnInviteFriends = btnInviteFriends;
        this.inContact = inContact;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.vBackgroundBottom = vBackgroundBottom;
    }

    @NonNull
    public static FragmentSendUnavailableContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated root to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSendUnavailableContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns the binding for it.
        return ViewDataBinding.<FragmentSendUnavailableContactBinding>inflateInternal(inflater, R.layout.fragment_send_unavailable_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSendUnavailableContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSendUnavailableContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is not attached to any parent, so the caller has to add it.
        return ViewDataBinding.<FragmentSendUnavailableContactBinding>inflateInternal(inflater, R.layout.fragment_send_unavailable_contact, null, false, bindingComponent);
    }

    public static FragmentSendUnavailableContactBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSendUnavailableContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_send_unavailable_contact.
        return (FragmentSendUnavailableContactBinding)bind(bindingComponent, view, R.layout.fragment_send_unavailable_contact);
    }

}
