/*
 * Creates the binding for the send-transfer layout from a tree that has already been inflated.
 * mapBindings fills 14 slots: the root at 0 and thirteen views by id. The private constructor
 * casts each slot and builds a nested binding for the included contact row. The root is kept
 * separately, the root tag is set, and invalidateAll starts the dirty-flag cycle that
 * executeBindings clears.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentSendTransferBindingImpl extends FragmentSendTransferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The layout root is held here because the superclass takes no root argument among its view
     * fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the included layout's root view, which is turned into a nested binding in
        // the constructor.
        sViewsWithIds.put(R.id.inContact, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvBeneficiarInfo, 3);
        sViewsWithIds.put(R.id.vGrayBackground, 4);
        sViewsWithIds.put(R.id.tavAmountToSend, 5);
        sViewsWithIds.put(R.id.inKeyboard, 6);
        sViewsWithIds.put(R.id.tvError, 7);
        sViewsWithIds.put(R.id.btnFinish, 8);
        sViewsWithIds.put(R.id.vgAmountsButton, 9);
        sViewsWithIds.put(R.id.tvSendAmount, 10);
        sViewsWithIds.put(R.id.tvFeeAmount, 11);
        sViewsWithIds.put(R.id.vBackgroundBottom, 12);
        sViewsWithIds.put(R.id.bottomRelativeView, 13);
    }

    public FragmentSendTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are 13 ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSendTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnFinish was put at slot 8, so bindings[8] goes in the btnFinish position;
        // the order must match the superclass constructor.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[8]
                , bindings[1] != null ? ItemContactInvisibleBinding.bind((android.view.View) bindings[1]) : null
                , (com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard) bindings[6]
                , (com.ralmedor.base.custom_views.transaction.TransactionAmountView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the inflater's layout tag from the root so it is not read as a binding tag
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings return true until the scheduled executeBindings clears the
        // flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because nothing in the layout is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
}
