/*
 * Builds the concrete binding for fragment_subscription. The public constructor calls mapBindings
 * to walk the root view into an 18-slot array: slot 0 holds the root and slots 1 to 17 hold the
 * ids registered in sViewsWithIds. The private constructor then casts each slot into the base
 * class fields. One dirty bit in mDirtyFlags, guarded by synchronized(this), tracks a pending
 * rebind: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.ralmedor.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.settings.R;

/**
 * Concrete binding for a layout with no variables or expressions, so a rebind only clears the
 * dirty flag.
 */
public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; these slot numbers must agree with the
     * indices the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.tvBack goes to slot 1, and the private constructor passes bindings[1] as
        // the tvBack argument.
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.nsvSubscription, 2);
        sViewsWithIds.put(R.id.tvMonthlyFee, 3);
        sViewsWithIds.put(R.id.tvGbpAccount, 4);
        sViewsWithIds.put(R.id.tvEuroAccountBankNumber, 5);
        sViewsWithIds.put(R.id.tvTransferToTTMM, 6);
        sViewsWithIds.put(R.id.tvMoneyTransfersGBP, 7);
        sViewsWithIds.put(R.id.tvMoneyTransfersEUR, 8);
        sViewsWithIds.put(R.id.tvMoneyTransfersOthers, 9);
        sViewsWithIds.put(R.id.tvMoneyTransfersSwift, 10);
        sViewsWithIds.put(R.id.tvInitialIssueAndDeliveryPhysical, 11);
        sViewsWithIds.put(R.id.tvInitialIssueVirtual, 12);
        sViewsWithIds.put(R.id.tvSubsequentIssueAndDeliveryPhysical, 13);
        sViewsWithIds.put(R.id.tvSubsequentIssueVirtual, 14);
        sViewsWithIds.put(R.id.tvCardTopUp, 15);
        sViewsWithIds.put(R.id.tvFreeMonthlyWithdrawalLimit, 16);
        sViewsWithIds.put(R.id.tvWithdrawalFeesExceedingLimit, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 18 counts slot 0 for the root plus the 17 ids registered above.
     */
    public FragmentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks the slot whose id matches the parameter, e.g. bindings[2] is
        // nsvSubscription and bindings[1] is tvBack. The leading 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag drops the layout tag that
        // mapBindings used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: just after construction mDirtyFlags is 0x1, so this returns true. After
            // executeBindings it is 0, so this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, and this returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the field count passed up is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a concurrent invalidateAll lands
            // either before the reset or after it, never between. Nothing is applied afterwards
            // because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
