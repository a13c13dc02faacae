/*
 * Keeps the PIN-code screen's views in step with two variables: a PinCodeModel that supplies only
 * the top title, and a PinCodeViewModel whose own model supplies every visibility, hint and alpha
 * value. Setters and observable callbacks only set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads just the observables those
 * bits cover, moves its change listeners onto them and writes the results into the views. Taps on
 * tvBack and tvCancel come back through numbered OnClickListener objects into
 * _internalCallbackOnClick, which forwards them to whatever view model is set at that moment.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;

/**
 * Implementing the Listener interface lets the two click listeners built in the constructor call
 * back into this object with their source id.
 */
public class FragmentPinCodeBindingImpl extends FragmentPinCodeBinding implements com.ralmedor.bank.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are found by id rather than by tag. Each id
     * maps to its slot in the bindings array, slots 11 to 14, matching the casts in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 11);
        sViewsWithIds.put(R.id.vGreenBackground, 12);
        sViewsWithIds.put(R.id.vRedBackground, 13);
        sViewsWithIds.put(R.id.bottomRelativeView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 1, attached to tvBack on the first binding pass; mCallback10 above has id 2 and
     * goes on tvCancel. Both are made once in the constructor and never replaced.
     */
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated tree into a 15-slot array, indices 0 to 14: slot 0 is the
     * root ConstraintLayout, 1 to 10 are the bound views and 11 to 14 are the id-only views from
     * sViewsWithIds.
     */
    public FragmentPinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots, 0 to 8, that updateRegistration and
        // onFieldChange use; adding another observed value means raising it.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.ralmedor.base.custom_views.keyboards.PinCodeKeyboard) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The tags that mapBindings used to find the bound views are cleared once every view is
        // held in a field.
        this.ivLogo.setTag(null);
        this.ivUkraineFlagConfirm.setTag(null);
        this.ivUkraineFlagCreate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinCodeKeyboard.setTag(null);
        this.tvBack.setTag(null);
        this.tvCancel.setTag(null);
        this.tvLogout.setTag(null);
        this.tvTitleTop.setTag(null);
        this.tvUkraineHintConfirm.setTag(null);
        this.tvUkraineHintCreate.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given here are the values switched on in _internalCallbackOnClick.
        mCallback9 = new com.ralmedor.bank.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist because the initial-binding pass it schedules attaches
        // them to tvBack and tvCancel.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to bit 11 alone rather than to all bits. Every mask tested in
     * executeBindings includes 0x800, so this one bit re-reads and rewrites every view; for
     * example, 0x800 & 0xc40 is non-zero, so the keyboard's forgot-PIN flag is applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones value mDirtyFlags starts with; only
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller knows the value
     * was not taken. A value of the wrong class for model or viewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ralmedor.bank.pin.PinCodeModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.bank.pin.PinCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 9, which only mask 0xa04 includes, so a new model refreshes just tvTitleTop and
     * moves the slot-2 listener to the new titleTop field. Nothing read through viewModel.model is
     * touched.
     */
    @Override
    public void setModel(@Nullable com.ralmedor.bank.pin.PinCodeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 10, which is present in 0xdfb and in every per-field mask under it but not in
     * 0xa04. A new view model therefore re-reads viewModel.model and all eight of its observables
     * (for example, 0x400 & 0xc20 refreshes tvCancel's visibility), while the title stays as it
     * was.
     */
    @Override
    public void setViewModel(@Nullable com.ralmedor.bank.pin.PinCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number an observable was registered under in executeBindings. A
     * true result marks the binding dirty and leads to a rebind; false for an unknown slot leaves
     * everything as it is.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelIsHintCreateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelModelIsHintConfirmVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelTitleTop((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelModelHintCreateAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelModelLogoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelModelCancelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelModelForgotPinVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelModelBackVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelModelLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit equal to 1 shifted by its slot (here slot 0 gives 0x1), and only
     * when fieldId is BR._all, the id these observables report when their value changes; any other
     * field id is ignored.
     */
    private boolean onChangeViewModelModelIsHintCreateVisible(androidx.databinding.ObservableBoolean ViewModelModelIsHintCreateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelIsHintConfirmVisible(androidx.databinding.ObservableBoolean ViewModelModelIsHintConfirmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the only one fed from the model variable rather than from viewModel.model, which
     * is why bit 0x4 is tested together with model's bit 9.
     */
    private boolean onChangeModelTitleTop(androidx.databinding.ObservableField<java.lang.CharSequence> ModelTitleTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelHintCreateAlpha(androidx.databinding.ObservableField<java.lang.Float> ViewModelModelHintCreateAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelLogoutVisibility(androidx.databinding.ObservableInt ViewModelModelLogoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelCancelVisibility(androidx.databinding.ObservableInt ViewModelModelCancelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelForgotPinVisibility(androidx.databinding.ObservableBoolean ViewModelModelForgotPinVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelBackVisibility(androidx.databinding.ObservableInt ViewModelModelBackVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelLogoVisibility(androidx.databinding.ObservableInt ViewModelModelLogoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step, so a change that lands while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelTitleTopGet = null;
        boolean viewModelModelIsHintCreateVisibleGet = false;
        java.lang.Float viewModelModelHintCreateAlphaGet = null;
        // The variables are read once into locals so every branch of this pass sees the same model
        // and view model, even if a setter runs meanwhile.
        com.ralmedor.bank.pin.PinCodeModel model = mModel;
        androidx.databinding.ObservableBoolean viewModelModelIsHintCreateVisible = null;
        com.ralmedor.bank.pin.PinCodeViewModel viewModel = mViewModel;
        com.ralmedor.bank.pin.PinCodeModel viewModelModel = null;
        float viewModelModelHintCreateAlphaSafeUnbox = 0f;
        int viewModelModelCancelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelModelLogoutVisibility = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelTitleTop = null;
        androidx.databinding.ObservableBoolean viewModelModelIsHintConfirmVisible = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelModelHintCreateAlpha = null;
        int viewModelModelLogoutVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelModelCancelVisibility = null;
        androidx.databinding.ObservableBoolean viewModelModelForgotPinVisibility = null;
        int viewModelModelBackVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelModelBackVisibility = null;
        boolean viewModelModelForgotPinVisibilityGet = false;
        androidx.databinding.ObservableInt viewModelModelLogoVisibility = null;
        boolean viewModelModelIsHintConfirmVisibleGet = false;
        int viewModelModelLogoVisibilityGet = 0;

        // 0xa04 combines titleTop (bit 2), model (bit 9) and initial binding (bit 11). For
        // example, a titleTop change sets 0x4, and 0x4 & 0xa04 = 0x4, so the title is read again.
        if ((dirtyFlags & 0xa04L) != 0) {
                if (model != null) {
                    // read model.titleTop
                    modelTitleTop = model.getTitleTop();
                }
                // Moves the slot-2 listener to the current titleTop, or drops it when that is
                // null, so changes to a replaced model's field stop reaching this binding.
                updateRegistration(2, modelTitleTop);


                if (modelTitleTop != null) {
                    // read model.titleTop.get()
                    modelTitleTopGet = modelTitleTop.get();
                }
        }
        // 0xdfb covers every viewModel.model slot (bits 0, 1 and 3 to 8) plus viewModel and
        // initial binding, leaving out bits 2 and 9, which belong to the title.
        // viewModel.getModel() is read once here and shared by the inner blocks.
        if ((dirtyFlags & 0xdfbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
            // Each inner mask is its own slot bit plus 0x400 and 0x800, so a single observable
            // change re-reads only that value. When viewModel or its model is null, the
            // registration is dropped and the primitive stays at false or 0.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.isHintCreateVisible
                        viewModelModelIsHintCreateVisible = viewModelModel.isHintCreateVisible();
                    }
                    updateRegistration(0, viewModelModelIsHintCreateVisible);


                    if (viewModelModelIsHintCreateVisible != null) {
                        // read viewModel.model.isHintCreateVisible.get()
                        viewModelModelIsHintCreateVisibleGet = viewModelModelIsHintCreateVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.isHintConfirmVisible
                        viewModelModelIsHintConfirmVisible = viewModelModel.isHintConfirmVisible();
                    }
                    updateRegistration(1, viewModelModelIsHintConfirmVisible);


                    if (viewModelModelIsHintConfirmVisible != null) {
                        // read viewModel.model.isHintConfirmVisible.get()
                        viewModelModelIsHintConfirmVisibleGet = viewModelModelIsHintConfirmVisible.get();
                    }
            }
            // safeUnbox turns a null Float into 0f, so a missing hintCreateAlpha value makes both
            // hint texts fully transparent rather than throwing.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.hintCreateAlpha
                        viewModelModelHintCreateAlpha = viewModelModel.getHintCreateAlpha();
                    }
                    updateRegistration(3, viewModelModelHintCreateAlpha);


                    if (viewModelModelHintCreateAlpha != null) {
                        // read viewModel.model.hintCreateAlpha.get()
                        viewModelModelHintCreateAlphaGet = viewModelModelHintCreateAlpha.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.hintCreateAlpha.get())
                    viewModelModelHintCreateAlphaSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelHintCreateAlphaGet);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.logoutVisibility
                        viewModelModelLogoutVisibility = viewModelModel.getLogoutVisibility();
                    }
                    updateRegistration(4, viewModelModelLogoutVisibility);


                    if (viewModelModelLogoutVisibility != null) {
                        // read viewModel.model.logoutVisibility.get()
                        viewModelModelLogoutVisibilityGet = viewModelModelLogoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.cancelVisibility
                        viewModelModelCancelVisibility = viewModelModel.getCancelVisibility();
                    }
                    updateRegistration(5, viewModelModelCancelVisibility);


                    if (viewModelModelCancelVisibility != null) {
                        // read viewModel.model.cancelVisibility.get()
                        viewModelModelCancelVisibilityGet = viewModelModelCancelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.forgotPinVisibility
                        viewModelModelForgotPinVisibility = viewModelModel.getForgotPinVisibility();
                    }
                    updateRegistration(6, viewModelModelForgotPinVisibility);


                    if (viewModelModelForgotPinVisibility != null) {
                        // read viewModel.model.forgotPinVisibility.get()
                        viewModelModelForgotPinVisibilityGet = viewModelModelForgotPinVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.backVisibility
                        viewModelModelBackVisibility = viewModelModel.getBackVisibility();
                    }
                    updateRegistration(7, viewModelModelBackVisibility);


                    if (viewModelModelBackVisibility != null) {
                        // read viewModel.model.backVisibility.get()
                        viewModelModelBackVisibilityGet = viewModelModelBackVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.logoVisibility
                        viewModelModelLogoVisibility = viewModelModel.getLogoVisibility();
                    }
                    updateRegistration(8, viewModelModelLogoVisibility);


                    if (viewModelModelLogoVisibility != null) {
                        // read viewModel.model.logoVisibility.get()
                        viewModelModelLogoVisibilityGet = viewModelModelLogoVisibility.get();
                    }
            }
        }
        // The write phase below uses the values read above, under the same masks. When the view
        // model or a field is null the defaults apply, and an int visibility of 0 is View.VISIBLE,
        // so tvBack, tvCancel, tvLogout and ivLogo are shown.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.ivUkraineFlagConfirm, viewModelModelIsHintConfirmVisibleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.ivUkraineFlagCreate, viewModelModelIsHintCreateVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setForgotPinVisible(this.pinCodeKeyboard, viewModelModelForgotPinVisibilityGet);
        }
        // Only the initial-binding bit reaches this branch, so the click listeners are set on the
        // first pass and again after each invalidateAll, always with the same two objects.
        if ((dirtyFlags & 0x800L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, mCallback9);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvCancel, mCallback10);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.tvBack.setVisibility(viewModelModelBackVisibilityGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.tvCancel.setVisibility(viewModelModelCancelVisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.tvLogout.setVisibility(viewModelModelLogoutVisibilityGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.ivLogo.setVisibility(viewModelModelLogoVisibilityGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Alpha is written only when getBuildSdkInt() is at least 11; the single
            // hintCreateAlpha value goes to both hint text views.
            if (getBuildSdkInt() >= 11) {

                    this.tvUkraineHintConfirm.setAlpha(viewModelModelHintCreateAlphaSafeUnbox);
                    this.tvUkraineHintCreate.setAlpha(viewModelModelHintCreateAlphaSafeUnbox);
            }
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTop, modelTitleTopGet);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor: 1 for tvBack, 2 for tvCancel.
     * mViewModel is read at tap time, so a view model set after binding receives the taps, and a
     * tap while it is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmedor.bank.pin.PinCodeViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel.onBackClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onCancelClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows it to 0x800; every read and write of it holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.isHintCreateVisible
        flag 1 (0x2L): viewModel.model.isHintConfirmVisible
        flag 2 (0x4L): model.titleTop
        flag 3 (0x8L): viewModel.model.hintCreateAlpha
        flag 4 (0x10L): viewModel.model.logoutVisibility
        flag 5 (0x20L): viewModel.model.cancelVisibility
        flag 6 (0x40L): viewModel.model.forgotPinVisibility
        flag 7 (0x80L): viewModel.model.backVisibility
        flag 8 (0x100L): viewModel.model.logoVisibility
        flag 9 (0x200L): model
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding
    flag mapping end*/
}
