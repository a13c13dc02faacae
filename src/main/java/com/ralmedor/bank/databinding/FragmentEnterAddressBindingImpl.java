/*
 * Fills the enter-address binding's fields from the inflated layout. mapBindings walks the root
 * view and fills a 12-slot array using the id table. The private constructor casts each slot to
 * its view type and passes it to the parent in the parent's parameter order. The only state is a
 * dirty flag, guarded by the object's lock. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports on it.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentEnterAddressBindingImpl extends FragmentEnterAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and views get slots 1 to 11. For example, R.id.ifPostcode maps to 9
        // and R.id.ifTownCity to 8, so bindings[9] is passed before bindings[8], following the
        // parent's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.svFieldContainer, 4);
        sViewsWithIds.put(R.id.ifAddressLine1, 5);
        sViewsWithIds.put(R.id.ifAddressLine2, 6);
        sViewsWithIds.put(R.id.ifAddressLine3, 7);
        sViewsWithIds.put(R.id.ifTownCity, 8);
        sViewsWithIds.put(R.id.ifPostcode, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
        sViewsWithIds.put(R.id.bottomRelativeView, 11);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentEnterAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers slots 0 to 11, up to bottomRelativeView at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEnterAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[5]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[6]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[7]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[9]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // this.root is the field holding the root ConstraintLayout from slot 0, while the bare
        // root passed to setRootTag is the constructor's View parameter. invalidateAll then queues
        // the first pass.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so that a concurrent hasPendingBindings sees the pending
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (-1, then 1) until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No InputField or TextView is written here.
            mDirtyFlags = 0;
        }
    }
}
