/*
 * Concrete binding for delegate_empty_history, a layout with no variables. It maps the root
 * FrameLayout and two id-bearing TextViews into fields and tracks one dirty flag. invalidateAll
 * sets the flag and requests a rebind, executeBindings only clears it, and hasPendingBindings
 * reports it. setVariable and onFieldChange have nothing to act on.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

@SuppressWarnings({"unchecked","deprecation"})
public class DelegateEmptyHistoryBindingImpl extends DelegateEmptyHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is reserved for the root; the title takes 1 and
        // the description 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEmptyItemTitle, 1);
        sViewsWithIds.put(R.id.tvEmptyItemDescription, 2);
    }
    // Root of the layout, kept separately because the base class exposes no field for it.
    @NonNull
    private final FrameLayout rootLayout;

    public DelegateEmptyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: index 0 the root, 1 the title, 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DelegateEmptyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, so bindings[2], the description, comes
        // before bindings[1], the title.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so an initial binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there are no variables.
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
        boolean variableSet = true;
            // Every call returns true and no state changes.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; a pass just resets the flag to 0 so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
