/*
 * Concrete binding for the monthly-limits layout. The constructor runs mapBindings once over the
 * inflated tree into a nineteen-slot array, with the root at slot 0 and eighteen id-matched views
 * after it, and passes all nineteen to the parent in field order. No variables or observed fields
 * are bound, so executeBindings only clears the dirty flag that invalidateAll sets. That flag is
 * guarded by the instance lock.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentMonthlyLimitsBindingImpl extends FragmentMonthlyLimitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 18, following the order of the layout's views; slot 0 is the root,
        // which makes 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTransactionLimit, 4);
        sViewsWithIds.put(R.id.vBackgroundTransactionLimit, 5);
        sViewsWithIds.put(R.id.vProgressTransactionLimit, 6);
        sViewsWithIds.put(R.id.tvTransactionLimitActual, 7);
        sViewsWithIds.put(R.id.tvTransactionLimitRule, 8);
        sViewsWithIds.put(R.id.tvTopUpLimit, 9);
        sViewsWithIds.put(R.id.vBackgroundTopUpLimit, 10);
        sViewsWithIds.put(R.id.vProgressTopUpLimit, 11);
        sViewsWithIds.put(R.id.tvTopUpLimitActual, 12);
        sViewsWithIds.put(R.id.tvTopUpLimitRule, 13);
        sViewsWithIds.put(R.id.tvNextRenewal, 14);
        sViewsWithIds.put(R.id.btnIncreaseToTirTwo, 15);
        sViewsWithIds.put(R.id.btnIncreaseToTirThree, 16);
        sViewsWithIds.put(R.id.vBackgroundBottom, 17);
        sViewsWithIds.put(R.id.bottomRelativeView, 18);
    }

    public FragmentMonthlyLimitsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order; for example,
        // btnIncreaseToTirThree is mapped to slot 16 but is the second view argument, and
        // tvTopUpLimit is slot 9 and the ninth argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Clears the root's layout tag after mapping, before setRootTag records this binding on
        // root.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // Reports true for every variableId and stores nothing, because this class has no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions reach the views, so a pass only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
