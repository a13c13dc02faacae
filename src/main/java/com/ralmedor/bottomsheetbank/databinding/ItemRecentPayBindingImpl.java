/*
 * Builds the item_recent_pay binding. The public constructor maps five views, with the
 * ConstraintLayout root in slot 0 and the ids from sViewsWithIds in slots 1 to 4, and the private
 * constructor passes them to the base class. setData and setVariable store the BSEmodel, set a
 * dirty bit and request a rebind.
 */
package com.ralmedor.bottomsheetbank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bottomsheetbank.BR;
import com.ralmedor.bottomsheetbank.R;

/**
 * Holds the row's BSEmodel. The layout binds no view to it, so a rebind only clears the flags.
 * Flag 0x1 marks a data change and 0x2 marks a full invalidate.
 */
public class ItemRecentPayBindingImpl extends ItemRecentPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
    }

    public ItemRecentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants clRoot, ivClose, ivIcon, tvAvatar, tvName in that order, so
        // slot 4 is passed before slots 1 to 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout/item_recent_pay_0 tag that DataBinderMapperImpl checked before
        // building this object.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags are 0x2. A setData then makes them 0x3, and
                // executeBindings returns them to 0.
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
        if (BR.data == variableId) {
            // A non-null value that is not a BSEmodel throws ClassCastException here. Any other
            // variable id returns false.
            setData((com.ralmedor.bottomsheettelecom.bselement.BSEmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralmedor.bottomsheettelecom.bselement.BSEmodel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.data before asking for the rebind, so both happen
        // even though no view reads the value.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
