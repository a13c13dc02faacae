/*
 * Connects the email-editing layout's views to the fields declared by FragmentEmailEditingBinding.
 * mapBindings walks the root view and fills an 11-slot array using the id-to-slot table. The
 * private constructor then casts each slot and passes it to the parent constructor. A single dirty
 * flag, guarded by the object's lock, tracks whether a binding pass is still pending. There are no
 * variables, so that pass has no view to update.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentEmailEditingBindingImpl extends FragmentEmailEditingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 10, and slot 0 is the root. For example, R.id.btnVerify maps
        // to 8, so bindings[8] becomes btnVerify, the third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvTitleTop, 4);
        sViewsWithIds.put(R.id.tvEmailAddress, 5);
        sViewsWithIds.put(R.id.tvNotVerified, 6);
        sViewsWithIds.put(R.id.btnChangeEmail, 7);
        sViewsWithIds.put(R.id.btnVerify, 8);
        sViewsWithIds.put(R.id.vBackgroundBottom, 9);
        sViewsWithIds.put(R.id.bottomRelativeView, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentEmailEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 gives slots 0 to 10, enough for the largest slot, bottomRelativeView at
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEmailEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot numbers. Swapping two
        // TextView slots would still compile but would attach the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // The tag is cleared on motionContainer, the root in slot 0. setRootTag then stores this
        // binding on the root, and invalidateAll requests the first pass.
        this.motionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending, so a binding is pending from construction
            // onward.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id and keeps no reference to the object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings returns false afterward
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
