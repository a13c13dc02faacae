/*
 * Builds the concrete binding for fragment_scheduled_selector. It walks the inflated view tree
 * into an array of slots, casts each slot to the declared field type and keeps one dirty-flag
 * word. The public constructor calls mapBindings with sViewsWithIds to fill 14 slots, then the
 * private constructor hands them to the parent. invalidateAll marks the binding dirty and requests
 * a rebind. executeBindings clears the flag without writing to any view, so the fields are only
 * references for callers to use.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.bank.R;

public class FragmentScheduledSelectorBindingImpl extends FragmentScheduledSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so 13
        // ids plus the root make the 14 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPaymentDate, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.viewSelectedItem, 3);
        sViewsWithIds.put(R.id.viewDividerLeft, 4);
        sViewsWithIds.put(R.id.viewDividerRight, 5);
        sViewsWithIds.put(R.id.rvSelectorDay, 6);
        sViewsWithIds.put(R.id.rvSelectorMonth, 7);
        sViewsWithIds.put(R.id.rvSelectorYear, 8);
        sViewsWithIds.put(R.id.vBackgroundTop, 9);
        sViewsWithIds.put(R.id.vBackgroundBottom, 10);
        sViewsWithIds.put(R.id.btnConfirm, 11);
        sViewsWithIds.put(R.id.vBackgroundBottomBtn, 12);
        sViewsWithIds.put(R.id.bottomRelativeView, 13);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScheduledSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills slots through sViewsWithIds; for example, the view with id
        // tvPaymentDate lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScheduledSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order. For example, bindings[13] becomes
        // bottomRelativeView and the root, bindings[0], becomes clRoot. Any change to
        // sViewsWithIds must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (View) bindings[13]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[9]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[3]
            );
        // Clears the root layout's plain tag; setRootTag then stores this binding on root so it
        // can be found again from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Leaves a bind pending right after construction, so the next frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0, the only nonzero value this
                // class ever writes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a bind is pending. After construction this returns true until
            // executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so callers always see success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, so hasPendingBindings
            // never sees a half-finished update; no view is written.
            mDirtyFlags = 0;
        }
    }
}
