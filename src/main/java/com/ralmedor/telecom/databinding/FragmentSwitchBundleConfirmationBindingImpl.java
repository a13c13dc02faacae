/*
 * Connects the switch-bundle confirmation layout to a SwitchBundleConfirmationViewModel. It
 * resolves the layout's views into fields, observes the noteText, trafficText and priceText fields
 * of the view model's model, and copies their current values into tvNote, tvTrafficSize and
 * tvPrice. One long of dirty bits is the shared state: setViewModel, invalidateAll and the
 * field-change callbacks set bits under the instance lock, and executeBindings swaps the bits out
 * and re-reads only what they cover. The two click listeners carry ids 1 and 2 and route back into
 * _internalCallbackOnClick, which forwards each click to the view model.
 */
package com.ralmedor.telecom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.telecom.BR;
import com.ralmedor.telecom.R;

public class FragmentSwitchBundleConfirmationBindingImpl extends FragmentSwitchBundleConfirmationBinding implements com.ralmedor.telecom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed by mapBindings in slots 6 to
        // 9 of the bindings array. The root takes slot 0 and the other views slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.vBackgroundBottom, 8);
        sViewsWithIds.put(R.id.bottomRelativeView, 9);
    }

    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSwitchBundleConfirmationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each view index from 0 to 9 read
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSwitchBundleConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots and matches the ids 0, 1 and 2 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate these views during mapBindings, so clearing them
        // leaves each view's tag slot free.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvNote.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTrafficSize.setTag(null);
        // Associates this binding with the root view so the library can find the binding again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralmedor.telecom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralmedor.telecom.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set, yet every mask tested in executeBindings includes 0x10. A full
            // invalidation therefore re-reads all three texts and also attaches the click
            // listeners, which nothing else triggers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock the writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; for any other id the value is
        // ignored and false is returned. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.SwitchBundleConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.SwitchBundleConfirmationViewModel ViewModel) {
        // The reference is stored before bit 0x8 is set, so the bind that the bit triggers reads
        // the new view model. Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so all three texts
        // are refreshed and their observers move to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for note, 1 for traffic and 2
        // for price. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelModelNoteText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeViewModelModelTrafficText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeViewModelModelPriceText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelNoteText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelNoteText, int fieldId) {
        // Only the whole-field notification BR._all marks the note text dirty. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelTrafficText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelTrafficText, int fieldId) {
        // Same rule as for the note text, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelPriceText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelPriceText, int fieldId) {
        // Same rule as for the note text, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and zeroed in one locked step. A change that arrives while this
            // method runs therefore sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.SwitchBundleConfirmationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelPriceText = null;
        java.lang.CharSequence viewModelModelPriceTextGet = null;
        java.lang.CharSequence viewModelModelTrafficTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelTrafficText = null;
        java.lang.CharSequence viewModelModelNoteTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelNoteText = null;
        com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.SwitchBundleConfirmationModel viewModelModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // With no view model, the model and every field stay null. The three TextViews
                // then receive null text and the observer slots are cleared.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                // 0x19 combines the note text bit (0x1), the view model bit (0x8) and full
                // invalidation (0x10). For example, if only the price changed, the flags are 0x4,
                // 0x4 & 0x19 is 0, and the note text is neither re-read nor re-registered.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelModel != null) {
                            // read viewModel.model.noteText
                            viewModelModelNoteText = viewModelModel.getNoteText();
                        }
                        // Moves observer slot 0 onto the current field object, so changes to a
                        // field from an older model no longer mark bits. A null field simply drops
                        // the observation.
                        updateRegistration(0, viewModelModelNoteText);


                        if (viewModelModelNoteText != null) {
                            // read viewModel.model.noteText.get()
                            viewModelModelNoteTextGet = viewModelModelNoteText.get();
                        }
                }
                // 0x1a combines the traffic bit 0x2 with 0x8 and 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelModel != null) {
                            // read viewModel.model.trafficText
                            viewModelModelTrafficText = viewModelModel.getTrafficText();
                        }
                        updateRegistration(1, viewModelModelTrafficText);


                        if (viewModelModelTrafficText != null) {
                            // read viewModel.model.trafficText.get()
                            viewModelModelTrafficTextGet = viewModelModelTrafficText.get();
                        }
                }
                // 0x1c combines the price bit 0x4 with 0x8 and 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelModel != null) {
                            // read viewModel.model.priceText
                            viewModelModelPriceText = viewModelModel.getPriceText();
                        }
                        updateRegistration(2, viewModelModelPriceText);


                        if (viewModelModelPriceText != null) {
                            // read viewModel.model.priceText.get()
                            viewModelModelPriceTextGet = viewModelModelPriceText.get();
                        }
                }
        }
        // The listener objects are final and never change, so they are attached only on a full
        // invalidation and not on every text update.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvCancel, mCallback1);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvConfirm, mCallback2);
        }
        // Each setText uses the same mask as its read above, so it runs only when the value it
        // passes was freshly read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelModelNoteTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelModelPriceTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficSize, viewModelModelTrafficTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.SwitchBundleConfirmationViewModel viewModel = mViewModel;



        // sourceId is the id given to the listener in the constructor: 1 is the tvCancel listener
        // and 2 is the tvConfirm listener. While no view model is set, clicks do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.noteText
        flag 1 (0x2L): viewModel.model.trafficText
        flag 2 (0x4L): viewModel.model.priceText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
