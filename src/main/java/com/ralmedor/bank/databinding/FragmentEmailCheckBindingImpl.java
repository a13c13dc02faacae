/*
 * Holds the typed view references for the email-check layout and keeps the binding's dirty state.
 * The static table maps each view id to a slot in the array that mapBindings fills. The private
 * constructor casts those slots and passes them to the parent constructor in the parent's
 * parameter order. No variables or observed fields exist, so the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object's lock.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentEmailCheckBindingImpl extends FragmentEmailCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the 14-entry bindings array, and slot 0 is the root, which
        // needs no entry here. For example, R.id.tvTimer maps to 11, so bindings[11] is the
        // TextView passed as the eleventh view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvTitleTop, 4);
        sViewsWithIds.put(R.id.ivUkraineFlag, 5);
        sViewsWithIds.put(R.id.tvUkraineHint, 6);
        sViewsWithIds.put(R.id.tvBottomTitle, 7);
        sViewsWithIds.put(R.id.tvEmailAddress, 8);
        sViewsWithIds.put(R.id.btnDidntGetEmail, 9);
        sViewsWithIds.put(R.id.btnCantUseLink, 10);
        sViewsWithIds.put(R.id.tvTimer, 11);
        sViewsWithIds.put(R.id.vBackgroundBottom, 12);
        sViewsWithIds.put(R.id.bottomRelativeView, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentEmailCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slots 0 to 13, which matches the largest slot in sViewsWithIds
        // (bottomRelativeView at 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEmailCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange never reporting a change. Each cast fails
        // with ClassCastException if the layout holds a view of another type in that slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // motionContainer is slot 0, the root. Its tag is cleared, setRootTag records this binding
        // on the root view, and invalidateAll then queues the first pass.
        this.motionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 under the lock makes hasPendingBindings report true until
        // executeBindings runs. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll runs, the field holds -1, so it is already
            // non-zero. It becomes 0 only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared. No view property is written, because there is no variable to
        // read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
