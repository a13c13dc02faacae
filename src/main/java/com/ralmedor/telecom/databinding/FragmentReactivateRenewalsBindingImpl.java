/*
 * Connects an inflated layout rooted at a ConstraintLayout to its base binding class by finding
 * seven identified child views and handing them to the parent constructor. The static table gives
 * each view id a slot in the array that mapBindings fills. The private constructor then casts
 * those slots into the base-class parameter order. With no variables or observable fields, the
 * dirty-flag long only records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.ralmedor.telecom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public class FragmentReactivateRenewalsBindingImpl extends FragmentReactivateRenewalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1; for example tvBack lands in
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvPreviousBundle, 4);
        sViewsWithIds.put(R.id.tvChooseBundle, 5);
        sViewsWithIds.put(R.id.vBackgroundBottom, 6);
        sViewsWithIds.put(R.id.bottomRelativeView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentReactivateRenewalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent p_BindingComponent, @NonNull View p_Root) {
        // 8 is the array length: the root plus the seven ids in the table, so a new id in the
        // table needs a larger count to have a slot.
        this(p_BindingComponent, p_Root, mapBindings(p_BindingComponent, p_Root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReactivateRenewalsBindingImpl(androidx.databinding.DataBindingComponent p_BindingComponent, View p_Root, Object[] bindings) {
        // The 0 says no observable fields are tracked. The casts follow the base constructor's
        // parameter order, not slot order, which is why bindings[7] comes first.
        super(p_BindingComponent, p_Root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the inflated root carried before setRootTag attaches this binding to
        // that view.
        this.rootLayout.setTag(null);
        setRootTag(p_Root);
        // Marks the binding dirty at creation so a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 under the lock, then asking for a rebind, leads to executeBindings running
        // later; until the constructor gets here the field still holds all ones from its
        // initializer.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0, which makes hasPendingBindings false; there are no
        // expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
