/*
 * Maps the views of the login layout into the fields of FragmentLoginBinding and runs the binding
 * cycle for a layout with nothing to bind. The public constructor has mapBindings walk the view
 * tree into a 17-slot array using the static id-to-slot table. The private constructor then casts
 * each slot to the type its parent field expects. Construction ends with invalidateAll, which
 * marks the binding dirty and asks for a rebind. executeBindings then only clears the flag, so
 * hasPendingBindings turns false after that first pass.
 */
package com.ralmedor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

/**
 * This layout has no variables or expressions, so the dirty-flag cycle only sets and clears state.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root view,
        // so numbering starts at 1. Each slot here must match the index cast in the private
        // constructor: btnBestDeal is slot 14, and bindings[14] is passed as the second view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 1);
        sViewsWithIds.put(R.id.svContent, 2);
        sViewsWithIds.put(R.id.tvVideosTitle, 3);
        sViewsWithIds.put(R.id.vgVideo, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.vgFirstVideoPreview, 6);
        sViewsWithIds.put(R.id.ivFirstVideoPreview, 7);
        sViewsWithIds.put(R.id.vgSecondVideoPreview, 8);
        sViewsWithIds.put(R.id.ivSecondVideoPreview, 9);
        sViewsWithIds.put(R.id.vgThirdVideoPreview, 10);
        sViewsWithIds.put(R.id.ivThirdVideoPreview, 11);
        sViewsWithIds.put(R.id.vgOnlySim, 12);
        sViewsWithIds.put(R.id.vgOnlyCard, 13);
        sViewsWithIds.put(R.id.btnBestDeal, 14);
        sViewsWithIds.put(R.id.btnLogin, 15);
        sViewsWithIds.put(R.id.bottomRelativeView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus the 16 id slots, 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.VideoView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting dirty value is replaced by
        // 0x1 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports any variable id as set without storing it, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; with no expressions there are no view updates to make.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
