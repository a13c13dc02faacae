/*
 * Constructs the concrete binding for fragment_payment_rejected_try_again. One pass of mapBindings
 * collects the ten id-tagged views plus the root into an array, and the private constructor casts
 * each slot into the parent's fields. The rebinding cycle carries no data. A single dirty bit is
 * set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether it
 * is still set.
 */
package com.ralmedor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

public class FragmentPaymentRejectedTryAgainBindingImpl extends FragmentPaymentRejectedTryAgainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are fixed per id. For example, R.id.tvHighlightedTitle maps to 6, so
        // bindings[6] is cast to TextView and stored as tvHighlightedTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvTitleTop, 4);
        sViewsWithIds.put(R.id.vTopTitleTextHighlight, 5);
        sViewsWithIds.put(R.id.tvHighlightedTitle, 6);
        sViewsWithIds.put(R.id.tvTitleUnderHighlighted, 7);
        sViewsWithIds.put(R.id.btnTryAgain, 8);
        sViewsWithIds.put(R.id.vBackgroundBottom, 9);
        sViewsWithIds.put(R.id.bottomRelativeView, 10);
    }

    public FragmentPaymentRejectedTryAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is slot 0 for the root plus the ten ids, so it must grow with any id added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentRejectedTryAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes motionContainer. The local field count of 0 means no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.motionContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit used here. The lock
                // guards mDirtyFlags against the reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id as set while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered that could call in here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
