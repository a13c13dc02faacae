/*
 * Concrete binding for the personal-details layout, with no variables and no observed fields. The
 * static block maps fourteen view ids to slots 1 to 14 of the bindings array, and the root
 * ConstraintLayout takes slot 0. The constructor passes those slots to the abstract parent in its
 * parameter order. executeBindings only clears mDirtyFlags, so a rebind changes no view.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentEnterPersonalDetailsBindingImpl extends FragmentEnterPersonalDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices read in the private constructor, and slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.bottomRelativeView, 1);
        sViewsWithIds.put(R.id.ifDateOfBirth, 2);
        sViewsWithIds.put(R.id.ifEmail, 3);
        sViewsWithIds.put(R.id.ifFirstName, 4);
        sViewsWithIds.put(R.id.ifLastName, 5);
        sViewsWithIds.put(R.id.ivUkraineFlag, 6);
        sViewsWithIds.put(R.id.svPersonalDetails, 7);
        sViewsWithIds.put(R.id.textBirthdayHint, 8);
        sViewsWithIds.put(R.id.topRelativeView, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
        sViewsWithIds.put(R.id.tvNext, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvUkraineHint, 13);
        sViewsWithIds.put(R.id.vBackgroundBottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEnterPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed: the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[2]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[3]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[4]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The root is kept here because the parent does not hold it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending. Nothing in executeBindings depends on
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the first executeBindings runs, since nothing else clears the mask.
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
        // There are no observed fields, so every call returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the only effect, and afterwards hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
