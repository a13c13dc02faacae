/*
 * Concrete binding for delegate_history_item, a layout with no variables. It maps the root
 * ConstraintLayout and five id-bearing views into fields and keeps one dirty flag. invalidateAll
 * sets the flag and asks for a rebind; executeBindings only clears it, and hasPendingBindings
 * reports it. setVariable and onFieldChange never change state.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

@SuppressWarnings({"unchecked","deprecation"})
public class DelegateHistoryItemBindingImpl extends DelegateHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout, starting at 1 since slot 0 holds the root.
        sViewsWithIds.put(R.id.ivTransactionType, 1);
        sViewsWithIds.put(R.id.tvTransactionDescription, 2);
        sViewsWithIds.put(R.id.tvTransactionAccount, 3);
        sViewsWithIds.put(R.id.tvTransactionAmount, 4);
        sViewsWithIds.put(R.id.tvTransactionInfo, 5);
    }
    // Root of the layout, kept here because the base class has no field for it.
    @NonNull
    private final ConstraintLayout rootLayout;

    public DelegateHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: the root at index 0 and the five id-bearing views at 1
        // through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DelegateHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: 1 icon, then 3 account, 4 amount, 2
        // description, 5 info.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so a first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag because no variables exist.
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass evaluates nothing and only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
