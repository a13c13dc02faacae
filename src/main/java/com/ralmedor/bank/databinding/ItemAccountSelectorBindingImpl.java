/*
 * Concrete binding for item_account_selector that copies the balance and currency strings into
 * their text views. Each setter stores its value, sets one dirty bit (0x1 for balance, 0x2 for
 * currency), notifies observers and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose bits are set. Bit 0x4 marks a full
 * invalidation, so both views are refreshed.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.BR;

public class ItemAccountSelectorBindingImpl extends ItemAccountSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all three views by their binding tags: slot 0 is the
        // root, 1 the currency text and 2 the balance text.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the currency text and the balance text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate the views are cleared once the views are mapped.
        this.tvBalance.setTag(null);
        this.tvCurrency.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; while it is set, both masks in executeBindings
                // match.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.balance == variableId) {
            setBalance((String) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // OR keeps a currency change that is still pending from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's balance property before the rebind is requested.
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and then zeroes them inside the lock, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balance = mBalance;
        java.lang.String currency = mCurrency;
        // 0x5 is the balance bit 0x1 plus the invalidate bit 0x4. Example: after only setCurrency
        // the flags are 0x2, 0x2 & 0x5 is 0, and tvBalance is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, balance);
        }
        // 0x6 is the currency bit 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, currency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balance
        flag 1 (0x2L): currency
        flag mapping end*/
}
