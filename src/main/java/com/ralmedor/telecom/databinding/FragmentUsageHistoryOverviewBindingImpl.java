/*
 * Builds the view references of the usage history overview layout for
 * FragmentUsageHistoryOverviewBinding, which declares the fields. The id table assigns 31 views to
 * slots 1 to 31, and mapBindings collects them plus the root into a 32-slot array. The private
 * constructor casts each slot into its superclass parameter before queuing a first rebind. No view
 * gets a value here: executeBindings only clears the single dirty flag, and onFieldChange returns
 * false for every change.
 */
package com.ralmedor.telecom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public class FragmentUsageHistoryOverviewBindingImpl extends FragmentUsageHistoryOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the alphabetical order of the id names, and so does the constructor
        // argument list below. Adding a view therefore means a new slot, a larger count for
        // mapBindings and a cast at the matching argument position.
        sViewsWithIds.put(R.id.bottomRelativeView, 1);
        sViewsWithIds.put(R.id.flCallsUsageContainer, 2);
        sViewsWithIds.put(R.id.flHighestDailyUsageContainer, 3);
        sViewsWithIds.put(R.id.flLongestCallsContainer, 4);
        sViewsWithIds.put(R.id.flOverallDataUsageContainer, 5);
        sViewsWithIds.put(R.id.flTotalDaysContainer, 6);
        sViewsWithIds.put(R.id.lavCallsUsage, 7);
        sViewsWithIds.put(R.id.lavDataUsed, 8);
        sViewsWithIds.put(R.id.lavHighestDailyUsage, 9);
        sViewsWithIds.put(R.id.lavLongestCalls, 10);
        sViewsWithIds.put(R.id.svFieldContainer, 11);
        sViewsWithIds.put(R.id.topRelativeView, 12);
        sViewsWithIds.put(R.id.tvBack, 13);
        sViewsWithIds.put(R.id.tvDailyAverage, 14);
        sViewsWithIds.put(R.id.tvDailyAverageValue, 15);
        sViewsWithIds.put(R.id.tvDataUsed, 16);
        sViewsWithIds.put(R.id.tvDataUsedValue, 17);
        sViewsWithIds.put(R.id.tvHighestDailyUsage, 18);
        sViewsWithIds.put(R.id.tvHighestDailyUsageValue, 19);
        sViewsWithIds.put(R.id.tvIncomingCalls, 20);
        sViewsWithIds.put(R.id.tvIncomingCallsValue, 21);
        sViewsWithIds.put(R.id.tvLongestCallUsage, 22);
        sViewsWithIds.put(R.id.tvLongestCallValue, 23);
        sViewsWithIds.put(R.id.tvOutgoingCalls, 24);
        sViewsWithIds.put(R.id.tvOutgoingCallsValue, 25);
        sViewsWithIds.put(R.id.tvPeriod, 26);
        sViewsWithIds.put(R.id.tvRequestPdf, 27);
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(R.id.tvTotalDays, 29);
        sViewsWithIds.put(R.id.tvTotalDaysValue, 30);
        sViewsWithIds.put(R.id.vTopFiller, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUsageHistoryOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least 32, one more than the highest slot, 31, because slot 0 holds
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentUsageHistoryOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and argument order coincide, bindings[1] through bindings[31] in
        // sequence. The casts fix the expected widget types: slots 7 to 10 must be
        // LottieAnimationView, slot 11 a ScrollView and slot 26 an AppCompatTextView, or a
        // ClassCastException is thrown at construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the casts, so the fields are set before a rebind is queued, and it replaces
        // the all-ones initial flag with bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock before requestRebind, so the rebind that
                // follows already sees it set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; with only bit 0 in use, this is true from invalidateAll until
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view value is computed here;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change leads to a rebind; with a local field count of 0,
        // no field is registered anyway.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
