/*
 * Binds the single-card layout without variables or expressions, only locating its views. The
 * static table gives each view id a slot in the array that mapBindings fills. The constructor
 * passes the slots to the parent in field order. The dirty flag exists only so the standard rebind
 * cycle completes; executeBindings just clears it.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentSingleCardBindingImpl extends FragmentSingleCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the 25 id-mapped views take slots 1 to 25.
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.tvCardDetails, 2);
        sViewsWithIds.put(R.id.tvCloseCard, 3);
        sViewsWithIds.put(R.id.closeView2, 4);
        sViewsWithIds.put(R.id.cvCard, 5);
        sViewsWithIds.put(R.id.clCardContainer, 6);
        sViewsWithIds.put(R.id.closeView, 7);
        sViewsWithIds.put(R.id.tvFullName, 8);
        sViewsWithIds.put(R.id.tvCardNumberText, 9);
        sViewsWithIds.put(R.id.tvCardNumber, 10);
        sViewsWithIds.put(R.id.tvCvvText, 11);
        sViewsWithIds.put(R.id.tvCvv, 12);
        sViewsWithIds.put(R.id.tvExpDateText, 13);
        sViewsWithIds.put(R.id.tvExpDate, 14);
        sViewsWithIds.put(R.id.pbPanLoader, 15);
        sViewsWithIds.put(R.id.pbCvvLoader, 16);
        sViewsWithIds.put(R.id.ivMasterCard, 17);
        sViewsWithIds.put(R.id.tvPrepaid, 18);
        sViewsWithIds.put(R.id.closeViewBottom, 19);
        sViewsWithIds.put(R.id.tvInfoCopied, 20);
        sViewsWithIds.put(R.id.tvOpenCardNumber, 21);
        sViewsWithIds.put(R.id.tvHideCardNumber, 22);
        sViewsWithIds.put(R.id.tvOpenCvvCode, 23);
        sViewsWithIds.put(R.id.tvHideCvvCode, 24);
        sViewsWithIds.put(R.id.bottomRelativeView, 25);
    }

    public FragmentSingleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: 25 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSingleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as clRoot, so that field and the root view are the same
        // object.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            );
        // The root's tag, used while mapping, is cleared before this binding is stored on the
        // root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag represents the whole binding, and requestRebind schedules a pass to
                // clear it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable changes can arrive.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, although the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only resets the flags, and hasPendingBindings then
        // returns false.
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
