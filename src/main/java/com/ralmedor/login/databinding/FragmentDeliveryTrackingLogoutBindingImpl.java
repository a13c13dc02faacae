/*
 * Connects the cancel and continue text views of the logout layout to the view model. Each view
 * gets a debounced click listener that carries a source id, and a click comes back through
 * _internalCallbackOnClick to the matching view-model method. A long of dirty flags records
 * pending work: bit 0x1 is set when the view model changes and bit 0x2 by invalidateAll.
 * executeBindings takes and clears the flags under the instance lock and installs the listeners
 * only when bit 0x2 is set. The constructor maps the layout's views into an array, hands them to
 * the parent, builds both listeners, then calls invalidateAll so the first pass attaches them.
 */
package com.ralmedor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;
import com.ralmedor.login.generated.callback.OnClickListener;

public class FragmentDeliveryTrackingLogoutBindingImpl extends FragmentDeliveryTrackingLogoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views with no expressions. Slots 0 to 2
        // are not listed here; they are the root, cancel and continue views, whose tags the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.vBtnBackground, 5);
        sViewsWithIds.put(R.id.bottomRelativeView, 6);
    }
    /**
     * Source id 2, installed on tvContinue.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Source id 1, installed on tvCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public FragmentDeliveryTrackingLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryTrackingLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds: 6 is the bottom view, 3 the top view, 4 the title and
        // 5 the button background. Slot 0 is the root and slots 1 and 2 are cancel and continue. A
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.rootView.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContinue.setTag(null);
        setRootTag(root);
        // Both listeners exist before invalidateAll requests the first binding pass, so that pass
        // has both of them to install.
        mCallback30 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit. Only 0x2 makes executeBindings
                // reinstall the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setViewModel and executeBindings use for the flags.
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
            setViewModel((com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, which does not reinstall listeners. The listeners read
     * mViewModel when clicked, so they reach the new model anyway.
     */
    public void setViewModel(@Nullable com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a bit set during the pass stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2, so the listeners are installed. After
        // only setViewModel they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvCancel, mCallback29);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvContinue, mCallback30);
        }
    }
    /**
     * sourceId is 1 for cancel and 2 for continue. mViewModel is read at click time, so a click
     * before any view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces the value with 0x2
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
