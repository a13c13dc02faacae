/*
 * Connects a layout with a ConstraintLayout root, an ImageView, four TextViews and four plain
 * Views to the typed fields of FragmentNetworkErrorBinding, binding no data. Construction collects
 * views by id, hands them to the superclass and then requests a first rebind. The dirty flag is
 * the only mutable state and is guarded by the instance lock.
 */
package com.ralmedor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.R;

@SuppressWarnings("unchecked")
public class FragmentNetworkErrorBindingImpl extends FragmentNetworkErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.vTopTitleTextHighlight, 4);
        sViewsWithIds.put(R.id.tvTitleTop, 5);
        sViewsWithIds.put(R.id.tvHighlightedTitle, 6);
        sViewsWithIds.put(R.id.btnTryAgain, 7);
        sViewsWithIds.put(R.id.vBackgroundBottom, 8);
        sViewsWithIds.put(R.id.bottomRelativeView, 9);
    }

    public FragmentNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root in slot 0 and the nine ids in slots 1 to 9, so ivLogo is found at
        // index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the FragmentNetworkErrorBinding constructor: btnTryAgain, its second
        // view parameter, takes bindings[7]. A wrong index would assign the wrong view or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.motionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between invalidateAll and the next executeBindings, since after
            // construction only those two write the flag.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so running the bindings only clears the pending
            // mark.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
