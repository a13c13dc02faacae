/*
 * Supplies the concrete binding for the free-bundle set-up layout. A static table maps seven view
 * ids to slots in the array that mapBindings fills, and the constructor hands those slots to the
 * parent in the parent's parameter order. No variables or expressions are held, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears mDirtyFlags.
 */
package com.ralmedor.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

public class FragmentFreeBundleIsSetUpBindingImpl extends FragmentFreeBundleIsSetUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the table uses indexes 1 to 7, and mapBindings
        // is asked for 8 slots to cover both.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitleTop, 3);
        sViewsWithIds.put(R.id.tvBottomButton, 4);
        sViewsWithIds.put(R.id.ivCheckMark, 5);
        sViewsWithIds.put(R.id.vBackgroundBottom, 6);
        sViewsWithIds.put(R.id.bottomRelativeView, 7);
    }

    /**
     * mapBindings walks the root's view tree and returns an Object[8] in which each view whose id
     * is in sViewsWithIds lands at its mapped index.
     */
    public FragmentFreeBundleIsSetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFreeBundleIsSetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent's parameter order, not the table order. For example,
        // bindings[7] is bottomRelativeView, bindings[5] is ivCheckMark, and bindings[0], the
        // root, becomes motionContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the root's tag first, then setRootTag stores this binding against the root view.
        this.motionContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules the first
        // binding pass, which has nothing to bind.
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
            // Reports every variable id as set while storing nothing, because this binding has no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this method
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false after the first pass. No view
        // is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
