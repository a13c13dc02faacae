/*
 * Concrete binding for the next scheduled payment selector layout, which holds three RecyclerViews
 * along with confirm and cancel text views. mapBindings walks the tree once into a 14-slot array,
 * and the private constructor casts each slot into the parent's fields. No variables or observed
 * fields exist, so construction, invalidation and executeBindings only set and clear a single
 * dirty bit.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentNextScheduledPaymentSelectorBindingImpl extends FragmentNextScheduledPaymentSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 1 because slot 0 holds the root; the thirteen ids fill slots 1 to 13.
        sViewsWithIds.put(R.id.bottomRelativeView, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.rvSelectorDay, 3);
        sViewsWithIds.put(R.id.rvSelectorMonth, 4);
        sViewsWithIds.put(R.id.rvSelectorYear, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.tvPaymentDate, 7);
        sViewsWithIds.put(R.id.vBackgroundBottom, 8);
        sViewsWithIds.put(R.id.vBackgroundBottomBtn, 9);
        sViewsWithIds.put(R.id.vBackgroundTop, 10);
        sViewsWithIds.put(R.id.viewDividerLeft, 11);
        sViewsWithIds.put(R.id.viewDividerRight, 12);
        sViewsWithIds.put(R.id.viewSelectedItem, 13);
    }

    public FragmentNextScheduledPaymentSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the thirteen views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNextScheduledPaymentSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 arrives as clRoot, third in the parent's parameter order, while every
        // other slot follows its id number.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the root's inflate-time tag so that setRootTag can make the root carry this
        // binding instead.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks a pass as pending; because there are no expressions, that pass only resets the
        // flag.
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
            // Returns true from construction until the first executeBindings, and again after
            // every invalidateAll, since nothing else sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under the same lock, so a concurrent invalidateAll is
        // either consumed by this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
