/*
 * Connects a debounced click on tvContinue to the view model, with no data shown in any view. The
 * constructor fills seven slots, with the root at 0 and tvContinue at 1 found by its tag rather
 * than by the id table. It also creates mCallback1 with source id 1 and finally sets dirty bit
 * 0x2. The first executeBindings sees 0x2 and installs mCallback1 through setDebouncedListener.
 * setViewModel only sets 0x1, which no branch reads, because the callback reads mViewModel at the
 * moment of each click. Clicks come back through _internalCallbackOnClick, which calls
 * onContinueClicked only when a view model is set.
 */
package com.ralmedor.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.settings.BR;
import com.ralmedor.settings.R;

/**
 * Click on tvContinue calls the view model through the shared OnClickListener, source id 1.
 */
public class FragmentPinCreatedSuccessBindingImpl extends FragmentPinCreatedSuccessBinding implements com.ralmedor.settings.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tvContinue has no entry here, which is why it takes slot 1, the slot mapBindings fills for
     * the tagged view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.ivCheckMark, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.bottomRelativeView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPinCreatedSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the tagged tvContinue, and the five ids of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPinCreatedSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the click listener needs no observer slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag through which mapBindings found tvContinue.
        this.tvContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralmedor.settings.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass installs a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for bindings that depend on no variable, and only it triggers
                // listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((com.ralmedor.settings.pin_created_success.PinCreatedSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.settings.pin_created_success.PinCreatedSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags 0x1 for the view model; executeBindings has no branch on it, so the new model
            // takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding learn that viewModel changed before the rebind
        // runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a flag set after this point schedules a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.settings.pin_created_success.PinCreatedSuccessViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2, so the listener is set. After only
        // setViewModel they are 0x1, and 0x1 & 0x2 is 0, so this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvContinue, mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmedor.settings.pin_created_success.PinCreatedSuccessViewModel viewModel = mViewModel;


        // The model is read at click time, so a click before setViewModel, or after setting null,
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Source id is not checked because mCallback1, with id 1, is the only callback this
            // binding creates.
            viewModel.onContinueClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
