/*
 * Builds the concrete binding for the request-submitted screen by locating twelve identified views
 * under a ConstraintLayout root and passing them to FragmentRequestSubmittedBinding's constructor.
 * The static table assigns each id a slot in the array that mapBindings returns. The private
 * constructor casts each slot to the view type the base class expects. No layout variables or
 * observed fields exist, so the only state is a dirty-flag long. invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, all inside synchronized blocks.
 */
package com.ralmedor.telecom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public class FragmentRequestSubmittedBindingImpl extends FragmentRequestSubmittedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because bindings[0] holds the root; btnOk, for example, maps to slot
        // 10.
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.ivRalmeDor, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.svFieldContainer, 4);
        sViewsWithIds.put(R.id.llFieldsContainerFirstPage, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvPacCode, 7);
        sViewsWithIds.put(R.id.tvMsdin, 8);
        sViewsWithIds.put(R.id.tvNewNumber, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
        sViewsWithIds.put(R.id.vBtnBackground, 11);
        sViewsWithIds.put(R.id.bottomRelativeView, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRequestSubmittedBindingImpl(@Nullable androidx.databinding.DataBindingComponent p_BindingComponent, @NonNull View p_Root) {
        // 13 is the array size: the root plus the twelve ids, so an id added to the table also
        // needs a larger count.
        this(p_BindingComponent, p_Root, mapBindings(p_BindingComponent, p_Root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRequestSubmittedBindingImpl(androidx.databinding.DataBindingComponent p_BindingComponent, View p_Root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order. bindings[12], the
        // bottomRelativeView slot, goes first, and bindings[10] fills btnOk second.
        super(p_BindingComponent, p_Root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's inflated tag so that setRootTag can record this binding on that view.
        this.rootLayout.setTag(null);
        setRootTag(p_Root);
        // Leaves the flags non-zero right after construction so a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 set under the lock marks a pending rebind; the field initializer had set all 64
        // bits, so a binding counts as pending even before this.
        synchronized(this) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no expressions target these views;
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
