/*
 * Creates the binding for a layout whose root is a CoordinatorLayout by collecting that root and
 * fourteen id-bearing views into a fifteen-slot array. It passes the views to the parent's
 * constructor with casts that match each view's class. The layout declares no variables or
 * observable fields. State is limited to a dirty flag that invalidateAll raises and
 * executeBindings lowers under synchronized(this); no view is changed during that pass.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentScheduledBindingImpl extends FragmentScheduledBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 14 in alphabetical order, matching the parent's parameters, and
        // slot 0 receives the root. Changing a number here requires the same change in the
        // bindings[n] casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.bottomSheetScheduled, 2);
        sViewsWithIds.put(R.id.btnEditScheduled, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.ivBlurScheduled, 5);
        sViewsWithIds.put(R.id.rvHistory, 6);
        sViewsWithIds.put(R.id.tlbScheduled, 7);
        sViewsWithIds.put(R.id.tvAllParameters, 8);
        sViewsWithIds.put(R.id.tvAmountNextTransaction, 9);
        sViewsWithIds.put(R.id.tvBack, 10);
        sViewsWithIds.put(R.id.tvFrozenStateText, 11);
        sViewsWithIds.put(R.id.tvNextTransaction, 12);
        sViewsWithIds.put(R.id.vgDividerContainer, 13);
        sViewsWithIds.put(R.id.viewBgScheduled, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentScheduledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = fourteen ids plus the root at slot 0, so every index used in the private
        // constructor falls inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScheduledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the concrete class the parent field expects, such as AppBarLayout for
        // slot 1 and ConstraintLayout for slot 13. A mismatch between the layout and these casts
        // throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.ralmedor.bottomsheetbank.TTMBottomSheetBank) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Unlike the other screens' bindings, the root here is cast to CoordinatorLayout, so the
        // layout's top element must be of that class.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with flag 0 set, so the first pass runs once even though nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag goes from any value to exactly 0x1, the single bit described in the
                // flag mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Sharing the lock with every writer keeps this long read whole, since it is not volatile.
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
        // No observable fields are registered (the count passed to the parent is 0), so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together. A later invalidateAll therefore always leaves a
        // nonzero flag for the next pass to clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
