/*
 * Concrete binding for the enter-order-number layout. It keeps a bit set of dirty flags: 0x1 for
 * isOrderShortCodeCorrect, 0x2 for orderNumber, 0x4 for the view model and 0x8 for the first pass.
 * Setters and LiveData callbacks raise these flags and request a rebind. executeBindings then
 * snapshots the flags and refreshes only the views whose inputs changed. Text typed into
 * etOrderNumber is written back into viewModel.orderNumber through an inverse listener. Clicks on
 * btnNext and tvReset go through two generated listeners into _internalCallbackOnClick, which
 * forwards them to the view model.
 */
package com.ralmedor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;
import com.ralmedor.login.delivery_tracking_screens.enter_order_number.EnterOrderNumberViewModel;

public class FragmentEnterOrderNumberBindingImpl extends FragmentEnterOrderNumberBinding implements com.ralmedor.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed, at slots 5–8. Views that do carry
        // expressions get slots 1–4 through their layout tags.
        sViewsWithIds.put(R.id.tvBack, 5);
        sViewsWithIds.put(R.id.tvSupport, 6);
        sViewsWithIds.put(R.id.tvTitleTop, 7);
        sViewsWithIds.put(R.id.bottomRelativeView, 8);
    }
    /**
     * Listener for btnNext, with source id 2; it is created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Listener for tvReset, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Writes the edited text back into viewModel.orderNumber
    private androidx.databinding.InverseBindingListener etOrderNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read first and then pushed only when both the view model and its
            // orderNumber LiveData exist; otherwise the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrderNumber);
            // localize variables for thread safety
            EnterOrderNumberViewModel viewModel = mViewModel;
            // viewModel.orderNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderNumber != null
            boolean viewModelOrderNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderNumber = viewModel.getOrderNumber();

                viewModelOrderNumberJavaLangObjectNull = (viewModelOrderNumber) != (null);
                if (viewModelOrderNumberJavaLangObjectNull) {




                    viewModelOrderNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEnterOrderNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, the tagged expression views at 1–4, and the id-only views at 5–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnterOrderNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the LiveData registrations with ids 0 (isOrderShortCodeCorrect)
        // and 1 (orderNumber) that are used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the lookup tags from the expression views once they have been mapped.
        this.btnNext.setTag(null);
        this.etOrderNumber.setTag(null);
        this.motionContainer.setTag(null);
        this.tvError.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // Listeners must exist before invalidateAll, because the first pass attaches them to the
        // views.
        mCallback10 = new com.ralmedor.login.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone. Both masks 0xd and 0xe contain 0x8, so the
                // next pass runs every block, including the one-time listener setup.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. Any other id returns false, so callers can tell the
        // variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((EnterOrderNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EnterOrderNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads both LiveData values and moves
            // both observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateLiveDataRegistration for that LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOrderShortCodeCorrect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderShortCodeCorrect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOrderShortCodeCorrect, int fieldId) {
        // LiveData changes arrive as BR._all; returning true asks the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderNumber, int fieldId) {
        // Sets 0x2, which falls only under mask 0xe, so a text change refreshes the field without
        // recomputing visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass
        // raises fresh flags and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOrderShortCodeCorrectViewModelGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNumber = null;
        java.lang.String viewModelOrderNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOrderShortCodeCorrect = null;
        com.ralmedor.login.delivery_tracking_screens.enter_order_number.EnterOrderNumberViewModel viewModel = mViewModel;
        int viewModelIsOrderShortCodeCorrectGetValueViewVISIBLEViewGONE = 0;
        int viewModelGetValueAndroidViewViewGONEViewVISIBLE = 0;

        // 0xf is every external flag; 0xd covers 0x1, 0x4 and 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOrderShortCodeCorrect()
                    viewModelIsOrderShortCodeCorrect = viewModel.isOrderShortCodeCorrect();
                }
                // When the model is null this registers null, which drops any observer left from a
                // previous model.
                updateLiveDataRegistration(0, viewModelIsOrderShortCodeCorrect);


                if (viewModelIsOrderShortCodeCorrect != null) {
                    // read viewModel.isOrderShortCodeCorrect().getValue()
                    isOrderShortCodeCorrectViewModelGetValue = ViewDataBinding.safeUnbox(viewModelIsOrderShortCodeCorrect.getValue());
                }
                // Bits 0x10 and 0x20 live only in the local copy and never reach mDirtyFlags.
                if(isOrderShortCodeCorrectViewModelGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read viewModel.isOrderShortCodeCorrect().getValue() ? android.view.View.GONE : android.view.View.VISIBLE
                viewModelIsOrderShortCodeCorrectGetValueViewVISIBLEViewGONE = ((isOrderShortCodeCorrectViewModelGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isOrderShortCodeCorrect().getValue() ? android.view.View.GONE : android.view.View.VISIBLE
                viewModelGetValueAndroidViewViewGONEViewVISIBLE = ((isOrderShortCodeCorrectViewModelGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0xe covers 0x2, 0x4 and 0x8, so a change only to isOrderShortCodeCorrect (0x1) skips
        // this read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.getOrderNumber();
                }
                updateLiveDataRegistration(1, viewModelOrderNumber);


                if (viewModelOrderNumber != null) {
                    // read viewModel.orderNumber.getValue()
                    viewModelOrderNumberGetValue = viewModelOrderNumber.getValue();
                }
        }
        // 0x8 is set only by invalidateAll, so listeners and the text watcher are attached on the
        // first pass rather than on each rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnNext, mCallback10);
            // Passing the inverse listener makes every edit write back into orderNumber. That
            // raises flag 0x2 and leads to the setText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrderNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderNumberandroidTextAttrChanged);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvReset, mCallback9);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and returns when it is
            // unchanged, so echoing the user's own edit does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderNumber, viewModelOrderNumberGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvError.setVisibility(viewModelIsOrderShortCodeCorrectGetValueViewVISIBLEViewGONE);
            this.tvReset.setVisibility(viewModelGetValueAndroidViewViewGONEViewVISIBLE);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is btnNext and calls onNextClick; source 1 is tvReset and calls onResetClick.
        // With no model set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                EnterOrderNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                EnterOrderNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isOrderShortCodeCorrect()
        0x2L: viewModel.orderNumber
        0x4L: viewModel
        0x8L: initial binding
    */
}
