/*
 * Connects the card-limits layout to SetCardLimitsViewModel by attaching debounced click handlers
 * to the back and reset views. The constructor maps the views, creates one click callback per
 * clickable view and calls invalidateAll. Its 0x2 flag makes the first executeBindings attach
 * those callbacks. setViewModel only stores the model and sets the 0x1 flag. Each click reads
 * mViewModel when it happens and forwards to the model's handler, skipping the call while no model
 * is set.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

/**
 * Implementing the callback listener lets each click object route back here with the numeric
 * source id it was built with.
 */
public class FragmentSetCardLimitsBindingImpl extends FragmentSetCardLimitsBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are left out of this table because tvBack and tvReset carry binding
        // expressions and are found by tag instead. The id-mapped views therefore start at slot 3.
        sViewsWithIds.put(R.id.llSingleTransactionLimit, 3);
        sViewsWithIds.put(R.id.tvSingleTransactionLimitTitle, 4);
        sViewsWithIds.put(R.id.tvSingleTransactionLimit, 5);
        sViewsWithIds.put(R.id.llWithdrawalAndTotalLimits, 6);
        sViewsWithIds.put(R.id.tvDailySpendTitle, 7);
        sViewsWithIds.put(R.id.tvDailySpend, 8);
        sViewsWithIds.put(R.id.tvWeeklySpendTitle, 9);
        sViewsWithIds.put(R.id.tvWeeklySpend, 10);
        sViewsWithIds.put(R.id.tvMonthlySpendTitle, 11);
        sViewsWithIds.put(R.id.tvMonthlySpend, 12);
        sViewsWithIds.put(R.id.inKeyboard, 13);
        sViewsWithIds.put(R.id.btnSetLimits, 14);
        sViewsWithIds.put(R.id.vBackgroundBottom, 15);
        sViewsWithIds.put(R.id.bottomRelativeView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSetCardLimitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at slot 0, the two tagged views at 1 and 2, and 14 id-mapped views at
        // 3 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSetCardLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the alphabetical order the parent constructor expects, for example
        // tvBack is slot 1 and tvReset is slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate these two views during mapping are cleared once the fields hold
        // the views.
        this.tvBack.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener flag 0x2 is set here, because the view model has no expression
                // whose value must be pushed into a view.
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.bank.set_card_limits.SetCardLimitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmedor.bank.set_card_limits.SetCardLimitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags are changed under the same lock that executeBindings uses to read and clear
            // them, so an update made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so changes made after this point set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.bank.set_card_limits.SetCardLimitsViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation. Setting a new view model (flag 0x1)
        // needs no re-attachment because the handlers read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, mCallback3);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvReset, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        com.ralmedor.bank.set_card_limits.SetCardLimitsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Back clicks, with source 1, go to the model's back handler.
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reset clicks, with source 2, go to the model's reset handler; any other
                    // source id falls through with no action.
                    viewModel.onResetClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
