/*
 * Concrete binding for fragment_chat that shows the quoted message's text and wires the quote's
 * close icon to the view model. mapBindings locates 19 views into slots, and the constructor hands
 * most of them to the base class. It keeps the quote text and the close icon itself. Changes reach
 * the views through mDirtyFlags: setViewModel, a change in quoteMessageLiveData or invalidateAll
 * set a bit and request a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes what they name. A click on the close icon goes through OnClickListener into
 * _internalCallbackOnClick, which calls the current view model.
 */
package com.ralmedor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.chat.BR;
import com.ralmedor.chat.R;
import com.ralmedor.chat.generated.callback.OnClickListener;

/**
 * Shows the quoted message above the input and sends the quote's close click to the view model.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts whose bindings need to be made.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills; the slot numbers must match
     * the indexes the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root and the two tagged views of the quote; views with an id and no
        // expression follow from 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvOperatorStatus, 4);
        sViewsWithIds.put(R.id.tvOrderTracking, 5);
        sViewsWithIds.put(R.id.tvLogOut, 6);
        sViewsWithIds.put(R.id.vKeyboardDispatcher, 7);
        sViewsWithIds.put(R.id.rvChat, 8);
        sViewsWithIds.put(R.id.vgQuote, 9);
        sViewsWithIds.put(R.id.vgAudioRecord, 10);
        sViewsWithIds.put(R.id.tvTimer, 11);
        sViewsWithIds.put(R.id.ivCancelRecord, 12);
        sViewsWithIds.put(R.id.ivSendRecord, 13);
        sViewsWithIds.put(R.id.ivAttachment, 14);
        sViewsWithIds.put(R.id.ivPhoto, 15);
        sViewsWithIds.put(R.id.etInput, 16);
        sViewsWithIds.put(R.id.ivSend, 17);
        sViewsWithIds.put(R.id.ivVoiceRecord, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The quote text view and this close icon are kept here, not in the base class, because only
     * this binding sets them.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 19 slots: the root at 0, the two tagged quote views at 1 and 2, and the 16 id-only views at
     * 3 to 18.
     */
    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects; a slot that does not hold that
     * type would throw ClassCastException here.
     */
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is quoteMessageLiveData, registered with id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing the tag drops the binding marker mapBindings used to find this view, once the
        // view is held in a field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, once every field is set, so the first executeBindings pass can both attach
        // the listener and set the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones value the field initializer
                // gave, so only the initial-binding bit is left; it still falls inside the 0x7
                // mask, so the text is computed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so pending work means exactly a nonzero dirty flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller can
        // tell the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read quoteMessageLiveData from the new model, or
            // unregister it when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field; a true result tells ViewDataBinding to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuoteMessageLiveData((androidx.lifecycle.MutableLiveData<com.ralmedor.chat.ChatItem.Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuoteMessageLiveData(androidx.lifecycle.MutableLiveData<com.ralmedor.chat.ChatItem.Message> ViewModelQuoteMessageLiveData, int fieldId) {
        // Only whole-value changes, reported as BR._all, mark bit 0x1; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed in one locked step, so a change arriving while the views
        // update sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.chat.ChatItem.Message viewModelQuoteMessageLiveDataGetValue = null;
        java.lang.String viewModelQuoteMessageLiveDataMessage = null;
        com.ralmedor.chat.ChatViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.ralmedor.chat.ChatItem.Message> viewModelQuoteMessageLiveData = null;

        // 0x7 covers all three bits. A LiveData change (0x1) alone still re-reads the path from
        // mViewModel.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.quoteMessageLiveData
                    viewModelQuoteMessageLiveData = viewModel.getQuoteMessageLiveData();
                }
                // Called even with null, so a replaced or cleared view model's LiveData stops
                // being observed at field 0.
                updateLiveDataRegistration(0, viewModelQuoteMessageLiveData);


                if (viewModelQuoteMessageLiveData != null) {
                    // read viewModel.quoteMessageLiveData.getValue()
                    viewModelQuoteMessageLiveDataGetValue = viewModelQuoteMessageLiveData.getValue();
                }


                // No quote leaves the text empty; the fragment hides vgQuote then.
                if (viewModelQuoteMessageLiveDataGetValue != null) {
                    // read viewModel.quoteMessageLiveData.getValue().message
                    viewModelQuoteMessageLiveDataMessage = viewModelQuoteMessageLiveDataGetValue.getMessage();
                }
        }
        // The listener is attached once. It reads mViewModel on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.mboundView2, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for the same three bits, so setting a null view model or a null quote passes a
            // null message and the quote text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuoteMessageLiveDataMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralmedor.chat.ChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing; the model is read at click time, so the
        // latest one set gets the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onQuoteCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quoteMessageLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
