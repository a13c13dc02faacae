/*
 * Concrete binding for the last-four-digits layout. The constructor resolves twelve views through
 * an id-to-slot table, hands eleven of them to the parent class, and keeps the root
 * ConstraintLayout in its own field. It then schedules a rebind. Because no variable or expression
 * is bound, rebinding only clears the dirty bit. The instance lock guards mDirtyFlags.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentEnterLastFourPanDigitsBindingImpl extends FragmentEnterLastFourPanDigitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the view order in this table, from 1 to 11. For example,
        // R.id.etLastFourDigits maps to 7, so bindings[7] is cast to AppCompatEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.vBlackBackground, 2);
        sViewsWithIds.put(R.id.vGreyBackground, 3);
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.tvTitleTop, 5);
        sViewsWithIds.put(R.id.tvMaskedDigits, 6);
        sViewsWithIds.put(R.id.etLastFourDigits, 7);
        sViewsWithIds.put(R.id.pinCodeKeyboard, 8);
        sViewsWithIds.put(R.id.pbLoader, 9);
        sViewsWithIds.put(R.id.ivBlur, 10);
        sViewsWithIds.put(R.id.bottomRelativeView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEnterLastFourPanDigitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at slot 0 plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEnterLastFourPanDigitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivBlur is
        // the third argument but comes from slot 10.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (com.ralmedor.base.custom_views.keyboards.PinCodeKeyboard) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The root ConstraintLayout at slot 0 has no public field, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Called after field initializers, so mDirtyFlags drops from all ones to 0x1 before the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the argument is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads data, so a rebind just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
