/*
 * Concrete binding for the fragment_top_up_account layout. A static table assigns each of sixteen
 * view ids a slot, mapBindings fills a seventeen-entry array from the view tree, and the private
 * constructor passes that array to the parent's fields. With no variables or observed fields, the
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentTopUpAccountBindingImpl extends FragmentTopUpAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root view, which is why ids start at 1 and mapBindings is asked
        // for 17 entries. For example, R.id.tvError maps to slot 14, which becomes the eleventh
        // view argument and so the tvError field.
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvCancelTopUp, 2);
        sViewsWithIds.put(R.id.tavAmountTopUp, 3);
        sViewsWithIds.put(R.id.tvFreeBundle, 4);
        sViewsWithIds.put(R.id.ivCard, 5);
        sViewsWithIds.put(R.id.tvMaskedPan, 6);
        sViewsWithIds.put(R.id.tvChange, 7);
        sViewsWithIds.put(R.id.groupCard, 8);
        sViewsWithIds.put(R.id.inKeyboard, 9);
        sViewsWithIds.put(R.id.btnTopUp, 10);
        sViewsWithIds.put(R.id.vgAmountsButton, 11);
        sViewsWithIds.put(R.id.tvTopUpAmount, 12);
        sViewsWithIds.put(R.id.tvFeeAmount, 13);
        sViewsWithIds.put(R.id.tvError, 14);
        sViewsWithIds.put(R.id.vBackgroundBottom, 15);
        sViewsWithIds.put(R.id.bottomRelativeView, 16);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentTopUpAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTopUpAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No separate root field is kept here, because slot 0 goes straight to the parent's
        // motionContainer field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralmedor.base.custom_views.transaction.TransactionAmountView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tag on the root view. setRootTag then links this binding to that view so it
        // can be found from the view later.
        this.motionContainer.setTag(null);
        setRootTag(root);
        // Leaves a first rebind pending, so hasPendingBindings reports true until executeBindings
        // runs.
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
        // No field is observed, so a change notification never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
