/*
 * Connects the operation-unavailable layout to its view model. tvTitle shows the current value of
 * the view model's title LiveData, and taps on tvBack and btnReactivateAllAccounts reach the view
 * model through numbered click callbacks. mDirtyFlags records three changes: 0x1 for the title
 * LiveData, 0x2 for the view model reference and 0x4 for a full rebind. executeBindings reads and
 * clears those flags under the object lock, then applies only the updates they call for.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

public class FragmentOperationUnavailableBindingImpl extends FragmentOperationUnavailableBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions need an id entry here; tvTitle, tvBack and
        // btnReactivateAllAccounts get slots 1 to 3 from their layout tags.
        sViewsWithIds.put(R.id.bottomRelativeView, 4);
        sViewsWithIds.put(R.id.topRelativeView, 5);
        sViewsWithIds.put(R.id.vBackgroundBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentOperationUnavailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOperationUnavailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, is kept for the title LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.btnReactivateAllAccounts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        // Both callbacks route back to _internalCallbackOnClick with their source id, 1 for
        // mCallback23 and 2 for mCallback24.
        mCallback24 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces every branch of executeBindings. Assigning it drops the other bits,
                // which does no harm because the 0x7 mask below also covers 0x4.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. The cast throws ClassCastException if the value has another type.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.bank.exchange.operation_unavailable.OperationUnavailableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.bank.exchange.operation_unavailable.OperationUnavailableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed, so the next pass re-reads titleLiveData
            // from the new instance and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered through updateLiveDataRegistration(0, ...), so its
            // changes arrive here.
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTitleLiveData, int fieldId) {
        // Only a whole-value change, reported as BR._all, counts; returning true makes the base
        // class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitleLiveDataGetValue = null;
        com.ralmedor.bank.exchange.operation_unavailable.OperationUnavailableViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTitleLiveData = null;

        // Any pending bit re-reads the title. For example, a LiveData update sets only 0x1, which
        // passes this check but not the 0x4 listener check.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    // Replaces any earlier registration in slot 0; passing null when there is no
                    // view model drops it.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);

                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, mCallback23);
            // Listeners are attached only on a full rebind. They read mViewModel at click time, so
            // they keep working after the view model is replaced.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnReactivateAllAccounts, mCallback24);
        }
        // When the view model or the LiveData value is null, the title receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.bank.exchange.operation_unavailable.OperationUnavailableViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A tap while no view model is set does nothing.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReactivateAllAccountsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
