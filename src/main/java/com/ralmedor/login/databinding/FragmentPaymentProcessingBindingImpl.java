/*
 * Connects the payment processing layout to its binding and routes support chat clicks to the view
 * model. Construction maps seven slots, creates a click callback with id 1, and calls
 * invalidateAll. That sets flag 0x2, so the first executeBindings attaches the callback to
 * tvSupportChat. setViewModel only stores the model and sets flag 0x1, which executeBindings does
 * not act on, because the callback reads mViewModel only when a click arrives. A click before any
 * model is set is dropped by the null check.
 */
package com.ralmedor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;

/**
 * Implements the listener interface so the click object built with this binding can call back into
 * _internalCallbackOnClick.
 */
public class FragmentPaymentProcessingBindingImpl extends FragmentPaymentProcessingBinding implements com.ralmedor.login.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvSupportChat holds slot 1 through its bound listener, so the id-only views start at
        // slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here must match the casts in the private constructor, such as ivLogo at slot 3 and
        // bindings[3].
        sViewsWithIds.put(R.id.topRelativeView, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvProcessingPayment, 4);
        sViewsWithIds.put(R.id.tvBottomDescription, 5);
        sViewsWithIds.put(R.id.bottomRelativeView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPaymentProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, tvSupportChat at 1, and the five id slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvSupportChat is a bound view rather than an id-only one, so its tag is cleared the same
        // way as the root's.
        this.tvSupportChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass has a listener to attach. It also
        // replaces the all-ones starting value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings takes no
                // action for 0x1, so nothing is lost.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.login.delivery_tracking_screens.payment_processing.PaymentProcessingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmedor.login.delivery_tracking_screens.payment_processing.PaymentProcessingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: on a clean binding this makes the flags 0x1. The next executeBindings then
            // sees 0x1 & 0x2 == 0 and leaves the listener as it was.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that viewModel changed, before the rebind is
        // queued.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 branch below changes views, and it attaches the click callback rather than
        // any value taken from the model.
        com.ralmedor.login.delivery_tracking_screens.payment_processing.PaymentProcessingViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvSupportChat, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmedor.login.delivery_tracking_screens.payment_processing.PaymentProcessingViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a model set after the listener was attached is
        // still reached. sourceId is not checked, because 1 is the only callback id this binding
        // creates. With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSupportChatClicked();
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
