/*
 * Keeps the security screen in step with its view model: the PIN text comes from one LiveData, and
 * tvDisablePin's visibility from a Boolean LiveData. Each source sets its own bit in mDirtyFlags,
 * and executeBindings re-reads and writes only what those bits reach. The view model and its
 * LiveData may be null; the text then becomes null and the visibility input false.
 */
package com.ralmedor.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.settings.BR;
import com.ralmedor.settings.R;

/**
 * Binds 2 observables of the view model onto the views; each owns the listener slot and the dirty
 * bit of its index, 0..1.
 */
public class FragmentPinAndPasswordSecurityBindingImpl extends FragmentPinAndPasswordSecurityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvBack and tvChangePassword are found by id, in slots 3 and 4. tvChangePin and
        // tvDisablePin take slots 1 and 2 and the root takes slot 0, giving 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvChangePassword, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPinAndPasswordSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPinAndPasswordSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slots: tvBack is bindings[3],
        // while tvChangePin is bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views outside the id table get their tags cleared; the two found by id are left
        // as they are.
        this.tvChangePin.setTag(null);
        this.tvDisablePin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this full pass refreshes both
                // views.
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
        // Unknown ids return false. A wrong type under BR.viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.settings.pin_and_password_settings.PinAndPasswordSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.settings.pin_and_password_settings.PinAndPasswordSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model reloads both the text and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the PIN text LiveData and slot 1 the Boolean one, as registered in
        // executeBindings. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChangePinTextLiveDate((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPinExistLiveDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChangePinTextLiveDate(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelChangePinTextLiveDate, int fieldId) {
        // Only BR._all sets the flag. 0x1 falls in mask 0xd alone, so a new PIN text skips the
        // visibility update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPinExistLiveDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPinExistLiveDate, int fieldId) {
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
        // The flags are taken and zeroed under the lock, so a change during the pass sets a new
        // bit rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so both blocks work from the same model within this pass.
        com.ralmedor.settings.pin_and_password_settings.PinAndPasswordSecurityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelChangePinTextLiveDate = null;
        java.lang.CharSequence viewModelChangePinTextLiveDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPinExistLiveDate = null;
        java.lang.Boolean viewModelIsPinExistLiveDateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPinExistLiveDateGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if (((dirtyFlags & 0xdL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.changePinTextLiveDate
                            viewModelChangePinTextLiveDate = viewModel.getChangePinTextLiveDate();
                        }
                    // Called even with null, so replacing or clearing the view model also moves
                    // slot 0's observation.
                    updateLiveDataRegistration(0, viewModelChangePinTextLiveDate);


                    if (viewModelChangePinTextLiveDate != null) {
                        // read viewModel.changePinTextLiveDate.getValue()
                        viewModelChangePinTextLiveDateGetValue = viewModelChangePinTextLiveDate.getValue();
                    }
                }
                if (((dirtyFlags & 0xeL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.isPinExistLiveDate
                            viewModelIsPinExistLiveDate = viewModel.isPinExistLiveDate();
                        }
                    // Example: if isPinExistLiveDate emits, flag 0x2 is set. 0x2 & 0xe is nonzero
                    // and 0x2 & 0xd is zero, so only this block and the visibility write run.
                    updateLiveDataRegistration(1, viewModelIsPinExistLiveDate);


                    if (viewModelIsPinExistLiveDate != null) {
                        // read viewModel.isPinExistLiveDate.getValue()
                        viewModelIsPinExistLiveDateGetValue = viewModelIsPinExistLiveDate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPinExistLiveDate.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPinExistLiveDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPinExistLiveDateGetValue);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or LiveData leaves null to be written as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePin, viewModelChangePinTextLiveDateGetValue);
        }
        // safeUnbox turned a null Boolean into false, so a missing view model, LiveData or value
        // passes false here.
        if ((dirtyFlags & 0xeL) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvDisablePin, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPinExistLiveDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.changePinTextLiveDate
        flag 1 (0x2L): viewModel.isPinExistLiveDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
