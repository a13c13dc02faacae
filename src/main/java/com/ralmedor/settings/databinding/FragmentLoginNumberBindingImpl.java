/*
 * Shows a title from the view model and forwards button clicks to it, driven by three dirty bits.
 * 0x1 is set when the observed title field changes, 0x2 when setViewModel runs and 0x4 on
 * invalidateAll. On any of the three, executeBindings re-reads
 * viewModel.model.labelTitleLoginNumber, writes it to tvTitle and re-registers that field in
 * observer slot 0. Later changes then come back through onFieldChange. The click listener is
 * attached only on 0x4, and clicks read mViewModel when they happen.
 */
package com.ralmedor.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.settings.BR;
import com.ralmedor.settings.R;

/**
 * Binds 1 observable of the view model onto the views; each owns the listener slot and the dirty
 * bit of its index, 0..0. Click on btnChangeLoginNumber calls the view model through the shared
 * OnClickListener, source id 1.
 */
public class FragmentLoginNumberBindingImpl extends FragmentLoginNumberBinding implements com.ralmedor.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tvTitle and btnChangeLoginNumber have no entry here. mapBindings finds them by tag in slots
     * 1 and 2, and the listed ids take slots 3 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 3);
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.vBackgroundBottom, 6);
        sViewsWithIds.put(R.id.bottomRelativeView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLoginNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observer slot that updateRegistration(0, ...)
        // fills.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Both tagged views are now held in fields, so their lookup tags are cleared.
        this.btnChangeLoginNumber.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralmedor.settings.generated.callback.OnClickListener(this, 1);
        // Follows the creation of mCallback1, so the first pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask that executeBindings tests, so a full invalidation
                // refreshes the title and reattaches the listener.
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
            setViewModel((com.ralmedor.settings.login_number.LoginNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.settings.login_number.LoginNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 title mask but not the 0x4 listener mask, so a new
            // model updates the title only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field registered in executeBindings, and no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelLabelTitleLoginNumber((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelLabelTitleLoginNumber(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelLabelTitleLoginNumber, int fieldId) {
        // A change reported as BR._all sets 0x1, and returning true lets the base class request a
        // rebind. Any other field id is ignored.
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
        // The lock makes the snapshot and reset atomic. A change that arrives during the pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.settings.login_number.LoginNumberViewModel viewModel = mViewModel;
        com.ralmedor.settings.login_number.LoginNumberModel viewModelModel = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelLabelTitleLoginNumber = null;
        java.lang.CharSequence viewModelModelLabelTitleLoginNumberGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Each hop of viewModel.model.labelTitleLoginNumber is null-checked, so a missing
                // model or field leaves the text null instead of throwing.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }

                if (((dirtyFlags & 0x7L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.labelTitleLoginNumber
                            viewModelModelLabelTitleLoginNumber = viewModelModel.getLabelTitleLoginNumber();
                        }
                    // Runs even when the field is null, which unregisters the slot. With a new
                    // model it moves observation from the old field to the new one.
                    updateRegistration(0, viewModelModelLabelTitleLoginNumber);


                    if (viewModelModelLabelTitleLoginNumber != null) {
                        // read viewModel.model.labelTitleLoginNumber.get()
                        viewModelModelLabelTitleLoginNumberGet = viewModelModelLabelTitleLoginNumber.get();
                    }
                }
        }
        // Example: a title change leaves the flags at 0x1. 0x1 & 0x7 is 0x1, so the text is set,
        // and 0x1 & 0x4 is 0, so the listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModelLabelTitleLoginNumberGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnChangeLoginNumber, mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmedor.settings.login_number.LoginNumberViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a model the click is ignored. sourceId is not checked because mCallback1 is the
        // only callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangeLoginNumberClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.labelTitleLoginNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
