/*
 * Concrete binding for the fragment_top_up_limit layout. A static table assigns each of twelve
 * view ids a slot, and mapBindings collects a thirteen-entry array from the view tree. The private
 * constructor spreads that array over the parent's fields and keeps the root in a field of its
 * own. No variables or observed fields exist, so the dirty flag is the only state, and
 * executeBindings only clears it.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentTopUpLimitBindingImpl extends FragmentTopUpLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is held for the root, so ids run from 1 to 12. For example, R.id.pbLoaderFee gets
        // slot 10, which the constructor passes fifth and which becomes pbLoaderFee.
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvCancelTopUp, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnIncrease, 4);
        sViewsWithIds.put(R.id.btnIncreaseMax, 5);
        sViewsWithIds.put(R.id.btnChange, 6);
        sViewsWithIds.put(R.id.vgAmountsButton, 7);
        sViewsWithIds.put(R.id.tvChangeAmount, 8);
        sViewsWithIds.put(R.id.tvFeeAmount, 9);
        sViewsWithIds.put(R.id.pbLoaderFee, 10);
        sViewsWithIds.put(R.id.vBackgroundBottom, 11);
        sViewsWithIds.put(R.id.bottomRelativeView, 12);
    }
    /**
     * All bits are set at first. invalidateAll narrows it to 0x1, and executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentTopUpLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTopUpLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then links this binding to the root view so it can be
        // found from the view.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
