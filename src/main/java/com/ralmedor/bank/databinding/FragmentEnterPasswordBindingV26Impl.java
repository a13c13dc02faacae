/*
 * Binds the enter-password screen to an EnterPasswordViewModel. The title and password LiveData
 * are shown in tvTitle and etPassword, and edits typed into etPassword are written back into the
 * password LiveData. Three click callbacks send clicks to the view model's continue,
 * forgot-password and log-out handlers. The mDirtyFlags bit mask records what has changed:
 * setViewModel, LiveData notifications and invalidateAll set bits in it. executeBindings takes the
 * mask and clears it under the lock, then refreshes only the views those bits affect.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

/**
 * Also acts as the click listener target: each OnClickListener created in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentEnterPasswordBindingV26Impl extends FragmentEnterPasswordBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that have no binding expression to fixed slots 6 to 13 of the bindings
     * array. Slots 0 to 5 hold the root and the five views that do have bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomRelativeView, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.topRelativeView, 8);
        sViewsWithIds.put(R.id.tvBack, 9);
        sViewsWithIds.put(R.id.tvHide, 10);
        sViewsWithIds.put(R.id.tvShow, 11);
        sViewsWithIds.put(R.id.vBtnBackground, 12);
        sViewsWithIds.put(R.id.vgPassword, 13);
    }
    // views
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Source id 2 in _internalCallbackOnClick, bound to tvForgotPass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Source id 3, bound to tvLogOut.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPassword's text changes and pushes the current text into
        // viewModel.passwordLiveData. If the view model or its LiveData is null, the edit is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordLiveData.getValue()
            //         is viewModel.passwordLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = null;
            // viewModel
            com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel viewModel = mViewModel;
            // viewModel.passwordLiveData != null
            boolean viewModelPasswordLiveDataJavaLangObjectNull = false;
            // viewModel.passwordLiveData.getValue()
            java.lang.String viewModelPasswordLiveDataGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordLiveData = viewModel.getPasswordLiveData();

                viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                if (viewModelPasswordLiveDataJavaLangObjectNull) {




                    // Setting the value fires onChangeViewModelPasswordLiveData (bit 0x2), which
                    // rebinds etPassword with the same string. TextViewBindingAdapter.setText
                    // skips unchanged text, so this does not loop.
                    viewModelPasswordLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEnterPasswordBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count (0 to 13) that mapBindings fills from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPasswordBindingV26Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is titleLiveData and slot 1 is
        // passwordLiveData. These match the onFieldChange cases and the updateLiveDataRegistration
        // ids.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tags on the bound views and the root once mapBindings has located them.
        this.btnContinue.setTag(null);
        this.etPassword.setTag(null);
        this.rootView.setTag(null);
        this.tvForgotPass.setTag(null);
        this.tvLogOut.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the case in _internalCallbackOnClick. These listeners are
        // created once per instance and attached during the first full bind.
        mCallback41 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings, which attaches the text watcher and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x8 alone is enough, because it is
                // included in both 0xd and 0xe, so a full pass rereads the title and the password
                // and also attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including bits set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both 0xd and 0xe, so a new view model causes both LiveData
            // fields to be read again and re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Unknown slots return
        // false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. Any other field id returns
        // false and leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordLiveData, int fieldId) {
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
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveDataGetValue = null;
        java.lang.String viewModelPasswordLiveDataGetValue = null;
        com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = null;

        // 0xf covers all four bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is title, view model and full bind. For example, dirtyFlags 0x2 (password only)
            // gives 0x2 & 0xd = 0, so the title is neither reread nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    // Passing null when the view model is null removes any earlier observer in
                    // slot 0, so a discarded view model's title no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);

                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }

            // 0xe is password, view model and full bind. For example, 0x2 & 0xe = 0x2, so the
            // password is read again.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordLiveData
                        viewModelPasswordLiveData = viewModel.getPasswordLiveData();
                    }
                    // Keeps slot 1 observing the current password LiveData, or nothing when it is
                    // null.
                    updateLiveDataRegistration(1, viewModelPasswordLiveData);

                    if (viewModelPasswordLiveData != null) {
                        // read viewModel.passwordLiveData.getValue()
                        viewModelPasswordLiveDataGetValue = viewModelPasswordLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Runs only on the 0x8 bit. A password or title change (0x1, 0x2) never reattaches
            // these listeners.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnContinue, mCallback40);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvForgotPass, mCallback41);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvLogOut, mCallback42);
        }
        // A null title sets tvTitle to empty text; this happens when the view model or its
        // LiveData is missing.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleLiveDataGetValue);
        }
        // Uses the same mask as the read above, so etPassword is updated only when its value was
        // actually fetched.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With a null view model, clicks are ignored. An unknown sourceId matches no case and does
        // nothing.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onContinueClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onForgotPassClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLogOutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.passwordLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
