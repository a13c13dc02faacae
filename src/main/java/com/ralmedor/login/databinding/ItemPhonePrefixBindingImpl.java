/*
 * Shows one phone-prefix item in a row made of a frame and a text view, as the mask's leading part
 * followed by the English name. setData and invalidateAll set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later copies and clears those bits, builds
 * the label, and writes it to the text view. The constructor needs the frame at binding slot 0 and
 * the text view at slot 1, and it ends by invalidating so the first pass always sets the text.
 */
package com.ralmedor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.ralmedor.login.BR;
import com.ralmedor.login.phone_prefix.PhonePrefixDataModel;

public class ItemPhonePrefixBindingImpl extends ItemPhonePrefixBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPhonePrefixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are requested, and the private constructor casts slot 0 to the frame
        // and slot 1 to the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPhonePrefixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (MaterialTextView) bindings[1]
            );
        this.flPhonePrefixView.setTag(null);
        this.tvPhonePrefixView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, but it still passes the 0x3 check in executeBindings,
                // so a full invalidation redraws the text even if setData was never called.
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
        // Only BR.data is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((PhonePrefixDataModel.PhonePrefixModelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PhonePrefixDataModel.PhonePrefixModelItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any invalidation bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a flag set after this point causes
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhonePrefixDataModel.PhonePrefixModelItem data = mData;
        String dataMask = null;
        String dataNameEn = null;
        String dataMaskPrefix = null;
        String prefixText = null;
        int dataMaskNullInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataMask = data.getMask();
                dataNameEn = data.getNameEn();
            }

            // part of the mask before its first space, followed by the English name
            dataMaskNullInt0 = dataMask != null ? dataMask.indexOf(" ") : 0;
            if (dataMask != null) {
                dataMaskPrefix = dataMaskNullInt0 >= 0 ? dataMask.substring(0, dataMaskNullInt0) : dataMask;
            }
            // String concatenation writes "null" for each missing part, so a null item produces
            // "null null".
            prefixText = dataMaskPrefix + " " + dataNameEn;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhonePrefixView, prefixText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
