/*
 * Keeps the notifications screen in step with its view model. setViewModel and LiveData changes
 * set bits in mDirtyFlags, requestRebind schedules executeBindings, and executeBindings re-reads
 * only the values whose bits are set before writing the email and SMS texts. LiveData observation
 * runs through slots 0 and 1, which onFieldChange turns back into dirty bits. Click listeners are
 * built once in the constructor and attached on the first pass only; they look up the current view
 * model at click time.
 */
package com.ralmedor.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.settings.BR;
import com.ralmedor.settings.R;

/**
 * Binds 2 observables of the view model onto the views; each owns the listener slot and the dirty
 * bit of its index, 0..1. Clicks on tvBack, tvEmail, tvSms call the view model through the shared
 * OnClickListener, source ids 1, 2, 3.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.ralmedor.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: all four views (root, tvBack, tvEmail, tvSms) are located by the
        // binding tags in the layout, in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on these views marked them for mapBindings and are cleared once the views are
        // in hand.
        this.tvBack.setTag(null);
        this.tvEmail.setTag(null);
        this.tvSms.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralmedor.settings.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralmedor.settings.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralmedor.settings.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag that no observer ever sets, so it marks a full pass. Every mask
                // in executeBindings includes it, and the listener setup runs only under it.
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
        // Any other id returns false. A value of the wrong type for BR.viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.settings.notifications_fragment.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.settings.notifications_fragment.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 forces both LiveData reads, because each field mask includes it, but it does not
            // reach the listener step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return means the
        // change was recorded and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        // Only a whole-object change, BR._all, counts here. 0x1 then re-reads the email text
        // alone, because 0x1 is in mask 0xd but not in 0xe.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsLiveData, int fieldId) {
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
        // The flags are taken and zeroed under the lock, so a change that arrives mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.settings.notifications_fragment.NotificationsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
        java.lang.String viewModelEmailLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsLiveData = null;
        java.lang.String viewModelSmsLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers email changed, view model changed, or full pass. Example: after
                // setViewModel, dirtyFlags is 0x4; both 0x4 & 0xd and 0x4 & 0xe are nonzero, so
                // both texts reload, while the 0x8 step is skipped.
                if (((dirtyFlags & 0xdL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.emailLiveData
                            viewModelEmailLiveData = viewModel.getEmailLiveData();
                        }
                    // Runs even when viewModelEmailLiveData is null, so a replaced or cleared view
                    // model also moves slot 0 to the current LiveData, or to none.
                    updateLiveDataRegistration(0, viewModelEmailLiveData);


                    if (viewModelEmailLiveData != null) {
                        // read viewModel.emailLiveData.getValue()
                        viewModelEmailLiveDataGetValue = viewModelEmailLiveData.getValue();
                    }
                }
                if (((dirtyFlags & 0xeL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.smsLiveData
                            viewModelSmsLiveData = viewModel.getSmsLiveData();
                        }
                    updateLiveDataRegistration(1, viewModelSmsLiveData);


                    if (viewModelSmsLiveData != null) {
                        // read viewModel.smsLiveData.getValue()
                        viewModelSmsLiveDataGetValue = viewModelSmsLiveData.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or LiveData leaves the value null, and null is what gets written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSms, viewModelSmsLiveDataGetValue);
        }
        // Listeners are attached only on full passes, since the callbacks never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, mCallback1);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvEmail, mCallback2);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvSms, mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time. A click therefore follows later setViewModel
        // calls without re-attaching listeners, and a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmedor.settings.notifications_fragment.NotificationsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmedor.settings.notifications_fragment.NotificationsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmedor.settings.notifications_fragment.NotificationsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSMSClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailLiveData
        flag 1 (0x2L): viewModel.smsLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
