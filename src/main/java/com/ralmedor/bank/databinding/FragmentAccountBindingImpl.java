/*
 * Concrete binding for fragment_account that finds the CoordinatorLayout root and 22 id'd views in
 * one pass over the tree and hands them to FragmentAccountBinding's constructor. With no variables
 * and no observables, mDirtyFlags is the only state: invalidateAll sets it and schedules
 * executeBindings, which clears it without changing any view, and hasPendingBindings reports
 * whether it is still set.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 22 follow the
        // parent constructor's parameter order, and slot 0 is the root.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.bottomSheetBank, 2);
        sViewsWithIds.put(R.id.btnDetails, 3);
        sViewsWithIds.put(R.id.clMainAccount, 4);
        sViewsWithIds.put(R.id.fab, 5);
        sViewsWithIds.put(R.id.ivBlurAccountDetail, 6);
        sViewsWithIds.put(R.id.rvHistory, 7);
        sViewsWithIds.put(R.id.tlbBalance, 8);
        sViewsWithIds.put(R.id.tvAccountNumber, 9);
        sViewsWithIds.put(R.id.tvAccountNumberDescription, 10);
        sViewsWithIds.put(R.id.tvBack, 11);
        sViewsWithIds.put(R.id.tvBalance, 12);
        sViewsWithIds.put(R.id.tvBalanceTitle, 13);
        sViewsWithIds.put(R.id.tvButtonAction, 14);
        sViewsWithIds.put(R.id.tvFrozenStateText, 15);
        sViewsWithIds.put(R.id.tvPaymentSystem, 16);
        sViewsWithIds.put(R.id.tvPaymentSystemDescription, 17);
        sViewsWithIds.put(R.id.tvYourCards, 18);
        sViewsWithIds.put(R.id.vgAccountInfo, 19);
        sViewsWithIds.put(R.id.vgDividerContainer, 20);
        sViewsWithIds.put(R.id.vgSwipeToRefresh, 21);
        sViewsWithIds.put(R.id.viewBgBalance, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root at index 0 plus the 22 mapped views; a smaller size would leave no slot
        // for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[i] is cast to the type of the matching parent parameter. If the layout
        // changed, for example making R.id.fab a different view class, that cast would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.ralmedor.bottomsheetbank.TTMBottomSheetBank) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (android.view.View) bindings[22]
            );
        // The cast requires the layout's root element to stay a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag that mapBindings used to recognise the root, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the initial all-ones value, so flag 0 is the only bit that
                // can be set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, nothing is kept and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so no localFieldId can match and a change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps them consistent with hasPendingBindings,
            // and no view is updated afterwards.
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
