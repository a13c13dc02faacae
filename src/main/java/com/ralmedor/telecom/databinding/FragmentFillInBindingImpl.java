/*
 * Binds the fill-in layout's fifteen identified views into the base binding's fields and tracks
 * whether a rebind is pending. Among those views are three InputField views, a NestedScrollView, a
 * LinearLayout and two Space views. mapBindings fills sixteen slots from the static id table, and
 * the constructor passes them up, tags the root and marks itself dirty. From then on, one flag
 * word guarded by the instance lock is the only link between invalidateAll, hasPendingBindings and
 * executeBindings. With no variables or observables, a binding pass never changes a view.
 */
package com.ralmedor.telecom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

/**
 * Adds the root ConstraintLayout field and the dirty-flag bookkeeping to FragmentFillInBinding.
 */
public class FragmentFillInBindingImpl extends FragmentFillInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 15 in the order listed, and slot 0 stays reserved for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomRelativeView, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.ifMobileNetwork, 3);
        sViewsWithIds.put(R.id.ifNumber, 4);
        sViewsWithIds.put(R.id.ifPACcode, 5);
        sViewsWithIds.put(R.id.llFieldsContainerFirstPage, 6);
        sViewsWithIds.put(R.id.svFieldContainer, 7);
        sViewsWithIds.put(R.id.topRelativeView, 8);
        sViewsWithIds.put(R.id.tvBack, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvTitleSpace, 12);
        sViewsWithIds.put(R.id.tvTopSpace, 13);
        sViewsWithIds.put(R.id.vBtnBackground, 14);
        sViewsWithIds.put(R.id.vFiller, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFillInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFillInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slots 1 through 15 are passed in sequence, matching the base constructor's
        // parameters; the three InputField slots are 3, 4 and 5. The 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[3]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[4]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting flags into 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the flags are nonzero, that is, between an invalidation and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id is accepted without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only zeroes the flags under the lock, since no expression reads them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * No observed fields exist, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
