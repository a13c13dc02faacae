/*
 * Keeps the exchange-details screen in step with an ExchangeDetailsViewModel: six MutableLiveData
 * properties feed the texts of six TextViews, and two click listeners call back into the view
 * model. One 64-bit mDirtyFlags word records what changed: bits 0x1 to 0x20 are the six LiveData
 * slots, 0x40 marks a new view model and 0x80 a full rebind. setViewModel and onFieldChange set
 * bits and schedule a rebind; executeBindings later takes and clears the word, re-reads only the
 * affected properties and writes them to their views. The click callbacks read mViewModel when
 * they fire, so they always act on the current view model.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

public class FragmentExchangeDetailsBindingImpl extends FragmentExchangeDetailsBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds lists the eight views found by resource id, at slots 9 to 16. Slots 1 to 8 are
     * absent, so those views are found through tags in the layout, and the constructor resets
     * their tags once they are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomRelativeView, 9);
        sViewsWithIds.put(R.id.tvConvertedAmountTitle, 10);
        sViewsWithIds.put(R.id.tvDepositAmountTitle, 11);
        sViewsWithIds.put(R.id.tvExchangeRateTitle, 12);
        sViewsWithIds.put(R.id.tvFromTitle, 13);
        sViewsWithIds.put(R.id.tvToTitle, 14);
        sViewsWithIds.put(R.id.vBackgroundBottom, 15);
        sViewsWithIds.put(R.id.vgInfo, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentExchangeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root ConstraintLayout, 1 to 8 are the views used by
        // expressions or listeners, and 9 to 16 are the views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observed-field slots. They match cases 0 to 5 in onFieldChange and
        // the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            );
        // These are the tag-located views; their tags are reset to null after mapping.
        this.btnExchange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvConvertedAmount.setTag(null);
        this.tvDepositAmount.setTag(null);
        this.tvExchangeRate.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTitleInfo.setTag(null);
        this.tvTo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id, 1 or 2, which _internalCallbackOnClick switches on to
        // pick the view-model method.
        mCallback26 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x80 set, which replaces the all-ones start value. Every mask in
        // executeBindings (0xff, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80) contains 0x80, so
        // the first pass reads all six LiveData values and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Only BR.viewModel is accepted. Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not an ExchangeDetailsViewModel.
            setViewModel((com.ralmedor.bank.exchange.exchange_details.ExchangeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without observing it and sets 0x40, so every property block in the
     * next pass re-reads from the new object. It then notifies observers of this binding about
     * BR.viewModel and schedules executeBindings.
     */
    public void setViewModel(@Nullable com.ralmedor.bank.exchange.exchange_details.ExchangeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. Each
        // case marks only the bit for its own property, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleExchangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelFromSubscription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDepositSubscription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelToSubscription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExchangeRateSubscription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConvertedAmountSubscription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleExchangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTitleExchangeLiveData, int fieldId) {
        // Only a BR._all change counts. Returning true tells the base class that a rebind is
        // needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromSubscription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositSubscription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepositSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToSubscription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangeRateSubscription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExchangeRateSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConvertedAmountSubscription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConvertedAmountSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the dirty word inside the lock means changes that arrive during this
        // pass set fresh bits and lead to a later pass, so they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitleExchangeLiveDataGetValue = null;
        java.lang.String viewModelFromSubscriptionGetValue = null;
        java.lang.String viewModelDepositSubscriptionGetValue = null;
        java.lang.String viewModelToSubscriptionGetValue = null;
        java.lang.String viewModelExchangeRateSubscriptionGetValue = null;
        java.lang.String viewModelConvertedAmountSubscriptionGetValue = null;
        // Reading mViewModel once into a local keeps every block below working on the same object,
        // even if setViewModel runs again during the pass.
        com.ralmedor.bank.exchange.exchange_details.ExchangeDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTitleExchangeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromSubscription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepositSubscription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToSubscription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeRateSubscription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConvertedAmountSubscription = null;

        // 0xff covers all eight flags, so any pending work enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 joins the title slot (0x1), a new view model (0x40) and a full rebind (0x80).
            // For example, after only fromSubscription changes, dirtyFlags is 0x2, so only the
            // 0xc2 block runs and only tvFrom is written.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleExchangeLiveData
                        viewModelTitleExchangeLiveData = viewModel.getTitleExchangeLiveData();
                    }
                    // Runs even when viewModel is null. It points slot 0 at the current LiveData,
                    // or at none, so LiveData from a replaced view model no longer marks this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModelTitleExchangeLiveData);

                    // A null view model or null LiveData leaves the value null, and that null is
                    // still passed to setText below.
                    if (viewModelTitleExchangeLiveData != null) {
                        // read viewModel.titleExchangeLiveData.getValue()
                        viewModelTitleExchangeLiveDataGetValue = viewModelTitleExchangeLiveData.getValue();
                    }
            }

            // Same pattern for slot 1 (0x2): the fromSubscription value is meant for tvFrom.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromSubscription
                        viewModelFromSubscription = viewModel.getFromSubscription();
                    }
                    updateLiveDataRegistration(1, viewModelFromSubscription);

                    if (viewModelFromSubscription != null) {
                        // read viewModel.fromSubscription.getValue()
                        viewModelFromSubscriptionGetValue = viewModelFromSubscription.getValue();
                    }
            }

            // Slot 2 (0x4) supplies the depositSubscription text for tvDepositAmount.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.depositSubscription
                        viewModelDepositSubscription = viewModel.getDepositSubscription();
                    }
                    updateLiveDataRegistration(2, viewModelDepositSubscription);

                    if (viewModelDepositSubscription != null) {
                        // read viewModel.depositSubscription.getValue()
                        viewModelDepositSubscriptionGetValue = viewModelDepositSubscription.getValue();
                    }
            }

            // Slot 3 (0x8) supplies the toSubscription text for tvTo.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toSubscription
                        viewModelToSubscription = viewModel.getToSubscription();
                    }
                    updateLiveDataRegistration(3, viewModelToSubscription);

                    if (viewModelToSubscription != null) {
                        // read viewModel.toSubscription.getValue()
                        viewModelToSubscriptionGetValue = viewModelToSubscription.getValue();
                    }
            }

            // 0xd0 is 0x10 plus the view-model and full-rebind bits, and it feeds tvExchangeRate.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeRateSubscription
                        viewModelExchangeRateSubscription = viewModel.getExchangeRateSubscription();
                    }
                    updateLiveDataRegistration(4, viewModelExchangeRateSubscription);

                    if (viewModelExchangeRateSubscription != null) {
                        // read viewModel.exchangeRateSubscription.getValue()
                        viewModelExchangeRateSubscriptionGetValue = viewModelExchangeRateSubscription.getValue();
                    }
            }

            // 0xe0 is 0x20 plus the same two bits, and it feeds tvConvertedAmount.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.convertedAmountSubscription
                        viewModelConvertedAmountSubscription = viewModel.getConvertedAmountSubscription();
                    }
                    updateLiveDataRegistration(5, viewModelConvertedAmountSubscription);

                    if (viewModelConvertedAmountSubscription != null) {
                        // read viewModel.convertedAmountSubscription.getValue()
                        viewModelConvertedAmountSubscriptionGetValue = viewModelConvertedAmountSubscription.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, mCallback25);
            // Both listeners, on tvBack and btnExchange, are attached only on a full rebind
            // (0x80). A new view model needs no re-attachment because the callbacks look up
            // mViewModel at click time.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnExchange, mCallback26);
        }
        // Each text block below uses the same mask as its read block above, so a view is written
        // only when its value was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleInfo, viewModelTitleExchangeLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, viewModelFromSubscriptionGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositAmount, viewModelDepositSubscriptionGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, viewModelToSubscriptionGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeRate, viewModelExchangeRateSubscriptionGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvertedAmount, viewModelConvertedAmountSubscriptionGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.bank.exchange.exchange_details.ExchangeDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source id 1 comes from mCallback25 on tvBack and calls onBackClicked; source id 2 comes
        // from mCallback26 on btnExchange and calls onExchangeClicked. A click while no view model
        // is set does nothing.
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

                    viewModel.onExchangeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleExchangeLiveData
        flag 1 (0x2L): viewModel.fromSubscription
        flag 2 (0x4L): viewModel.depositSubscription
        flag 3 (0x8L): viewModel.toSubscription
        flag 4 (0x10L): viewModel.exchangeRateSubscription
        flag 5 (0x20L): viewModel.convertedAmountSubscription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
