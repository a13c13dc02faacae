/*
 * Concrete bank screen binding that maps the inflated view tree into slots, passes them to the
 * fields of FragmentBankBinding and attaches two click listeners that forward to the view model. A
 * long of dirty flags, guarded by synchronizing on this, records what needs rebinding:
 * invalidateAll and setViewModel set bits and request a rebind, and executeBindings later takes
 * the bits and clears them. Clicks travel from the two shared listener objects through
 * _internalCallbackOnClick, which reads mViewModel at click time, so the listeners are set once
 * and need no rebinding when the model changes.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

/**
 * Implements the callback listener interface so the two listener objects can report back here with
 * their source ids.
 */
public class FragmentBankBindingImpl extends FragmentBankBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 2
        // are absent because those views are found by their binding tags, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fabSwipeRefresh, 3);
        sViewsWithIds.put(R.id.lavSwipeRefresh, 4);
        sViewsWithIds.put(R.id.topRelativeView, 5);
        sViewsWithIds.put(R.id.vgAllAccountsBlocked, 6);
        sViewsWithIds.put(R.id.tvAllAccountsBlocked, 7);
        sViewsWithIds.put(R.id.clMainBank, 8);
        sViewsWithIds.put(R.id.ablMain, 9);
        sViewsWithIds.put(R.id.tvServiceUnavailable, 10);
        sViewsWithIds.put(R.id.rvAccounts, 11);
        sViewsWithIds.put(R.id.btnAccountDetails, 12);
        sViewsWithIds.put(R.id.tvYourAccountsBlocked, 13);
        sViewsWithIds.put(R.id.vTopFiller, 14);
        sViewsWithIds.put(R.id.vgToolbarBalance, 15);
        sViewsWithIds.put(R.id.tvBalance, 16);
        sViewsWithIds.put(R.id.ivBalanceArrow, 17);
        sViewsWithIds.put(R.id.vgToolbarAccountInProcess, 18);
        sViewsWithIds.put(R.id.vDivider, 19);
        sViewsWithIds.put(R.id.rvHistory, 20);
        sViewsWithIds.put(R.id.clAbout, 21);
        sViewsWithIds.put(R.id.ivLogo, 22);
        sViewsWithIds.put(R.id.tvTitle, 23);
        sViewsWithIds.put(R.id.rvAboutTTM, 24);
        sViewsWithIds.put(R.id.vgBigReminder, 25);
        sViewsWithIds.put(R.id.ivIcon, 26);
        sViewsWithIds.put(R.id.ivIconBig, 27);
        sViewsWithIds.put(R.id.ivClose, 28);
        sViewsWithIds.put(R.id.tvBigRemainder, 29);
        sViewsWithIds.put(R.id.tvButtonTopUp, 30);
        sViewsWithIds.put(R.id.tvButtonContactSupport, 31);
        sViewsWithIds.put(R.id.fab, 32);
        sViewsWithIds.put(R.id.lavLoadingFab, 33);
        sViewsWithIds.put(R.id.ivBlurBank, 34);
        sViewsWithIds.put(R.id.bottomSheetBank, 35);
        sViewsWithIds.put(R.id.bottomRelativeView, 36);
    }
    /**
     * The LinearLayout in slot 2, which has no id and so no public field. It carries the currency
     * selector click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Both listeners are created once in the constructor and reused. Source id 1 belongs to
     * tvYourCards and source id 2 to mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count, covering indexes 0 through 36, with bottomRelativeView at 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root SwipeRefreshLayout and slot 1 is tvYourCards, the two public fields
        // not listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.view.View) bindings[36]
            , (com.ralmedor.bottomsheetbank.TTMBottomSheetBank) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // mapBindings found these three views by their layout tags; clearing the tags afterward
        // leaves each view's tag free for other use.
        this.mboundView2.setTag(null);
        this.tvYourCards.setTag(null);
        this.vgSwipeToRefresh.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        mCallback15 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which is what attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the bit executeBindings checks before attaching
                // listeners. Assigning rather than OR-ing drops a pending viewModel bit, which
                // executeBindings does not read.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, so callers can tell that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.bank.bank_screen.BankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.bank.bank_screen.BankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the view model dirty. No work in executeBindings depends on it, because
            // the click handlers read mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a handled change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setViewModel that runs during this
        // pass sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.bank.bank_screen.BankViewModel viewModel = mViewModel;
        // After construction dirtyFlags is 0x2, so this passes and the listeners are set; after
        // setViewModel alone it is 0x1, which fails and leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback16);
            this.tvYourCards.setOnClickListener(mCallback15);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralmedor.bank.bank_screen.BankViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // A click made before a view model is set, or after it is set to null, is ignored
                // instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onYourCardsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralmedor.bank.bank_screen.BankViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // The same null guard, here for the currency selector click on mboundView2.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCurrencySelectorClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // flag mapping
        // flag 0 (0x1L): viewModel
        // flag 1 (0x2L): null
}
