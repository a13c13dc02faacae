/*
 * Keeps the free-bundle confirmation screen in step with FreeBundleConfirmationViewModel's model
 * and routes its three clickable views back to that view model. Six ObservableFields on the model
 * are registered in slots 0 to 5. A change in any of them sets one dirty bit, and the next
 * executeBindings re-reads and rewrites only the views whose masks match the set bits. Bit 6 is
 * set by setViewModel and bit 7 by invalidateAll. Every section mask includes both, so either one
 * refreshes all six values. Clicks go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which looks up the current view model at click time.
 */
package com.ralmedor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;

/**
 * Implementing Listener lets each OnClickListener wrapper call back into _internalCallbackOnClick
 * with the source id it was built with.
 */
public class FragmentFreeBundleConfirmationBindingImpl extends FragmentFreeBundleConfirmationBinding implements com.ralmedor.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are views with ids but no expressions. Slots 0 to 6 are the root and the
        // bound views that mapBindings finds in the layout by their binding tags.
        sViewsWithIds.put(R.id.topRelativeView, 7);
        sViewsWithIds.put(R.id.tvBundleAttention, 8);
        sViewsWithIds.put(R.id.vBackgroundBottom, 9);
        sViewsWithIds.put(R.id.bottomRelativeView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Created with source id 3, and bound to btnOrderThisBundle in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * Created with source id 1, and bound to tvBack in executeBindings. mCallback19, with id 2,
     * goes to tvCancel.
     */
    @Nullable
    private final View.OnClickListener mCallback18;

    public FragmentFreeBundleConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots means the root plus the ten views in the layout, with sViewsWithIds covering
        // slots 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFreeBundleConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields are the observable slots 0 to 5 that executeBindings fills through
        // updateRegistration.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the tags mapBindings used to find these bound views, so the views' own tags start
        // empty.
        this.btnOrderThisBundle.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTrafficSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.ralmedor.login.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that comes back in _internalCallbackOnClick: 1 is
        // back, 2 is cancel and 3 is the order button.
        mCallback20 = new com.ralmedor.login.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        // Called after the callbacks are assigned, so the first executeBindings attaches listeners
        // that are not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80L is flag 7. Every mask in executeBindings contains it, so this one bit
                // re-reads all six model fields and also reattaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel, field change or invalidateAll until
            // executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and any other id returns false. A value of another type
        // throws a ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationViewModel ViewModel) {
        // Sets flag 6 (0x40L), which all six field masks contain. Swapping the view model
        // therefore re-reads every field and moves each registration to the new model's
        // observables. The listener block, which needs 0x80L, does not run again. That is not
        // needed, because the callbacks read mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The slots run 0 isBackVisible, 1
        // btnText, 2 trafficText, 3 isCancelVisible, 4 priceText and 5 isLogoVisible, and each
        // sets the dirty bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelIsBackVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModelTrafficText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelModelIsCancelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelModelIsLogoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelIsBackVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsBackVisible, int fieldId) {
        // Only BR._all, the id that ObservableField.set reports, marks the bit. Any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1, which is checked by the 0xc2L mask for the order button text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelTrafficText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelTrafficText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2, which is checked by the 0xc4L mask for tvTrafficSize.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelIsCancelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsCancelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3, which is checked by the 0xc8L mask for tvCancel's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4, which is checked by the 0xd0L mask for tvPrice.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelIsLogoVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5, which is checked by the 0xe0L mask for ivLogo's visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of false and null are what the adapters receive when the view model, its
        // model or a field is null, or when a section is skipped.
        boolean viewModelModelIsBackVisibleGet = false;
        java.lang.String viewModelModelBtnTextGet = null;
        com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationModel viewModelModel = null;
        java.lang.String viewModelModelTrafficTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsCancelVisible = null;
        java.lang.String viewModelModelPriceTextGet = null;
        com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelTrafficText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelPriceText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsLogoVisible = null;
        boolean viewModelModelIsLogoVisibleGet = false;
        boolean viewModelModelIsCancelVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsBackVisible = null;

        // 0xffL covers flags 0 to 7, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {



                // The model is read once, and every section below shares it.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                // 0xc1L is flag 0, flag 6 and flag 7 together. For example, isBackVisible.set
                // alone gives 0x01, which matches this mask and no other field section.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isBackVisible
                            viewModelModelIsBackVisible = viewModelModel.isBackVisible();
                        }
                        // Moves slot 0's listener to the current field and drops any earlier one.
                        // With null, slot 0 is left without a listener.
                        updateRegistration(0, viewModelModelIsBackVisible);


                        if (viewModelModelIsBackVisible != null) {
                            // read viewModel.model.isBackVisible.get()
                            viewModelModelIsBackVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsBackVisible.get());
                        }
                }
                // 0xc2L is flag 1 (btnText) together with flags 6 and 7.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.getBtnText()
                            viewModelModelBtnText = viewModelModel.getBtnText();
                        }
                        updateRegistration(1, viewModelModelBtnText);


                        if (viewModelModelBtnText != null) {
                            // read viewModel.model.getBtnText().get()
                            viewModelModelBtnTextGet = viewModelModelBtnText.get();
                        }
                }
                // 0xc4L is flag 2 (trafficText) together with flags 6 and 7.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.getTrafficText()
                            viewModelModelTrafficText = viewModelModel.getTrafficText();
                        }
                        updateRegistration(2, viewModelModelTrafficText);


                        if (viewModelModelTrafficText != null) {
                            // read viewModel.model.getTrafficText().get()
                            viewModelModelTrafficTextGet = viewModelModelTrafficText.get();
                        }
                }
                // 0xc8L is flag 3 (isCancelVisible) together with flags 6 and 7.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isCancelVisible
                            viewModelModelIsCancelVisible = viewModelModel.isCancelVisible();
                        }
                        updateRegistration(3, viewModelModelIsCancelVisible);


                        if (viewModelModelIsCancelVisible != null) {
                            // read viewModel.model.isCancelVisible.get()
                            viewModelModelIsCancelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsCancelVisible.get());
                        }
                }
                // 0xd0L is flag 4 (priceText) together with flags 6 and 7.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.getPriceText()
                            viewModelModelPriceText = viewModelModel.getPriceText();
                        }
                        updateRegistration(4, viewModelModelPriceText);


                        if (viewModelModelPriceText != null) {
                            // read viewModel.model.getPriceText().get()
                            viewModelModelPriceTextGet = viewModelModelPriceText.get();
                        }
                }
                // 0xe0L is flag 5 (isLogoVisible) together with flags 6 and 7.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isLogoVisible
                            viewModelModelIsLogoVisible = viewModelModel.isLogoVisible();
                        }
                        updateRegistration(5, viewModelModelIsLogoVisible);


                        if (viewModelModelIsLogoVisible != null) {
                            // read viewModel.model.isLogoVisible.get()
                            viewModelModelIsLogoVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsLogoVisible.get());
                        }
                }
        }
        // Runs only with flag 7, that is, at construction or after invalidateAll. The tvCancel
        // view gets mCallback19 (id 2) and the button gets mCallback20 (id 3).
        if ((dirtyFlags & 0x80L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnOrderThisBundle, mCallback20);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, mCallback18);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvCancel, mCallback19);
        }
        // Each write below uses the same mask as the read above it. A mismatch would push the
        // false or null default into a view whose value was never read.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOrderThisBundle, viewModelModelBtnTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.ivLogo, viewModelModelIsLogoVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvBack, viewModelModelIsBackVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvCancel, viewModelModelIsCancelVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelModelPriceTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficSize, viewModelModelTrafficTextGet);
        }
    }
    // sourceId: 1 = tvBack, 2 = tvCancel, 3 = btnOrderThisBundle
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time. If no view model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            // The cancel view, source id 2, calls onBackClicked just as the back view does.
            case 2: {
                com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            // Only the order button, source id 3, calls onOrderThisBundleClicked.
            case 3: {
                com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderThisBundleClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.isBackVisible
        flag 1 (0x2L): viewModel.model.btnText
        flag 2 (0x4L): viewModel.model.trafficText
        flag 3 (0x8L): viewModel.model.isCancelVisible
        flag 4 (0x10L): viewModel.model.priceText
        flag 5 (0x20L): viewModel.model.isLogoVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
