/*
 * Binds the phone-prefix fragment layout to a PhonePrefixViewModel. The constructor maps the
 * inflated view tree into an 11-slot array, passes the views to the superclass and marks
 * everything dirty. Replacing the view model, or changing any of the model's three observable
 * colour fields, sets bits in mDirtyFlags and asks for a rebind. executeBindings then snapshots
 * and clears those bits, re-reads only the affected properties, and applies the colours to the
 * root, the close text and the selected-item view. A tap on the close view goes through
 * mCallback23 into _internalCallbackOnClick, which forwards to the view model that is current at
 * tap time.
 */
package com.ralmedor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;

/**
 * The class implements the click Listener interface so that mCallback23 can route its clicks back
 * to _internalCallbackOnClick with source id 1.
 */
@SuppressWarnings("unchecked")
public class FragmentPhonePrefixBindingImpl extends FragmentPhonePrefixBinding implements com.ralmedor.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 10 of the bindings array. Slots 0 to 2 (clRoot, tvClose,
        // viewSelectedItem) are the bound views, which are located by their layout tags instead of
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.rvSelector, 5);
        sViewsWithIds.put(R.id.vBackgroundTop, 6);
        sViewsWithIds.put(R.id.vBackgroundBottom, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
        sViewsWithIds.put(R.id.vBtnBackground, 9);
        sViewsWithIds.put(R.id.bottomRelativeView, 10);
    }
    /**
     * This is the only click callback the binding creates; it is attached to tvClose during the
     * first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // Observable Flag Field
    private long mDirtyFlags = -1L;

    public FragmentPhonePrefixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 11: three tagged bound views plus eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPhonePrefixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, 0 to 2. They match the localFieldId cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        // The three bound views were found through their layout tags, and those tags are cleared
        // once the views are held in fields.
        this.clRoot.setTag(null);
        this.tvClose.setTag(null);
        this.viewSelectedItem.setTag(null);
        // Tags the root with this binding so that a later bind lookup on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which reads the view model colours and attaches the close
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment overwrites the initial -1 with 0x10. Bit 0x10 lies in
                // every mask used in executeBindings (0x19, 0x1a, 0x1c and 0x10), so the next pass
                // redoes every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changes are waiting that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell that the variable was not applied.
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setViewModel((com.ralmedor.login.phone_prefix.PhonePrefixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmedor.login.phone_prefix.PhonePrefixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x19, 0x1a and 0x1c, so a new view model re-reads all three colours.
            // It does not lie in 0x10, so the close listener is not re-attached, because the
            // callback reads mViewModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anyone observing this binding's viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the root
        // background, 1 is the cancel text colour and 2 is the selected-item colour.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelRootBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelModelCancelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelModelSelectedItemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelRootBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelRootBackgroundColor, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is matched only by mask 0x19, so only the root background is redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelModelCancelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelCancelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is matched by mask 0x1a, so only the close text colour is redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelModelSelectedItemColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelSelectedItemColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is matched by mask 0x1c, so only the selected-item background is
                    // redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are used whenever the view model, its model, the field or the
        // field's value is null. In that case the views receive colour int 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelModelRootBackgroundColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelRootBackgroundColor = null;
        java.lang.Integer ViewModelModelRootBackgroundColorGet = null;
        com.ralmedor.login.phone_prefix.PhonePrefixModel ViewModelModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelModelCancelTextColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelCancelTextColor = null;
        java.lang.Integer ViewModelModelCancelTextColorGet = null;
        com.ralmedor.login.phone_prefix.PhonePrefixViewModel ViewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelModelSelectedItemColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelSelectedItemColor = null;
        java.lang.Integer ViewModelModelSelectedItemColorGet = null;

        // Mask 0x1f covers all five flags. If none is set, no model reads happen.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.getModel()
                    ViewModelModel = ViewModel.getModel();
                }

            // Mask 0x19 is bits 0, 3 and 4: the root colour field changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModelModel != null) {
                        // read ViewModel.getModel().getRootBackgroundColor()
                        ViewModelModelRootBackgroundColor = ViewModelModel.getRootBackgroundColor();
                    }
                // Points observer slot 0 at the field just read, which may be null. Later set()
                // calls on that field then arrive in onFieldChange with id 0, and a field from a
                // replaced model stops reporting here.
                updateRegistration(0, ViewModelModelRootBackgroundColor);


                if (ViewModelModelRootBackgroundColor != null) {
                    // read ViewModel.getModel().getRootBackgroundColor().get()
                    ViewModelModelRootBackgroundColorGet = ViewModelModelRootBackgroundColor.get();
                }

                // safeUnbox turns a null Integer into 0 instead of throwing on auto-unboxing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelModelRootBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelModelRootBackgroundColorGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModelModel != null) {
                        // read ViewModel.getModel().getCancelTextColor()
                        ViewModelModelCancelTextColor = ViewModelModel.getCancelTextColor();
                    }
                // Slot 1 tracks the cancel text colour field in the same way that slot 0 tracks
                // the root colour.
                updateRegistration(1, ViewModelModelCancelTextColor);


                if (ViewModelModelCancelTextColor != null) {
                    // read ViewModel.getModel().getCancelTextColor().get()
                    ViewModelModelCancelTextColorGet = ViewModelModelCancelTextColor.get();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelModelCancelTextColor = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelModelCancelTextColorGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModelModel != null) {
                        // read ViewModel.getModel().getSelectedItemColor()
                        ViewModelModelSelectedItemColor = ViewModelModel.getSelectedItemColor();
                    }
                // Slot 2 tracks the selected-item colour field.
                updateRegistration(2, ViewModelModelSelectedItemColor);


                if (ViewModelModelSelectedItemColor != null) {
                    // read ViewModel.getModel().getSelectedItemColor().get()
                    ViewModelModelSelectedItemColorGet = ViewModelModelSelectedItemColor.get();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelModelSelectedItemColor = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelModelSelectedItemColorGet);
            }
        }
        // The view updates reuse the read masks. For example, dirtyFlags 0x2 skips this block,
        // because 0x2 & 0x19 is 0, and runs only the tvClose colour update.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.clRoot, androidxDatabindingViewDataBindingSafeUnboxViewModelModelRootBackgroundColor);
        }
        // Only a full invalidate (0x10) attaches the listener, so this happens once after
        // construction and on later invalidateAll calls.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvClose, mCallback23);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The colour is passed as a plain int, so 0 from a null source reaches setTextColor
            // unchanged.
            this.tvClose.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelModelCancelTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.viewSelectedItem, androidxDatabindingViewDataBindingSafeUnboxViewModelModelSelectedItemColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.login.phone_prefix.PhonePrefixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback23 is the only callback this binding creates.
        // The local copy of mViewModel keeps the null check and the call on the same instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // When no view model is set, a tap does nothing.
            viewModel.onBackClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.model.rootBackgroundColor
        flag 1 (0x2L): viewModel.model.cancelTextColor
        flag 2 (0x4L): viewModel.model.selectedItemColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
