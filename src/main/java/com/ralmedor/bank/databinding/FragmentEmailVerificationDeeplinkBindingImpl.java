/*
 * Wraps the deeplink layout's root FrameLayout as loaderContainer and tracks a single dirty flag.
 * mapBindings fills a one-slot array, the parent constructor takes that slot, and the flag is set
 * on construction and cleared by executeBindings under the object's lock.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEmailVerificationDeeplinkBindingImpl extends FragmentEmailVerificationDeeplinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table is enough because only the root, slot 0, is bound, and the root needs no id
        // entry.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentEmailVerificationDeeplinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 leaves room only for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerificationDeeplinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // The tag is cleared on the root, then setRootTag records this binding on it, and
        // invalidateAll queues the first pass.
        this.loaderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, returns true and stores nothing.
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
            // The pass binds no data, so resetting the flag is its only effect.
            mDirtyFlags = 0;
        }
    }
}
