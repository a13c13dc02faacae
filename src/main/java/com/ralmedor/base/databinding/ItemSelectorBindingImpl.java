/*
 * Shows the selector title of the bound SelectorItem in tvCurrency. setData and invalidateAll only
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, walks data.getSelectorItem().getSelectorTitle() with a null check at each
 * step, and writes the result through TextViewBindingAdapter.setText. ivArrow is mapped for the
 * base class but never written.
 */
package com.ralmedor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.BR;
import com.ralmedor.base.R;

/**
 * Pushes the SelectorItem's title into tvCurrency. Flag 0x1 marks a data change and 0x2 marks a
 * full invalidate.
 */
public class ItemSelectorBindingImpl extends ItemSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivArrow needs an id entry. tvCurrency reaches slot 1 through the tag it carries for
        // its binding expression, which the constructor then clears.
        sViewsWithIds.put(R.id.ivArrow, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivArrow from slot 2 before tvCurrency from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrency.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 is dropped. 0x2 alone still passes
                // the 0x3 test in executeBindings and rebinds the text.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, so the caller learns the value was not taken. A
        // value of the wrong type for data throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.ralmedor.base.screens.selector.adapter.SelectorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralmedor.base.screens.selector.adapter.SelectorItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept alongside the new bit, giving
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setData that arrives during
        // this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.common.ISelectorItem dataSelectorItem = null;
        com.ralmedor.base.screens.selector.adapter.SelectorItem data = mData;
        java.lang.String dataSelectorItemSelectorTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.selectorItem
                    dataSelectorItem = data.getSelectorItem();
                }


                // If data or its selector item is null, the title stays null. For example, a null
                // data still runs the setText below, with null.
                if (dataSelectorItem != null) {
                    // read data.selectorItem.selectorTitle
                    dataSelectorItemSelectorTitle = dataSelectorItem.getSelectorTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, dataSelectorItemSelectorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
