/*
 * Concrete binding for fragment_usage_data. The public constructor walks the inflated tree once,
 * fills an array through a static id-to-slot table, and passes the found views to the parent. With
 * no variables or observed fields, binding work consists only of setting and clearing a single
 * dirty bit under this object's lock.
 */
package com.ralmedor.telecom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.telecom.R;

public class FragmentUsageDataBindingImpl extends FragmentUsageDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 hold the id-mapped views and slot 0 holds the root. For example, the view
        // with R.id.tvDataUsedValue goes into bindings[1].
        sViewsWithIds.put(R.id.tvDataUsedValue, 1);
        sViewsWithIds.put(R.id.tvDataUsed, 2);
        sViewsWithIds.put(R.id.tvDailyAverageValue, 3);
        sViewsWithIds.put(R.id.tvDailyAverage, 4);
        sViewsWithIds.put(R.id.tvHighestDailyUsageValue, 5);
        sViewsWithIds.put(R.id.tvHighestDailyUsage, 6);
        sViewsWithIds.put(R.id.vUsageInPeriod, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUsageDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUsageDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, so tvDailyAverage, the first view argument,
        // comes from bindings[4]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ralmedor.telecom.usage_history.usage_in_period_view.TTMUsageInPeriodView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root must be a ConstraintLayout or this cast fails. Its layout tag is then cleared,
        // and setRootTag records this binding on root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it alone marks everything stale before
                // requestRebind schedules executeBindings.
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
        // No variable is kept. Any id and value are accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
