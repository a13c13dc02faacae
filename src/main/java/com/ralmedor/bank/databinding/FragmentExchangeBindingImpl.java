/*
 * Connects the exchange screen's layout to an ExchangeViewModel. The constructor maps the inflated
 * views, creates two click callbacks and marks everything dirty. Each observable read from the
 * view model (the rate LiveData and the amount, balance and balanceFormatString of the sell and
 * buy models) owns one registration slot, 0 to 6, and the mDirtyFlags bit of the same number. Bit
 * 7 means the view model was replaced and bit 8 means a full invalidation. Change callbacks only
 * set bits and request a rebind; executeBindings later takes and clears the bits, re-reads just
 * the affected values and pushes them into tavSell, tavBuy and tvExchangeRate, while clicks return
 * through _internalCallbackOnClick to the current view model.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

public class FragmentExchangeBindingImpl extends FragmentExchangeBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included as nested bindings, so mapBindings gets null here, and inKeyboard is
     * treated as a plain view found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array. Tagged views take slots 0 to 5 and these take 6 to 13, which is why mapBindings
        // is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vGrayBackground, 6);
        sViewsWithIds.put(R.id.ivBuySnapshot, 7);
        sViewsWithIds.put(R.id.ivSellSnapshot, 8);
        sViewsWithIds.put(R.id.ivSwap, 9);
        sViewsWithIds.put(R.id.inKeyboard, 10);
        sViewsWithIds.put(R.id.tvError, 11);
        sViewsWithIds.put(R.id.vBackgroundBottom, 12);
        sViewsWithIds.put(R.id.bottomRelativeView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Callback 19 carries source id 1 and is attached to tvCancel; callback 20 carries source id 2
     * and is attached to btnExchange. _internalCallbackOnClick tells them apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, one per case in
        // onFieldChange. Each cast takes its view from the bindings slot chosen by the layout tag
        // or by sViewsWithIds, so a reordered slot would hand the wrong view to a field.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.ralmedor.base.custom_views.transaction.TransactionAmountView) bindings[3]
            , (com.ralmedor.base.custom_views.transaction.TransactionAmountView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tag that mapBindings used to locate this bound view, now that the view
        // is held in a field.
        this.btnExchange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tavBuy.setTag(null);
        this.tavSell.setTag(null);
        this.tvCancel.setTag(null);
        this.tvExchangeRate.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        // Both callbacks are created before invalidateAll, because the first executeBindings
        // attaches them to the views.
        mCallback20 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        // Runs last, once every field is set. It replaces the all-ones initial value of
        // mDirtyFlags with 0x100, so the first pass also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any other bits. Bit 8 is part of every mask in
            // executeBindings, so every value is re-read and pushed on the next pass.
            mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; the views change when that pass runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone view model change (0x80), means work is still waiting
            // for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and nothing is stored.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.bank.exchange.ExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.bank.exchange.ExchangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The flags are set under the same lock that executeBindings uses to take and clear them,
        // so a change that arrives during a pass is kept for the next one.
        synchronized(this) {
            // Bit 7 is part of every value mask but not of the listener mask 0x100. The
            // observables are re-read from the new view model, but the click listeners are not
            // re-attached; they read mViewModel at click time anyway.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, so each case knows which type to cast to. An unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSellModelBalanceFormatString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBuyModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSellModelBalance((androidx.databinding.ObservableField<com.ralmedor.models.CurrencyAmount>) object, fieldId);
            case 4 :
                return onChangeViewModelBuyModelBalanceFormatString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBuyModelBalance((androidx.databinding.ObservableField<com.ralmedor.models.CurrencyAmount>) object, fieldId);
            case 6 :
                return onChangeViewModelSellModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRateLiveData, int fieldId) {
        // Only a whole-value notification (BR._all) marks the value dirty; a notification for any
        // other field id returns false and leaves the view untouched. The other six handlers
        // follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellModelBalanceFormatString(androidx.databinding.ObservableField<java.lang.String> ViewModelSellModelBalanceFormatString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellModelBalance(androidx.databinding.ObservableField<com.ralmedor.models.CurrencyAmount> ViewModelSellModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyModelBalanceFormatString(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyModelBalanceFormatString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyModelBalance(androidx.databinding.ObservableField<com.ralmedor.models.CurrencyAmount> ViewModelBuyModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelSellModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Notifications that arrive
        // during this pass then set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSellModelBalanceFormatStringGet = null;
        com.ralmedor.models.CurrencyAmount viewModelBuyModelBalanceGet = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot make reads
        // in this pass come from two different models.
        com.ralmedor.bank.exchange.ExchangeViewModel viewModel = mViewModel;
        java.lang.String viewModelRateLiveDataGetValue = null;
        java.lang.String viewModelBuyModelAmountGet = null;
        java.lang.String viewModelSellModelAmountGet = null;
        com.ralmedor.bank.exchange.ExchangeModel.Buy viewModelBuyModel = null;
        com.ralmedor.bank.exchange.ExchangeModel.Sell viewModelSellModel = null;
        java.lang.String viewModelBuyModelBalanceFormatStringGet = null;
        com.ralmedor.models.CurrencyAmount viewModelSellModelBalanceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRateLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSellModelBalanceFormatString = null;
        androidx.databinding.ObservableField<com.ralmedor.models.CurrencyAmount> viewModelSellModelBalance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSellModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyModelBalanceFormatString = null;
        androidx.databinding.ObservableField<com.ralmedor.models.CurrencyAmount> viewModelBuyModelBalance = null;

        // 0x1ff covers all nine bits. With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is bit 0 (the rate changed), bit 7 (new view model) or bit 8 (invalidate). For
            // example, a rate update alone gives 0x1, and 0x1 & 0x181 is non-zero, while 0x1 &
            // 0x1ca and 0x1 & 0x1b4 are zero, so only the rate text is refreshed.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rateLiveData
                    viewModelRateLiveData = viewModel.getRateLiveData();
                }

                // Runs even when the LiveData is null, so a previous source in slot 0 is replaced
                // or dropped when the view model changes. LiveData updates only reach this binding
                // while a lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelRateLiveData);

                if (viewModelRateLiveData != null) {
                    // read viewModel.rateLiveData.getValue()
                    viewModelRateLiveDataGetValue = viewModelRateLiveData.getValue();
                }
            }
            // 0x1ca combines the sell bits 1, 3 and 6 with bits 7 and 8, so getSellModel is called
            // once for any sell-side change. The inner masks then pick which of its three fields
            // to re-read.
            if ((dirtyFlags & 0x1caL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sellModel
                    viewModelSellModel = viewModel.getSellModel();
                }

                if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModelSellModel != null) {
                        // read viewModel.sellModel.balanceFormatString
                        viewModelSellModelBalanceFormatString = viewModelSellModel.getBalanceFormatString();
                    }

                    // Registering under slot 1 routes this field's changes to
                    // onChangeViewModelSellModelBalanceFormatString, so the slot number must match
                    // the case in onFieldChange.
                    updateRegistration(1, viewModelSellModelBalanceFormatString);

                    if (viewModelSellModelBalanceFormatString != null) {
                        // read viewModel.sellModel.balanceFormatString.get()
                        viewModelSellModelBalanceFormatStringGet = viewModelSellModelBalanceFormatString.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelSellModel != null) {
                        // read viewModel.sellModel.balance
                        viewModelSellModelBalance = viewModelSellModel.getBalance();
                    }

                    updateRegistration(3, viewModelSellModelBalance);

                    if (viewModelSellModelBalance != null) {
                        // read viewModel.sellModel.balance.get()
                        viewModelSellModelBalanceGet = viewModelSellModelBalance.get();
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModelSellModel != null) {
                        // read viewModel.sellModel.amount
                        viewModelSellModelAmount = viewModelSellModel.getAmount();
                    }

                    updateRegistration(6, viewModelSellModelAmount);

                    if (viewModelSellModelAmount != null) {
                        // read viewModel.sellModel.amount.get()
                        viewModelSellModelAmountGet = viewModelSellModelAmount.get();
                    }
                }
            }
            // 0x1b4 combines the buy bits 2, 4 and 5 with bits 7 and 8; it mirrors the sell branch
            // for the buy model.
            if ((dirtyFlags & 0x1b4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyModel
                    viewModelBuyModel = viewModel.getBuyModel();
                }

                if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModelBuyModel != null) {
                        // read viewModel.buyModel.amount
                        viewModelBuyModelAmount = viewModelBuyModel.getAmount();
                    }

                    // Each buy-side registration uses the slot whose bit gates it here (2, 4, 5),
                    // keeping the notification, the flag and the re-read aligned.
                    updateRegistration(2, viewModelBuyModelAmount);

                    if (viewModelBuyModelAmount != null) {
                        // read viewModel.buyModel.amount.get()
                        viewModelBuyModelAmountGet = viewModelBuyModelAmount.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModelBuyModel != null) {
                        // read viewModel.buyModel.balanceFormatString
                        viewModelBuyModelBalanceFormatString = viewModelBuyModel.getBalanceFormatString();
                    }

                    updateRegistration(4, viewModelBuyModelBalanceFormatString);

                    if (viewModelBuyModelBalanceFormatString != null) {
                        // read viewModel.buyModel.balanceFormatString.get()
                        viewModelBuyModelBalanceFormatStringGet = viewModelBuyModelBalanceFormatString.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModelBuyModel != null) {
                        // read viewModel.buyModel.balance
                        viewModelBuyModelBalance = viewModelBuyModel.getBalance();
                    }

                    updateRegistration(5, viewModelBuyModelBalance);

                    if (viewModelBuyModelBalance != null) {
                        // read viewModel.buyModel.balance.get()
                        viewModelBuyModelBalanceGet = viewModelBuyModelBalance.get();
                    }
                }
            }
        }
        // Only a full invalidation attaches the debounced click listeners. After the constructor's
        // first pass they stay in place.
        if ((dirtyFlags & 0x100L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnExchange, mCallback20);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvCancel, mCallback19);
        }
        // Each view update is gated by the same mask as the read that feeds it. Without the gate,
        // unread locals would push null into views. For example, with only 0x4 set, tavBuy gets a
        // new amount, but 0x4 & 0x1a0 is zero, so its balance is not overwritten with null.
        if ((dirtyFlags & 0x184L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setAmount(this.tavBuy, viewModelBuyModelAmountGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setBalance(this.tavBuy, viewModelBuyModelBalanceGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setSubscription(this.tavBuy, viewModelBuyModelBalanceFormatStringGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setAmount(this.tavSell, viewModelSellModelAmountGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setBalance(this.tavSell, viewModelSellModelBalanceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setSubscription(this.tavSell, viewModelSellModelBalanceFormatStringGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The rate text is updated whenever its source was re-read; a null LiveData or a null
            // value is passed through to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeRate, viewModelRateLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.bank.exchange.ExchangeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each OnClickListener in the constructor: 1 for tvCancel and
        // 2 for btnExchange. A click while no view model is set does nothing.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelButtonClicked();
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
        flag 0 (0x1L): viewModel.rateLiveData
        flag 1 (0x2L): viewModel.sellModel.balanceFormatString
        flag 2 (0x4L): viewModel.buyModel.amount
        flag 3 (0x8L): viewModel.sellModel.balance
        flag 4 (0x10L): viewModel.buyModel.balanceFormatString
        flag 5 (0x20L): viewModel.buyModel.balance
        flag 6 (0x40L): viewModel.sellModel.amount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
