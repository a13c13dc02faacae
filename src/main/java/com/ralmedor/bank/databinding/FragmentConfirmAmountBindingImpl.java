/*
 * Fills the fields of FragmentConfirmAmountBinding from a real view tree and runs the binding
 * cycle for a layout that has no variables or expressions. The public constructor has mapBindings
 * walk the tree into a 12-slot array, using sViewsWithIds to place each view that has an id. The
 * private constructor then casts each slot to its field. A single dirty-flag long, guarded by the
 * instance lock, records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentConfirmAmountBindingImpl extends FragmentConfirmAmountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. Slot 0 is kept for the root, so the ids start at 1, and the 11
     * entries plus the root give the size 12 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.vGrayBackground, 2);
        sViewsWithIds.put(R.id.tavAmountToSend, 3);
        sViewsWithIds.put(R.id.inKeyboard, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.btnFinish, 6);
        sViewsWithIds.put(R.id.vgAmountsButton, 7);
        sViewsWithIds.put(R.id.tvSendAmount, 8);
        sViewsWithIds.put(R.id.tvFeeAmount, 9);
        sViewsWithIds.put(R.id.vBackgroundBottom, 10);
        sViewsWithIds.put(R.id.bottomRelativeView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfirmAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the parent constructor's parameters, not in slot order. For
        // example, slot 11 becomes bottomRelativeView and slot 1 becomes tvBack.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard) bindings[4]
            , (com.ralmedor.base.custom_views.transaction.TransactionAmountView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the inflated root carried; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The field starts with every bit set, and this
                // narrows it to 1, so hasPendingBindings stays true until executeBindings runs.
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

    /**
     * The layout declares no variables, so the value is ignored and every call returns true.
     */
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
        // With no expressions to evaluate, executing bindings only marks the state clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
