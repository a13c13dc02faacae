/*
 * Concrete binding for fragment_change_bundle_confirmation that forwards clicks on its two buttons
 * to the current ChangeBundleConfirmationViewModel. The constructor maps the views into a
 * nine-slot array, clears the tags on the buttons and the root, creates two click callbacks with
 * source ids 1 and 2, and then invalidates. executeBindings attaches those callbacks only when
 * flag 0x2 is dirty, while setViewModel sets only 0x1. Because _internalCallbackOnClick reads
 * mViewModel at click time, a replaced view model takes effect without reattaching the listeners.
 */
package com.ralmedor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;

public class FragmentChangeBundleConfirmationBindingImpl extends FragmentChangeBundleConfirmationBinding implements com.ralmedor.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because slot 0 is the root and the buttons occupy slots 1 and 2; the
        // buttons are found through their layout binding tags rather than through this table.
        sViewsWithIds.put(R.id.topRelativeView, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvTrafficSize, 6);
        sViewsWithIds.put(R.id.vBackgroundBottom, 7);
        sViewsWithIds.put(R.id.bottomRelativeView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    public FragmentChangeBundleConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangeBundleConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is btnOrderThisBundle and bindings[1] is btnOtherBundles, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.btnOrderThisBundle.setTag(null);
        this.btnOtherBundles.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        // Source id 1 selects the btnOtherBundles case and source id 2 the btnOrderThisBundle case
        // in _internalCallbackOnClick; this binding is the listener that receives both.
        mCallback22 = new com.ralmedor.login.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks are assigned, so the pass it requests has listeners to attach.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment.ChangeBundleConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment.ChangeBundleConfirmationViewModel ViewModel) {
        // executeBindings does not test 0x1, so setting a new model here does not reattach the
        // listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so anything marked dirty during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment.ChangeBundleConfirmationViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2, because invalidateAll replaced the
        // initial all-ones value, so both listeners are set. A later setViewModel leaves only 0x1,
        // and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                // mCallback22 carries source id 2 for the order button, and mCallback21 carries
                // source id 1 for the other-bundles button.
                com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnOrderThisBundle, mCallback22);
                com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnOtherBundles, mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment.ChangeBundleConfirmationViewModel viewModel = mViewModel;



        // A null view model makes the click a no-op, and a source id other than 1 or 2 matches no
        // case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOtherBundlesClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderThisBundleClicked();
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
