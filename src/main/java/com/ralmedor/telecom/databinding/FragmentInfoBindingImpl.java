/*
 * Connects the info layout's fifteen identified views and its root to the base binding's fields
 * and tracks whether a rebind is pending. mapBindings fills sixteen slots from the static table.
 * The constructor passes them up, with slot 0 as clMain, then tags the root and marks itself
 * dirty. Afterwards, invalidateAll, hasPendingBindings and executeBindings share only one
 * lock-guarded flag word.
 */
package com.ralmedor.telecom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 15, and slot 0 stays reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTitleRequestDate, 4);
        sViewsWithIds.put(R.id.tvRequestDate, 5);
        sViewsWithIds.put(R.id.tvTitlePacCode, 6);
        sViewsWithIds.put(R.id.tvPacCode, 7);
        sViewsWithIds.put(R.id.tvtitleMsdin, 8);
        sViewsWithIds.put(R.id.tvMsdin, 9);
        sViewsWithIds.put(R.id.tvTitleNewNumber, 10);
        sViewsWithIds.put(R.id.tvNewNumber, 11);
        sViewsWithIds.put(R.id.vBtnBackground, 12);
        sViewsWithIds.put(R.id.btnOk, 13);
        sViewsWithIds.put(R.id.btSupport, 14);
        sViewsWithIds.put(R.id.bottomRelativeView, 15);
    }

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes into the base field clMain, so this class keeps
        // no separate root field. The rest follow base parameter order; for example tvMsdin is
        // slot 9 and tvtitleMsdin slot 8.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the root's plain tag through clMain; setRootTag then stores this binding on root.
        this.clMain.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and reports success without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flags under the lock; no expression reads them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * No observables are tracked, so no field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
