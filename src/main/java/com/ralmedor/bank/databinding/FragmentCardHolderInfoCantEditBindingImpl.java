/*
 * Connects the read-only card-holder details layout to FragmentCardHolderInfoCantEditBinding. A
 * static table gives 29 view ids slots 1 to 29, and mapBindings fills a 30-slot array whose slot 0
 * is the root ConstraintLayout. The private constructor passes the slots to the superclass in its
 * alphabetical parameter order. A single dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, with no values written into views.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentCardHolderInfoCantEditBindingImpl extends FragmentCardHolderInfoCantEditBinding {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indices the private constructor reads. For example,
        // tvFirstNameTitle is slot 9 and tvFirstName is slot 10, so bindings[10] is passed as
        // tvFirstName and bindings[9] as tvFirstNameTitle.
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvUpdateDetails, 3);
        sViewsWithIds.put(R.id.tvTopTitleFirstPage, 4);
        sViewsWithIds.put(R.id.tvTopTitleSecondPage, 5);
        sViewsWithIds.put(R.id.svFieldContainer, 6);
        sViewsWithIds.put(R.id.llFieldsContainerFirstPage, 7);
        sViewsWithIds.put(R.id.vTopSpace, 8);
        sViewsWithIds.put(R.id.tvFirstNameTitle, 9);
        sViewsWithIds.put(R.id.tvFirstName, 10);
        sViewsWithIds.put(R.id.tvLastNameTitle, 11);
        sViewsWithIds.put(R.id.tvLastName, 12);
        sViewsWithIds.put(R.id.vFiller, 13);
        sViewsWithIds.put(R.id.llFieldsContainerSecondPage, 14);
        sViewsWithIds.put(R.id.vTopSpace2, 15);
        sViewsWithIds.put(R.id.tvPostcodeTitle, 16);
        sViewsWithIds.put(R.id.tvPostcode, 17);
        sViewsWithIds.put(R.id.tvAddressLineOneTitle, 18);
        sViewsWithIds.put(R.id.tvAddressLineOne, 19);
        sViewsWithIds.put(R.id.tvAddressLineTwoTitle, 20);
        sViewsWithIds.put(R.id.tvAddressLineTwo, 21);
        sViewsWithIds.put(R.id.tvAddressLineThreeTitle, 22);
        sViewsWithIds.put(R.id.tvAddressLineThree, 23);
        sViewsWithIds.put(R.id.tvCityTitle, 24);
        sViewsWithIds.put(R.id.tvCity, 25);
        sViewsWithIds.put(R.id.vFiller2, 26);
        sViewsWithIds.put(R.id.vBackgroundBottom, 27);
        sViewsWithIds.put(R.id.btnConfirmAndProceed, 28);
        sViewsWithIds.put(R.id.bottomRelativeView, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCardHolderInfoCantEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: 29 mapped ids plus slot 0 for the root. It must grow together
        // with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentCardHolderInfoCantEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[29] comes
        // first as bottomRelativeView and bindings[28] next as btnConfirmAndProceed. Each cast
        // must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[15]
            );
        // Slot 0 is the root view. Its tag is cleared, and setRootTag records this binding on root
        // for later lookups.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
