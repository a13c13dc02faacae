/*
 * Produces the concrete sim-order binding. It locates thirteen identified views under a
 * ConstraintLayout root and passes them to FragmentSimOrderBinding's constructor in that class's
 * parameter order. The static id table decides which slot of the mapBindings array each view lands
 * in. The private constructor casts every slot to its expected type, Barrier, ScrollView, TextView
 * or View. With no variables and no observed fields, the lone dirty-flag long only signals a
 * pending pass: invalidateAll sets it, hasPendingBindings checks it and executeBindings clears it
 * under the instance lock.
 */
package com.ralmedor.telecom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public class FragmentSimOrderBindingImpl extends FragmentSimOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bindings[0] is the root, so ids are numbered from 1; barrierNav takes slot 4.
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.barrierNav, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.svOrderInfo, 6);
        sViewsWithIds.put(R.id.tvOrder, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvEditAddress, 10);
        sViewsWithIds.put(R.id.tvConfirmAndProceed, 11);
        sViewsWithIds.put(R.id.vBackgroundBottom, 12);
        sViewsWithIds.put(R.id.bottomRelativeView, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSimOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent p_BindingComponent, @NonNull View p_Root) {
        // 14 covers the root plus the thirteen ids in the table, so the count must grow if an id
        // is added.
        this(p_BindingComponent, p_Root, mapBindings(p_BindingComponent, p_Root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSimOrderBindingImpl(androidx.databinding.DataBindingComponent p_BindingComponent, View p_Root, Object[] bindings) {
        // The order comes from the base constructor, not the slot numbers: bindings[4], the
        // barrier, goes first and bindings[13] second.
        super(p_BindingComponent, p_Root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.ScrollView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the inflated root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(p_Root);
        // Ensures a binding pass is pending as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0 under the lock and then requests a rebind; before this the initializer value
        // of all ones already made hasPendingBindings true.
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
        // With no declared variables every variableId is accepted as true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The pass only zeroes the flags, because no bound expressions exist for these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
