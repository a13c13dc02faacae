/*
 * Finds a ConstraintLayout root and twelve id-bearing views in an inflated tree and hands the
 * twelve to the parent binding's constructor. They include ImageViews, an AppCompatEditText, two
 * constraintlayout Groups, a RecyclerView and TextViews. mapBindings fills a thirteen-slot array,
 * and the private constructor casts each slot to the type the parent expects. With no variables or
 * observable fields, invalidateAll and executeBindings only set and clear one dirty flag under
 * synchronized(this).
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentSelectPostcodeBindingImpl extends FragmentSelectPostcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow alphabetical id order, from btnBack at 1 to vVerticalDivider at 12.
        // Slot 0 is reserved for the root, and each number must equal the index read for that view
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnClearAddress, 2);
        sViewsWithIds.put(R.id.etPostcode, 3);
        sViewsWithIds.put(R.id.groupSearch, 4);
        sViewsWithIds.put(R.id.groupTopNav, 5);
        sViewsWithIds.put(R.id.ivUkraineFlag, 6);
        sViewsWithIds.put(R.id.rvPostcodes, 7);
        sViewsWithIds.put(R.id.tvBack, 8);
        sViewsWithIds.put(R.id.tvManually, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvUkraineHint, 11);
        sViewsWithIds.put(R.id.vVerticalDivider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectPostcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the twelve ids plus the root. Raising the id count without raising this
        // number would read past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPostcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are cast to constraintlayout Group and slots 1, 2 and 6 to ImageView. A
        // layout change that gives any of these ids another class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves one pass pending, so executeBindings runs once for the freshly mapped tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit defined for this binding; it replaces whatever value
                // the flag held before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so the non-volatile long is never read while another thread
            // writes it.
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
        // No observable fields are tracked, so there is nothing to match and no change requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock, so an invalidateAll arriving afterwards is
        // kept for the next pass instead of being lost.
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
