/*
 * Builds FragmentCreatePasswordBinding from an inflated fragment_create_password tree for a layout
 * with no variables or expressions. The public constructor asks mapBindings for a 22-slot array
 * laid out by sViewsWithIds. The private constructor casts each slot into a parent field and keeps
 * the root separately as mboundView0. A dirty-flag long, guarded by the instance lock, tracks
 * pending rebinds: invalidateAll raises it and executeBindings resets it.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentCreatePasswordBindingImpl extends FragmentCreatePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id gets a slot from 1 to 21, and slot 0 is the root, so mapBindings needs 22
     * slots. If an id is added here without raising that count, its slot would fall outside the
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivUkraineFlagCreate, 5);
        sViewsWithIds.put(R.id.tvUkraineHintCreate, 6);
        sViewsWithIds.put(R.id.ivUkraineFlagConfirm, 7);
        sViewsWithIds.put(R.id.tvUkraineHintConfirm, 8);
        sViewsWithIds.put(R.id.vgPassword, 9);
        sViewsWithIds.put(R.id.etPassword, 10);
        sViewsWithIds.put(R.id.tvShow, 11);
        sViewsWithIds.put(R.id.tvHide, 12);
        sViewsWithIds.put(R.id.tvUppercase, 13);
        sViewsWithIds.put(R.id.tvLowercase, 14);
        sViewsWithIds.put(R.id.tvNumber, 15);
        sViewsWithIds.put(R.id.tvSpecial, 16);
        sViewsWithIds.put(R.id.tvCountSymbols, 17);
        sViewsWithIds.put(R.id.tvPasswordNotMatched, 18);
        sViewsWithIds.put(R.id.btnContinue, 19);
        sViewsWithIds.put(R.id.tvError, 20);
        sViewsWithIds.put(R.id.bottomRelativeView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. For example, slot 21 becomes
        // bottomRelativeView, slot 10 becomes etPassword, and slot 9 becomes the last argument,
        // vgPassword.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is not one of the parent's fields, so it is held here to clear its plain tag
        // before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the single flag, bit 0, so a rebind stays
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag, including the all-ones starting value, counts as pending; the read
        // holds the same lock as the writers.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only resets the flags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
