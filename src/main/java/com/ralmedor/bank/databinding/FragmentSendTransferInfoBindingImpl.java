/*
 * Builds the send-transfer-info binding from an inflated tree. mapBindings places the root at slot
 * 0 and 25 id-tagged views at slots 1 to 25. The private constructor casts each slot into the
 * superclass's fields and keeps the root itself. The dirty-flag cycle runs from invalidateAll to
 * executeBindings, and executeBindings only clears the flag.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentSendTransferInfoBindingImpl extends FragmentSendTransferInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Keeps the root ConstraintLayout, which the superclass constructor does not take.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Begins with all bits set, so the binding counts as pending before its first rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Each id has a unique slot from 1 to 25; two ids on the same slot would overwrite each
        // other in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvTopAmount, 2);
        sViewsWithIds.put(R.id.tvIbanTitle, 3);
        sViewsWithIds.put(R.id.tvIban, 4);
        sViewsWithIds.put(R.id.tvBicSwiftTitle, 5);
        sViewsWithIds.put(R.id.tvBicSwift, 6);
        sViewsWithIds.put(R.id.tvSortCodeTitle, 7);
        sViewsWithIds.put(R.id.tvSortCode, 8);
        sViewsWithIds.put(R.id.tvAccountNumberTitle, 9);
        sViewsWithIds.put(R.id.tvAccountNumber, 10);
        sViewsWithIds.put(R.id.tvAmountTitle, 11);
        sViewsWithIds.put(R.id.tvAmount, 12);
        sViewsWithIds.put(R.id.tvCommissionTitle, 13);
        sViewsWithIds.put(R.id.tvCommission, 14);
        sViewsWithIds.put(R.id.tvRecipientTitle, 15);
        sViewsWithIds.put(R.id.tvRecipient, 16);
        sViewsWithIds.put(R.id.tvCompanyNameTitle, 17);
        sViewsWithIds.put(R.id.tvCompanyName, 18);
        sViewsWithIds.put(R.id.tvRecipientComment, 19);
        sViewsWithIds.put(R.id.tvComment, 20);
        sViewsWithIds.put(R.id.tvEditComment, 21);
        sViewsWithIds.put(R.id.scPinToRecent, 22);
        sViewsWithIds.put(R.id.btnSend, 23);
        sViewsWithIds.put(R.id.vBackgroundBottom, 24);
        sViewsWithIds.put(R.id.bottomRelativeView, 25);
    }

    public FragmentSendTransferInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are the 25 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentSendTransferInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvAccountNumber maps to slot 10 and tvAccountNumberTitle to slot 9, so
        // bindings[10] comes before bindings[9] here, following the superclass's parameter order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (androidx.appcompat.widget.SwitchCompat) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[24]
        );
        // Slot 0 is always the root view passed to mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag so the root is not read again as an unbound layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Holding the lock keeps invalidateAll from setting the flag while it is being reset.
            mDirtyFlags = 0;
        }
    }
}
