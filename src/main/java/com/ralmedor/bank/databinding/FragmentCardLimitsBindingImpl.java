/*
 * Connects the card limits screen to a CardLimitsViewModel. Eight LiveData text values (the title,
 * the day, week and month withdrawal and total-spend limits, and the other-activity limit) are
 * copied into text views, and four clickable views pass taps to view-model actions. The object
 * shares one piece of state, mDirtyFlags. setViewModel, invalidateAll and the LiveData change
 * handlers set bits in it under the object lock. executeBindings takes the bits, clears them, and
 * then reads and writes only the parts whose bits were set. Every view-model read is null-checked,
 * so until setViewModel is called the text views get null text and taps do nothing.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

/**
 * Implementing Listener lets each callback OnClickListener built in the constructor send its tap
 * back to _internalCallbackOnClick along with its numeric source id.
 */
public class FragmentCardLimitsBindingImpl extends FragmentCardLimitsBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings receives no
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by resource id go to array slots 13 to 17. Slots 0 to 12 hold the bound
        // views, whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.nvLimits lands in slot 13, and the constructor casts that slot to
        // NestedScrollView.
        sViewsWithIds.put(R.id.nvLimits, 13);
        sViewsWithIds.put(R.id.tvCashWithdrawalLimit, 14);
        sViewsWithIds.put(R.id.tvTotalSpendLimit, 15);
        sViewsWithIds.put(R.id.tvOtherActivityLimit, 16);
        sViewsWithIds.put(R.id.pbLoader, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * In each field name, the suffix minus ten is the source id. mCallback11 carries id 1, so its
     * tap runs case 1 of _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the view tree under root and fills an array of 18 slots, indexed 0 to 17,
     * which the private constructor then unpacks.
     */
    public FragmentCardLimitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCardLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one for each LiveData slot 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDayTotalSpendLimit.setTag(null);
        this.tvDayWithdrawalLimit.setTag(null);
        this.tvMonthTotalSpendLimit.setTag(null);
        this.tvMonthWithdrawalLimit.setTag(null);
        this.tvSingleTransactionLimit.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeekTotalSpendLimit.setTag(null);
        this.tvWeekWithdrawalLimit.setTag(null);
        this.vgCashWithdrawalLimit.setTag(null);
        this.vgSingleTransactionLimit.setTag(null);
        this.vgTotalSpendLimit.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which fills every text and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setViewModel((com.ralmedor.bank.card_limits.CardLimitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmedor.bank.card_limits.CardLimitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalSpendDayLimit((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherActivityLimit((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalSpendWeekLimit((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelWithdrawalMonthLimit((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelWithdrawalDayLimit((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelWithdrawalWeekLimit((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalSpendMonthLimit((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets this slot's bit only when fieldId is BR._all, which is how a LiveData value change is
     * reported. Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelTotalSpendDayLimit(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTotalSpendDayLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherActivityLimit(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelOtherActivityLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSpendWeekLimit(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTotalSpendWeekLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalMonthLimit(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWithdrawalMonthLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new value in withdrawalDayLimit (slot 5) sets 0x20. Only the blocks tested with
     * 0x320 run again, so only tvDayWithdrawalLimit is rewritten.
     */
    private boolean onChangeViewModelWithdrawalDayLimit(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWithdrawalDayLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalWeekLimit(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelWithdrawalWeekLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 uses the highest LiveData bit, 0x80. Bits 0x100 (view model) and 0x200 (full refresh)
     * sit above the eight LiveData bits.
     */
    private boolean onChangeViewModelTotalSpendMonthLimit(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTotalSpendMonthLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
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
        // Every local starts as null, so a block that is skipped, or a missing view model, leaves
        // null for the text write below.
        java.lang.CharSequence viewModelTotalSpendDayLimitGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelOtherActivityLimit = null;
        java.lang.CharSequence viewModelTotalSpendWeekLimitGet = null;
        java.lang.CharSequence viewModelWithdrawalWeekLimitGet = null;
        java.lang.CharSequence viewModelTotalSpendMonthLimitGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTotalSpendMonthLimit = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTotalSpendWeekLimit = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWithdrawalDayLimit = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTotalSpendDayLimit = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWithdrawalMonthLimit = null;
        java.lang.CharSequence viewModelOtherActivityLimitGet = null;
        java.lang.CharSequence viewModelWithdrawalDayLimitGet = null;
        java.lang.CharSequence viewModelTitleLiveDataGet = null;
        java.lang.CharSequence viewModelWithdrawalMonthLimitGet = null;
        com.ralmedor.bank.card_limits.CardLimitsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTitleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelWithdrawalWeekLimit = null;

        // 0x3ff covers all ten bits. If none is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines this LiveData's bit 0x1 with 0x100 and 0x200. For example, dirty
            // 0x100 gives 0x100 & 0x301 = 0x100, so the field is read again from the new model.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSpendDayLimit
                        viewModelTotalSpendDayLimit = viewModel.getTotalSpendDayLimit();
                    }
                    // Moves the slot-0 observer onto the current LiveData, or removes it when that
                    // is null, so later changes arrive through onFieldChange case 0. This runs
                    // even when the view model is null so the old source is detached.
                    updateLiveDataRegistration(0, viewModelTotalSpendDayLimit);
                    if (viewModelTotalSpendDayLimit != null) {
                        // read viewModel.totalSpendDayLimit.getValue()
                        viewModelTotalSpendDayLimitGet = viewModelTotalSpendDayLimit.getValue();
                    }
            }
            // Same pattern for each remaining LiveData. Slots 1 to 7 pair with bits 0x2 through
            // 0x80, each combined with 0x300.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelTitleLiveData);
                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataGet = viewModelTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherActivityLimit
                        viewModelOtherActivityLimit = viewModel.getOtherActivityLimit();
                    }
                    updateLiveDataRegistration(2, viewModelOtherActivityLimit);
                    if (viewModelOtherActivityLimit != null) {
                        // read viewModel.otherActivityLimit.getValue()
                        viewModelOtherActivityLimitGet = viewModelOtherActivityLimit.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSpendWeekLimit
                        viewModelTotalSpendWeekLimit = viewModel.getTotalSpendWeekLimit();
                    }
                    updateLiveDataRegistration(3, viewModelTotalSpendWeekLimit);
                    if (viewModelTotalSpendWeekLimit != null) {
                        // read viewModel.totalSpendWeekLimit.getValue()
                        viewModelTotalSpendWeekLimitGet = viewModelTotalSpendWeekLimit.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawalMonthLimit
                        viewModelWithdrawalMonthLimit = viewModel.getWithdrawalMonthLimit();
                    }
                    updateLiveDataRegistration(4, viewModelWithdrawalMonthLimit);
                    if (viewModelWithdrawalMonthLimit != null) {
                        // read viewModel.withdrawalMonthLimit.getValue()
                        viewModelWithdrawalMonthLimitGet = viewModelWithdrawalMonthLimit.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawalDayLimit
                        viewModelWithdrawalDayLimit = viewModel.getWithdrawalDayLimit();
                    }
                    updateLiveDataRegistration(5, viewModelWithdrawalDayLimit);
                    if (viewModelWithdrawalDayLimit != null) {
                        // read viewModel.withdrawalDayLimit.getValue()
                        viewModelWithdrawalDayLimitGet = viewModelWithdrawalDayLimit.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawalWeekLimit
                        viewModelWithdrawalWeekLimit = viewModel.getWithdrawalWeekLimit();
                    }
                    updateLiveDataRegistration(6, viewModelWithdrawalWeekLimit);
                    if (viewModelWithdrawalWeekLimit != null) {
                        // read viewModel.withdrawalWeekLimit.getValue()
                        viewModelWithdrawalWeekLimitGet = viewModelWithdrawalWeekLimit.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSpendMonthLimit
                        viewModelTotalSpendMonthLimit = viewModel.getTotalSpendMonthLimit();
                    }
                    updateLiveDataRegistration(7, viewModelTotalSpendMonthLimit);
                    if (viewModelTotalSpendMonthLimit != null) {
                        // read viewModel.totalSpendMonthLimit.getValue()
                        viewModelTotalSpendMonthLimitGet = viewModelTotalSpendMonthLimit.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Pairing: tvCancel gets source id 1 (onCancelClicked), vgCashWithdrawalLimit gets 2,
            // vgTotalSpendLimit gets 3 and vgSingleTransactionLimit gets 4. Each listener is set
            // through the shared setDebouncedListener adapter.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvCancel, mCallback11);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.vgCashWithdrawalLimit, mCallback12);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.vgSingleTransactionLimit, mCallback14);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.vgTotalSpendLimit, mCallback13);
        }
        // Each write uses the same mask as its read, so a view is written only in a pass that read
        // its value. Text becomes null when the model or the LiveData is absent.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayTotalSpendLimit, viewModelTotalSpendDayLimitGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayWithdrawalLimit, viewModelWithdrawalDayLimitGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthTotalSpendLimit, viewModelTotalSpendMonthLimitGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthWithdrawalLimit, viewModelWithdrawalMonthLimitGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // tvSingleTransactionLimit is fed from otherActivityLimit, bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleTransactionLimit, viewModelOtherActivityLimitGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleLiveDataGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekTotalSpendLimit, viewModelTotalSpendWeekLimitGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekWithdrawalLimit, viewModelWithdrawalWeekLimitGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callback listeners, 1 to 4; any other id does nothing. Each case
        // reads mViewModel once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the call. With no model, the tap is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmedor.bank.card_limits.CardLimitsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmedor.bank.card_limits.CardLimitsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navToCashWithdrawalLimits();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmedor.bank.card_limits.CardLimitsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navToTotalSpendLimits();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmedor.bank.card_limits.CardLimitsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 4 belongs to vgSingleTransactionLimit, whose tap opens
                    // other-activity limits.
                    viewModel.navToOtherActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalSpendDayLimit
        flag 1 (0x2L): viewModel.titleLiveData
        flag 2 (0x4L): viewModel.otherActivityLimit
        flag 3 (0x8L): viewModel.totalSpendWeekLimit
        flag 4 (0x10L): viewModel.withdrawalMonthLimit
        flag 5 (0x20L): viewModel.withdrawalDayLimit
        flag 6 (0x40L): viewModel.withdrawalWeekLimit
        flag 7 (0x80L): viewModel.totalSpendMonthLimit
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
