/*
 * Applies a CardItem to the card layout. setData stores the item and sets a dirty bit, and
 * executeBindings later reads the image, title, description and short description and pushes them
 * into one image view and three text views. A long of dirty flags, guarded by synchronized(this),
 * records what changed before the rebind: bit 0x1 stands for data and bit 0x2 for a full
 * invalidation. No observable fields are tracked, so only setData and invalidateAll schedule work.
 */
package com.ralmedor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.BR;

public class ItemCardBindingImpl extends ItemCardBinding {

    /**
     * Both are null because there are no included layouts and no views looked up by id;
     * mapBindings fills the five slots from the layout's bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 4 hold the card root, the image and the three texts, and each tag is cleared once
     * the view has been taken. invalidateAll at the end makes the first rebind apply everything
     * even if setData is never called.
     */
    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value so only the 0x2
                // bit remains.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted; any other id returns false. A value that is not a CardItem
        // fails on the cast.
        if (BR.data == variableId) {
            setData((com.ralmedor.base.adapters.cards.CardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralmedor.base.adapters.cards.CardItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Uses the same lock executeBindings uses to read and clear the flags, so a change
            // made during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step; everything below relies only on the
        // snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataImageInt = 0;
        java.lang.String shortDescription = null;
        com.ralmedor.base.adapters.cards.CardItem data = mData;
        java.lang.String dataDescriptionToString = null;
        boolean shortDescriptiondataShortDescriptionIsEmpty = false;
        java.lang.String dataTitleToString = null;
        boolean shortDescriptionViewBooleanTrueShortDescriptionViewSetIsViewVisibleShortDescriptiondataShortDescriptionIsEmptyShortDescriptionViewVisible = false;

        // Mask 0x3 covers both bits, so either one recomputes every value. Example: right after
        // construction the flags are 0x2, 0x2 & 0x3 = 0x2, and the views are bound even with data
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.image
                    dataImageInt = data.getImage();
                    // read data.description
                    dataDescriptionToString = data.getDescription();
                    // read data.title
                    dataTitleToString = data.getTitle();
                    // read data.shortDescription
                    shortDescription = data.getShortDescription();
                }

                // A null item or a null short description leaves isEmpty false, so the visibility
                // value becomes true. Only a non-null empty string turns it false.
                if (shortDescription != null) {
                    // read data.shortDescription.isEmpty()
                    shortDescriptiondataShortDescriptionIsEmpty = shortDescription.isEmpty();
                }

                // read !data.shortDescription.isEmpty()
                shortDescriptionViewBooleanTrueShortDescriptionViewSetIsViewVisibleShortDescriptiondataShortDescriptionIsEmptyShortDescriptionViewVisible = !shortDescriptiondataShortDescriptionIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With data null these calls receive image id 0 and null strings.
            this.mboundView1.setImageResource(dataImageInt);
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.mboundView2, shortDescriptionViewBooleanTrueShortDescriptionViewSetIsViewVisibleShortDescriptiondataShortDescriptionIsEmptyShortDescriptionViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDescriptionToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTitleToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
