/*
 * Binds fragment_exchange_success to an ExchangeSuccessViewModel for clicks only: btnOk and
 * tvReceipt get listeners that call the view model, and no text is bound. mDirtyFlags uses 0x1 for
 * a new view model and 0x2 for a full rebind. Only 0x2 causes work in executeBindings, because the
 * listeners look up mViewModel when clicked instead of capturing it.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

public class FragmentExchangeSuccessBindingImpl extends FragmentExchangeSuccessBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 6 hold the views found only by id. Slots 1 and 2, btnOk and tvReceipt, are absent
     * because those views carry bindings and are found through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomRelativeView, 3);
        sViewsWithIds.put(R.id.topRelativeView, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.vBackgroundBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentExchangeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two bound views at 1 and 2, and the four id-only views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives a slot to handle and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The two tag-located views and the root have their tags reset to null once mapped.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReceipt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select onOkClicked and onReceiptClicked in _internalCallbackOnClick.
        mCallback22 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x2 set, which replaces the all-ones start value, so the first
        // executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.viewModel returns false and stores nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not an ExchangeSuccessViewModel.
            setViewModel((com.ralmedor.bank.exchange.exchange_success.ExchangeSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x1 schedules a pass, but executeBindings checks only 0x2, so swapping view models
     * leaves the views untouched. Clicks still reach the new model because the handler reads
     * mViewModel at that moment.
     */
    public void setViewModel(@Nullable com.ralmedor.bank.exchange.exchange_success.ExchangeSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty word is copied and cleared under the lock, so a request made during the pass
        // sets new bits and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.bank.exchange.exchange_success.ExchangeSuccessViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnOk, mCallback21);
            // Both listeners are re-attached only on a full rebind. For example, after
            // setViewModel alone the word is 0x1, 0x1 & 0x2 is 0, and nothing is applied.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvReceipt, mCallback22);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.bank.exchange.exchange_success.ExchangeSuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source id 1 is btnOk and calls onOkClicked; source id 2 is tvReceipt and calls
        // onReceiptClicked. A click while mViewModel is null calls nothing.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOkClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReceiptClicked();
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
