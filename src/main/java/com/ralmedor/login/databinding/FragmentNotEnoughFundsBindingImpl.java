/*
 * Concrete binding for the not-enough-funds screen that wires three clickable views to the view
 * model. The constructor maps the tree into nine slots, passes the views to the base class and
 * creates three numbered click callbacks. invalidateAll then sets bit 0x2, so the first
 * executeBindings installs those callbacks through setDebouncedListener. Clicks return through
 * _internalCallbackOnClick, which reads mViewModel at click time. Setting or replacing the view
 * model later therefore needs no new listeners. Dirty flags are read and written while holding
 * this binding's lock.
 */
package com.ralmedor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.BR;

public class FragmentNotEnoughFundsBindingImpl extends FragmentNotEnoughFundsBinding implements com.ralmedor.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 8 are keyed by id here; the constructor reads slots 1 to 3 as tvBalance,
        // tvCancel and btnTopUp, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmedor.login.R.id.topRelativeView, 4);
        sViewsWithIds.put(com.ralmedor.login.R.id.tvTitleTop, 5);
        sViewsWithIds.put(com.ralmedor.login.R.id.tvTextBottom, 6);
        sViewsWithIds.put(com.ralmedor.login.R.id.vBtnBackground, 7);
        sViewsWithIds.put(com.ralmedor.login.R.id.bottomRelativeView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentNotEnoughFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotEnoughFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers:
        // bottomRelativeView is slot 8, btnTopUp slot 3, and so on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tag the layout used to mark this view for mapping; the same is done for the
        // root, tvBalance and tvCancel.
        this.btnTopUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalance.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralmedor.login.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralmedor.login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the listener-setup bit, not the view model bit, so a full
                // invalidation reinstalls all three listeners.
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
        // Any other id leaves variableSet false, telling the caller this binding has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment.NotEnoughFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment.NotEnoughFundsViewModel ViewModel) {
        // The model is stored before the flag is set, so a rebind that sees the flag also sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; changes made while binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment.NotEnoughFundsViewModel viewModel = mViewModel;
        // Runs only while 0x2 is set. For example, the constructor's invalidateAll sets 0x2 and
        // the first pass installs the listeners. A later setViewModel sets just 0x1, and the next
        // pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnTopUp, mCallback3);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBalance, mCallback1);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvCancel, mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same reference.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment.NotEnoughFundsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTopUpClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment.NotEnoughFundsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment.NotEnoughFundsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelClicked();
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
