/*
 * Concrete binding for fragment_your_cards that maps the views of an inflated tree to array slots
 * and hands those slots to the base constructor. The static table sViewsWithIds gives each view id
 * a slot from 1 to 13, slot 0 being the root, and the private constructor casts each slot to its
 * view type. The layout declares no variables, so the single dirty bit only records that a rebind
 * was requested and executeBindings just clears it.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bottomsheetbank.databinding.ItemBottomsheetGpayBinding;

public class FragmentYourCardsBindingImpl extends FragmentYourCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor; a mismatch
        // would give a ClassCastException or hand the wrong view to a field.
        sViewsWithIds.put(R.id.includeGpay, 1);
        sViewsWithIds.put(R.id.topRelativeView, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvClose, 4);
        sViewsWithIds.put(R.id.vpCards, 5);
        sViewsWithIds.put(R.id.tvNoActiveCards, 6);
        sViewsWithIds.put(R.id.fab, 7);
        sViewsWithIds.put(R.id.ivPlus, 8);
        sViewsWithIds.put(R.id.tvCardAction, 9);
        sViewsWithIds.put(R.id.ivBlurBank, 10);
        sViewsWithIds.put(R.id.tvActivate, 11);
        sViewsWithIds.put(R.id.bottomRelativeView, 12);
        sViewsWithIds.put(R.id.bottomSheetYourCards, 13);
    }

    public FragmentYourCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root at 0 plus the 13 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentYourCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped in its own nested binding only when a view is present there; otherwise
        // null is passed for includeGpay.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.ralmedor.bottomsheetbank.TTMBottomSheetBank) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , bindings[1] != null ? ItemBottomsheetGpayBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The root's tag is cleared before setRootTag associates this binding with the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled and executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, since there are no variable bits to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, and true is returned for any variableId without
        // storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
