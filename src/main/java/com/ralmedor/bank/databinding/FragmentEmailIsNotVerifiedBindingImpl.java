/*
 * Builds the concrete binding for the email-not-verified layout. mapBindings fills an 8-slot array
 * from the id table. The parent receives slots 1 to 7, and slot 0, the root ConstraintLayout, is
 * kept in a private field. A dirty flag guarded by the object's lock records whether a pass is
 * pending. executeBindings only clears that flag, because nothing is bound from data.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentEmailIsNotVerifiedBindingImpl extends FragmentEmailIsNotVerifiedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and views get slots 1 to 7. For example, R.id.btnContactSupport maps
        // to 4, so bindings[4] is the second view argument and becomes btnContactSupport.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitleTop, 3);
        sViewsWithIds.put(R.id.btnContactSupport, 4);
        sViewsWithIds.put(R.id.btnVerfiyEmail, 5);
        sViewsWithIds.put(R.id.vBackgroundBottom, 6);
        sViewsWithIds.put(R.id.bottomRelativeView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentEmailIsNotVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers slots 0 to 7, matching the largest slot, bottomRelativeView at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmailIsNotVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, which differs from the slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The root is cast to ConstraintLayout. If the layout's outermost view were of another
        // type, construction would fail here with ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock, so hasPendingBindings turns true before
                // requestRebind is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is non-zero from construction (-1, then 1) until executeBindings resets it
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written. Clearing the flag is the only effect.
            mDirtyFlags = 0;
        }
    }
}
