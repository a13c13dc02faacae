/*
 * Binds the fragment_telecom view tree, which has thirty-six views with ids, to
 * FragmentTelecomBinding. The layout uses no variables or expressions. The public constructor asks
 * mapBindings for a 37-slot array, and the private constructor casts each slot to the type the
 * superclass expects. Those types include TTMBottomSheet, TrafficBarView, LottieAnimationView,
 * RecyclerView, SwipeRefreshLayout and a CoordinatorLayout root. The class keeps no view field of
 * its own. After construction the only state is mDirtyFlags, which invalidateAll sets and a rebind
 * pass clears without touching any view.
 */
package com.ralmedor.telecom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.R;

public class FragmentTelecomBindingImpl extends FragmentTelecomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are numbered 1 to 36, and slot 0 holds the root. Keep these numbers, the count
        // passed to mapBindings and the casts below in step: adding one id means 37 becomes 38 and
        // a new argument with the new index.
        sViewsWithIds.put(R.id.bottomSheetBank, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.fabSwipeRefresh, 3);
        sViewsWithIds.put(R.id.groupSimActivation, 4);
        sViewsWithIds.put(R.id.groupSimOrder, 5);
        sViewsWithIds.put(R.id.groupTelecom, 6);
        sViewsWithIds.put(R.id.ivBlur, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.ivIconBig, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
        sViewsWithIds.put(R.id.lavLoadingFab, 12);
        sViewsWithIds.put(R.id.lavSwipeRefresh, 13);
        sViewsWithIds.put(R.id.rvAboutFreeSim, 14);
        sViewsWithIds.put(R.id.rvDeliveryStatus, 15);
        sViewsWithIds.put(R.id.svStatus, 16);
        sViewsWithIds.put(R.id.tbTrafficBar, 17);
        sViewsWithIds.put(R.id.topRelativeView, 18);
        sViewsWithIds.put(R.id.tvBalance, 19);
        sViewsWithIds.put(R.id.tvBigRemainder, 20);
        sViewsWithIds.put(R.id.tvBundleExpiry, 21);
        sViewsWithIds.put(R.id.tvBundleTraffic, 22);
        sViewsWithIds.put(R.id.tvCentralButton, 23);
        sViewsWithIds.put(R.id.tvDefaultBundleInfo, 24);
        sViewsWithIds.put(R.id.tvDescription, 25);
        sViewsWithIds.put(R.id.tvPAYGMinutesPrice, 26);
        sViewsWithIds.put(R.id.tvPAYGSmsPrice, 27);
        sViewsWithIds.put(R.id.tvPhone, 28);
        sViewsWithIds.put(R.id.tvStatus, 29);
        sViewsWithIds.put(R.id.tvTitleSimActivation, 30);
        sViewsWithIds.put(R.id.tvTitleSimOrder, 31);
        sViewsWithIds.put(R.id.vLeftDivider, 32);
        sViewsWithIds.put(R.id.vRightDivider, 33);
        sViewsWithIds.put(R.id.vgBigReminder, 34);
        sViewsWithIds.put(R.id.vgStatus, 35);
        sViewsWithIds.put(R.id.vgSwipeToRefresh, 36);
    }

    public FragmentTelecomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the thirty-six ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentTelecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the casts follow slot order from 1 to 34, but the root is passed from slot 0
        // between slot 34 (vgBigReminder, a ConstraintLayout) and slot 35 (vgStatus, a
        // LinearLayout). That is where the superclass takes its CoordinatorLayout argument. Two
        // FloatingActionButtons, two LottieAnimationViews, two RecyclerViews and many TextViews
        // share types, so a swapped index would compile.
        super(bindingComponent, root, 0
            , (com.ralmedor.bottomsheettelecom.TTMBottomSheet) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.ralmedor.telecom.traffic_bar.TrafficBarView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[36]
            );
        // There is no mboundView0 here; the tag is cleared on vgRoot, a field of the superclass.
        // setRootTag then stores this binding on root.
        this.vgRoot.setTag(null);
        setRootTag(root);
        // This must come after the field setup, so that the flag is 1 and the first rebind pass
        // has a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because the layout has no variables to track separate
                // bits for.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a value set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This returns true for every variableId while storing nothing, since the layout declares
        // no variables.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass evaluates nothing and only resets the flag, so after it runs
            // hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this is never given a
        // real change to apply.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
