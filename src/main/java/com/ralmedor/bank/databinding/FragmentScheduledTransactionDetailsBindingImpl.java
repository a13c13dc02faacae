/*
 * Builds the concrete binding for fragment_scheduled_transaction_details. sViewsWithIds gives each
 * view id a slot, and mapBindings walks the root tree into a 19-slot array. The private
 * constructor casts the slots into the parent's eighteen view fields and keeps the root
 * ConstraintLayout privately. One dirty-flag word tracks whether a bind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. No method here writes text or
 * other state to any view.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentScheduledTransactionDetailsBindingImpl extends FragmentScheduledTransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eighteen ids take slots 1 to 18. Slot 0 belongs to the root, giving the 19 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAmountTitle, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.tvFromTitle, 6);
        sViewsWithIds.put(R.id.tvFrom, 7);
        sViewsWithIds.put(R.id.tvCommissionTitle, 8);
        sViewsWithIds.put(R.id.tvCommission, 9);
        sViewsWithIds.put(R.id.tvRecipientTitle, 10);
        sViewsWithIds.put(R.id.tvRecipient, 11);
        sViewsWithIds.put(R.id.tvRepeatTitle, 12);
        sViewsWithIds.put(R.id.tvRepeat, 13);
        sViewsWithIds.put(R.id.tvNextTransactionTitle, 14);
        sViewsWithIds.put(R.id.tvNextTransaction, 15);
        sViewsWithIds.put(R.id.btnConfirm, 16);
        sViewsWithIds.put(R.id.vBackgroundBottom, 17);
        sViewsWithIds.put(R.id.bottomRelativeView, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScheduledTransactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // For example, mapBindings places the view with id tvBack in bindings[1] and the view with
        // id bottomRelativeView in bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentScheduledTransactionDetailsBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[18]
        // is first because bottomRelativeView is the first view parameter, and bindings[1]
        // (tvBack) is fifth; keep both lists aligned when editing.
        super(bindingComponent, root, 0
            , (View) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (View) bindings[17]
            );
        // The root is kept here, not in a parent field, because the parent class declares no field
        // for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a bind pending from the start, so the first frame calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes bit 0, replacing the all-ones initial value; no other bit is ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the object lock pairs with invalidateAll; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
