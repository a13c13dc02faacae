/*
 * Concrete holder for the PIN keypad layout. It maps thirteen child views by id into fixed array
 * slots, passes them to the parent constructor, and has nothing else to bind. With no variables
 * and no observed fields, the dirty flags only record that a rebind was requested, and
 * executeBindings just clears them.
 */
package com.ralmedor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.R;

public class ItemPinCodeKeyboardBindingImpl extends ItemPinCodeKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the array mapBindings fills, with slot 0 left for the root.
        // That is why the count passed below is 14: the root plus 13 mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOne, 1);
        sViewsWithIds.put(R.id.tvTwo, 2);
        sViewsWithIds.put(R.id.tvThree, 3);
        sViewsWithIds.put(R.id.tvFour, 4);
        sViewsWithIds.put(R.id.tvFive, 5);
        sViewsWithIds.put(R.id.tvSix, 6);
        sViewsWithIds.put(R.id.tvSeven, 7);
        sViewsWithIds.put(R.id.tvEight, 8);
        sViewsWithIds.put(R.id.tvNine, 9);
        sViewsWithIds.put(R.id.tvForgotPin, 10);
        sViewsWithIds.put(R.id.tvZero, 11);
        sViewsWithIds.put(R.id.ivBackspace, 12);
        sViewsWithIds.put(R.id.ivBiometry, 13);
    }

    public ItemPinCodeKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered into the parent's parameter order, so ivBackspace comes from slot 12 and
     * tvEight from slot 8. A mismatch here would store the wrong key in a field.
     */
    private ItemPinCodeKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root's tag is cleared here; the other views were found by id, so their tags
        // stay as they are.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full invalidation.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable is read, so a rebind only resets the flags that hasPendingBindings checks.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
