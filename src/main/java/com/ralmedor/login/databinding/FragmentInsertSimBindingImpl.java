/*
 * Maps the insert-SIM screen's views into the FragmentInsertSimBinding fields and keeps only a
 * pending flag. Twenty-one ids take slots 1 to 21 of a twenty-two-slot array that mapBindings
 * fills from the root, and the root ConstraintLayout at slot 0 becomes vgRoot. The private
 * constructor casts the slots in the superclass's parameter order. invalidateAll leaves one bit
 * pending until executeBindings clears it, and no variable or observable ever sets it again.
 */
package com.ralmedor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

/**
 * This layout has no variables or expressions, so the dirty-flag cycle only sets and clears state.
 */
public class FragmentInsertSimBindingImpl extends FragmentInsertSimBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot. The constructor reads each view by these exact numbers, so changing a
     * number here means changing its cast there too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.vHighlight, 4);
        sViewsWithIds.put(R.id.tvTitleTop, 5);
        sViewsWithIds.put(R.id.vHighlightConnected, 6);
        sViewsWithIds.put(R.id.tvTitleTopConnected, 7);
        sViewsWithIds.put(R.id.ivPhone, 8);
        sViewsWithIds.put(R.id.ivSimCardSlot, 9);
        sViewsWithIds.put(R.id.ivPaperclip, 10);
        sViewsWithIds.put(R.id.vMoonProgressWhite, 11);
        sViewsWithIds.put(R.id.vMoonProgressBlack, 12);
        sViewsWithIds.put(R.id.vBtnBackground, 13);
        sViewsWithIds.put(R.id.tvCancel, 14);
        sViewsWithIds.put(R.id.tvNext, 15);
        sViewsWithIds.put(R.id.ivBlurBgCall, 16);
        sViewsWithIds.put(R.id.ivBlurCall, 17);
        sViewsWithIds.put(R.id.tvCallTitle, 18);
        sViewsWithIds.put(R.id.tvCall, 19);
        sViewsWithIds.put(R.id.tvCancelCall, 20);
        sViewsWithIds.put(R.id.bottomRelativeView, 21);
    }

    public FragmentInsertSimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must exceed the highest slot in the table, which is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentInsertSimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are watched. Arguments follow the superclass parameters, so the first,
        // bottomRelativeView, comes from slot 21 and the last, vgRoot, from slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's mapping tag is cleared before setRootTag records this binding on it.
        this.vgRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 pending so the first rebind runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change has work to do here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
