/*
 * Binds the personal data clarification layout, which has no variables or expressions. A static
 * table tells mapBindings which view id goes into which slot of a 13-entry array, and the private
 * constructor passes those slots to the superclass fields. Rebinding is driven by mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is nonzero,
 * and executeBindings only clears it. Each read or write of the flags holds the instance lock.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.base.custom_views.input_field.InputField;

public class FragmentPersonalDataClarificationBindingImpl extends FragmentPersonalDataClarificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array indexes that mapBindings fills; for example R.id.bottomRelativeView
        // maps to 12, so bindings[12] becomes the bottomRelativeView field. Index 0 is kept for
        // the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvTitleSpace, 3);
        sViewsWithIds.put(R.id.tvTopTitle, 4);
        sViewsWithIds.put(R.id.svFieldContainer, 5);
        sViewsWithIds.put(R.id.ifFirstName, 6);
        sViewsWithIds.put(R.id.ifLastName, 7);
        sViewsWithIds.put(R.id.ifDateOfBirth, 8);
        sViewsWithIds.put(R.id.btnBottom, 9);
        sViewsWithIds.put(R.id.vBackgroundBottom, 10);
        sViewsWithIds.put(R.id.tvError, 11);
        sViewsWithIds.put(R.id.bottomRelativeView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPersonalDataClarificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve id-mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDataClarificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[9]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[8]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[6]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // The root ConstraintLayout comes from index 0; its tag is cleared, and setRootTag stores
        // this binding on the root so a later lookup on that view finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every variableId is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no field change leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
