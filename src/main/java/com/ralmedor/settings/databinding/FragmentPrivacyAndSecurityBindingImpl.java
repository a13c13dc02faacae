/*
 * Shows or hides scFingerprint from the view model's isPinCodeAvailableLiveData and keeps
 * following that LiveData. Three dirty bits drive it: 0x1 when the LiveData emits, 0x2 when the
 * view model is replaced, and 0x4 on invalidateAll. executeBindings reruns the whole chain for any
 * of them. It fetches the LiveData, registers it in observer slot 0, reads its value, unboxes null
 * to false and passes the result to setIsViewVisible. When the registered LiveData changes,
 * onFieldChange handles slot 0, sets 0x1 and returns true so a new pass is scheduled.
 */
package com.ralmedor.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.settings.BR;
import com.ralmedor.settings.R;

/**
 * Binds 1 observable of the view model onto the views; each owns the listener slot and the dirty
 * bit of its index, 0..0.
 */
public class FragmentPrivacyAndSecurityBindingImpl extends FragmentPrivacyAndSecurityBinding  {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rootView and scFingerprint are absent because mapBindings finds them by tag at slots 0
        // and 1; these two ids take slots 2 and 3.
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvPinAndPasswordSettings, 3);
    }

    public FragmentPrivacyAndSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: rootView, scFingerprint, tvBack and tvPinAndPasswordSettings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyAndSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the slot 0 that updateLiveDataRegistration(0, ...) fills.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Both tagged views have their lookup tags cleared, and setRootTag then records this
        // binding on the root.
        this.rootView.setTag(null);
        this.scFingerprint.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass reads the LiveData even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for a full refresh with no variable behind it; any of the three
                // bits passes the 0x7 test.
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
        // Only BR.viewModel is handled; other ids return false and store nothing.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((com.ralmedor.settings.privacy_and_security.PrivacyAndSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.settings.privacy_and_security.PrivacyAndSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model; the next pass fetches its LiveData and moves the slot 0
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding of the viewModel change before the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the LiveData registered in executeBindings, which is why
                // the cast matches.
                return onChangeViewModelIsPinCodeAvailableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPinCodeAvailableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPinCodeAvailableLiveData, int fieldId) {
        // A LiveData emission is reported with BR._all; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding a rebind is needed.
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
        com.ralmedor.settings.privacy_and_security.PrivacyAndSecurityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPinCodeAvailableLiveData = null;
        java.lang.Boolean viewModelIsPinCodeAvailableLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPinCodeAvailableLiveDataGetValue = false;

        // Any of bits 0x1, 0x2 or 0x4 reruns the read chain, because each can change the shown
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (((dirtyFlags & 0x7L) != 0)) {

                        // With no model the LiveData stays null.
                        if (viewModel != null) {
                            // read viewModel.isPinCodeAvailableLiveData
                            viewModelIsPinCodeAvailableLiveData = viewModel.isPinCodeAvailableLiveData();
                        }
                    // Registering null drops any LiveData observed before, so an old model's
                    // emissions stop marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelIsPinCodeAvailableLiveData);


                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false.
                    if (viewModelIsPinCodeAvailableLiveData != null) {
                        // read viewModel.isPinCodeAvailableLiveData.getValue()
                        viewModelIsPinCodeAvailableLiveDataGetValue = viewModelIsPinCodeAvailableLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPinCodeAvailableLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPinCodeAvailableLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPinCodeAvailableLiveDataGetValue);
                }
        }
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is 2, so visibility is
        // applied again. A LiveData holding null yields false.
        if ((dirtyFlags & 0x7L) != 0) {

            // The unboxed flag is the only input to setIsViewVisible; false is passed when no
            // model, LiveData or value is present.
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.scFingerprint, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPinCodeAvailableLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPinCodeAvailableLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
