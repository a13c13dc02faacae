/*
 * Builds the current-scheduled-auto-top-up binding by resolving nine views through a static
 * id-to-slot table and handing them to the parent constructor in slot order. A single dirty bit
 * marks a pending rebind: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, each inside a lock on this object. There are no observed fields
 * and no view writes in executeBindings, which only resets the bit.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentCurrentScheduledAutoTopUpBindingImpl extends FragmentCurrentScheduledAutoTopUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.btnEdit, 1);
        sViewsWithIds.put(R.id.currentScheduleAutoTopUpBottomSheet, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.ivBlurScheduled, 4);
        sViewsWithIds.put(R.id.topRelativeView, 5);
        sViewsWithIds.put(R.id.tvAllParameters, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.tvBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCurrentScheduledAutoTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 covers slot 0 and slots 1 to 9; adding a table entry requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentScheduledAutoTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, in line with the empty switch in onFieldChange. A cast
        // throws ClassCastException if the view with that id has another type, such as a
        // currentScheduleAutoTopUpBottomSheet that is not a TTMBottomSheetBank.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ralmedor.bottomsheetbank.TTMBottomSheetBank) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // From here hasPendingBindings returns false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
