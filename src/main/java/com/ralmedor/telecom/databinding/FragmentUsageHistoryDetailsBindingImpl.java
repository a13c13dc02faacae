/*
 * Concrete binding for fragment_usage_history_details. The public constructor maps the inflated
 * tree in one pass, using a static table from view ids to slots 1 to 14, and passes the views in
 * parameter order to the parent. Since there are no variables or observed fields, the dirty flag
 * only marks a scheduled rebind, and executeBindings clears it under this object's lock.
 */
package com.ralmedor.telecom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.telecom.R;

public class FragmentUsageHistoryDetailsBindingImpl extends FragmentUsageHistoryDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root. The view with R.id.tvPeriod, for example, lands in
        // bindings[6] and is later cast to AppCompatTextView.
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.nsvContainer, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvRequestPdf, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvPeriod, 6);
        sViewsWithIds.put(R.id.ivArrowDown, 7);
        sViewsWithIds.put(R.id.tvTabData, 8);
        sViewsWithIds.put(R.id.tvTabCalls, 9);
        sViewsWithIds.put(R.id.tvTabPayments, 10);
        sViewsWithIds.put(R.id.tvTabMisc, 11);
        sViewsWithIds.put(R.id.vDivider, 12);
        sViewsWithIds.put(R.id.flTabContainer, 13);
        sViewsWithIds.put(R.id.bottomRelativeView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUsageHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the root plus the fourteen mapped ids. If a new id is added to the
        // table, this size must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUsageHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order. For example,
        // bottomRelativeView is bindings[14] and flTabContainer is bindings[13]. The 0 sets no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is cast to ConstraintLayout, its layout tag is cleared, and setRootTag stores
        // this binding on root so the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting it marks the whole binding stale. requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports success for every id, because there is no variable to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
