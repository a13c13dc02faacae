/*
 * Maps the contacts screen's views into the typed fields of FragmentContactsBinding and tracks
 * whether a rebind is pending. The static table gives twelve view ids the slots 1 to 12.
 * mapBindings fills a thirteen-slot array from the root view, with the root at slot 0, and the
 * private constructor casts each slot into the superclass constructor's parameter order.
 * invalidateAll then leaves one bit pending until executeBindings clears it.
 */
package com.ralmedor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

/**
 * This layout has no variables or expressions, so the dirty-flag cycle only sets and clears state.
 */
public class FragmentContactsBindingImpl extends FragmentContactsBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are array slots; slot 0 is absent because the root is mapped on
     * its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.vTopSpace, 3);
        sViewsWithIds.put(R.id.tvYourContactsDetails, 4);
        sViewsWithIds.put(R.id.svFieldContainer, 5);
        sViewsWithIds.put(R.id.llContainer, 6);
        sViewsWithIds.put(R.id.ifFirstName, 7);
        sViewsWithIds.put(R.id.ifLastName, 8);
        sViewsWithIds.put(R.id.ifEmail, 9);
        sViewsWithIds.put(R.id.vFiller, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.bottomRelativeView, 12);
    }

    public FragmentContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must exceed the highest slot in the table, which is 12; the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, no observable is ever registered. The arguments follow the
        // superclass parameters rather than slot order, so the first view comes from slot 12.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[9]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[7]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.Space) bindings[3]
            );
        // The root's mapping tag is cleared once it has been read, and setRootTag then records
        // this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves a pending bit, so hasPendingBindings stays true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR because bit 0x1 is the only flag this class
                // uses.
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
        // Returns true for any id and stores nothing.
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
            // From here on, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
