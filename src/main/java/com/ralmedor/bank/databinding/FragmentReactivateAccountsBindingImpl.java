/*
 * Binds the reactivate-accounts screen to a ReactivateAccountsViewModel: the title text follows
 * the view model's titleLiveData, and taps on tvCancel and btnReactivate are forwarded to it.
 * setViewModel and LiveData changes set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits, moves the LiveData observer to the current
 * titleLiveData, and writes the title and, on the first pass, the click listeners.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

public class FragmentReactivateAccountsBindingImpl extends FragmentReactivateAccountsBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vBackgroundBottom and bottomRelativeView have ids but no bound values, so they are found
        // by id into slots 4 and 5 of the bindings array.
        sViewsWithIds.put(R.id.vBackgroundBottom, 4);
        sViewsWithIds.put(R.id.bottomRelativeView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentReactivateAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root ConstraintLayout, 1 to 3 are tvCancel,
        // tvTitle and btnReactivate found by their tags, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReactivateAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds titleLiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.btnReactivate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        // Id 1 is wired to tvCancel and id 2 to btnReactivate in executeBindings;
        // _internalCallbackOnClick switches on these ids.
        mCallback6 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 2 alone is enough to refresh everything, because both the title mask 0x7 and the
     * listener mask 0x4 contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.bank.reactivate_accounts.ReactivateAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 1 (0x2) is inside 0x7 but not inside 0x4, so a new view model re-reads the title and
     * re-observes its LiveData without reattaching the click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.ralmedor.bank.reactivate_accounts.ReactivateAccountsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive here with BR._all and set bit 0; since 0x1 & 0x7 is non-zero, the
     * title is re-read on the next pass.
     */
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving mid-pass schedules a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitleLiveDataGetValue = null;
        com.ralmedor.bank.reactivate_accounts.ReactivateAccountsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTitleLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                // Observes the current titleLiveData in slot 0, or stops observing when it is
                // null; a LiveData is only observed once a lifecycle owner has been given to this
                // binding.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                // A missing view model, a missing LiveData or an unset value all leave the text
                // null for setText.
                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        // Only the initial-binding bit 0x4 reaches this branch, so the listeners are attached on
        // the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnReactivate, mCallback6);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvCancel, mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleLiveDataGetValue);
        }
    }
    /**
     * mViewModel is read at tap time: id 1 from tvCancel calls onCancelClicked, id 2 from
     * btnReactivate calls onReactivateClicked, and a tap with no view model set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralmedor.bank.reactivate_accounts.ReactivateAccountsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel.onCancelClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onReactivateClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onReactivateClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones so hasPendingBindings reports work before invalidateAll narrows the value
     * to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
