/*
 * Fills FragmentConfirmPersonalDetailsBinding from an inflated tree for a layout with no variables
 * or expressions. The public constructor lets mapBindings collect 17 views into an array, and the
 * private one casts each slot into the parent's fields. Here the root itself is a field,
 * motionContainer, so no separate root reference is kept. A dirty-flag long, read and written
 * under the instance lock, tracks whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentConfirmPersonalDetailsBindingImpl extends FragmentConfirmPersonalDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: 16 ids take slots 1 to 16, and slot 0 is the root, which
     * gives the array size of 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivUkraineFlag, 5);
        sViewsWithIds.put(R.id.tvUkraineHint, 6);
        sViewsWithIds.put(R.id.svDetails, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.btnEditAddress, 9);
        sViewsWithIds.put(R.id.tvCustomerDetails, 10);
        sViewsWithIds.put(R.id.btnEditContacts, 11);
        sViewsWithIds.put(R.id.tvBundleData, 12);
        sViewsWithIds.put(R.id.btnChooseBundle, 13);
        sViewsWithIds.put(R.id.btnAllGood, 14);
        sViewsWithIds.put(R.id.vBackgroundBottom, 15);
        sViewsWithIds.put(R.id.bottomRelativeView, 16);
    }

    public FragmentConfirmPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, slot 16 becomes
        // bottomRelativeView, slot 0 (the root) becomes motionContainer, and slot 15 becomes
        // vBackgroundBottom.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        // Since the root is already a field, its plain tag is cleared through motionContainer
        // before setRootTag links the view to this binding.
        this.motionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just bit 0 replaces the all-ones starting value and keeps a rebind
                // pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in invalidateAll and executeBindings, so this read sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
