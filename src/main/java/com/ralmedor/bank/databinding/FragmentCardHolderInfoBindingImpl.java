/*
 * Wires the card-holder details form layout to a binding object. A static table gives each of 21
 * view ids a slot number from 1 to 21. mapBindings fills a 22-slot array from the inflated view
 * tree, with slot 0 holding the root ConstraintLayout. The private constructor then casts each
 * slot and hands it to the superclass. The only state is a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentCardHolderInfoBindingImpl extends FragmentCardHolderInfoBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and the private constructor
        // reads those same slots, so ids and slot numbers must stay in step. For example,
        // R.id.ifFirstName goes to slot 8, and bindings[8] is cast to InputField.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTopTitleFirstPage, 3);
        sViewsWithIds.put(R.id.tvTopTitleSecondPage, 4);
        sViewsWithIds.put(R.id.svFieldContainer, 5);
        sViewsWithIds.put(R.id.llFieldsContainerFirstPage, 6);
        sViewsWithIds.put(R.id.vTopSpace, 7);
        sViewsWithIds.put(R.id.ifFirstName, 8);
        sViewsWithIds.put(R.id.ifLastName, 9);
        sViewsWithIds.put(R.id.vFiller, 10);
        sViewsWithIds.put(R.id.llFieldsContainerSecondPage, 11);
        sViewsWithIds.put(R.id.vTopSpace2, 12);
        sViewsWithIds.put(R.id.ifPostcode, 13);
        sViewsWithIds.put(R.id.ifAddressLine1, 14);
        sViewsWithIds.put(R.id.ifAddressLine2, 15);
        sViewsWithIds.put(R.id.ifAddressLine3, 16);
        sViewsWithIds.put(R.id.ifCity, 17);
        sViewsWithIds.put(R.id.vFiller2, 18);
        sViewsWithIds.put(R.id.vBackgroundBottom, 19);
        sViewsWithIds.put(R.id.btnConfirmAndProceed, 20);
        sViewsWithIds.put(R.id.bottomRelativeView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCardHolderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus the 21 ids put in sViewsWithIds. Adding
        // a tagged view needs both the table and this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCardHolderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are watched. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[14]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[15]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[16]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[17]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[8]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[9]
            , (com.ralmedor.base.custom_views.input_field.InputField) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[12]
            );
        // Slot 0 is always the root. Its tag is cleared after mapping, and setRootTag then records
        // this binding on root so a later bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and setting it marks the whole layout
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written. Clearing the flag is the entire binding pass, which
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
