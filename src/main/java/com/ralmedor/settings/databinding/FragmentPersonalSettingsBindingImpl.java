/*
 * Binds the personal-settings screen to its view model, pushing seven text values and seven
 * visibility flags read from viewModel.getModel() into the views held by the base class.
 * Construction maps 26 views, clears their tags and calls invalidateAll, which sets the
 * full-refresh bit and requests a rebind that later runs executeBindings. The shared mDirtyFlags
 * word, guarded by synchronized(this), links the parts: setViewModel sets bit 13, and
 * onFieldChange sets one bit for each observable slot 0 to 12. executeBindings copies and clears
 * that word, re-reads and re-registers only the properties whose bits are set, then writes the
 * matching views.
 */
package com.ralmedor.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.settings.BR;
import com.ralmedor.settings.R;

/**
 * Each observable property owns one local slot n from 0 to 12 and the dirty bit 1 << n. The slot
 * number, the bit, the updateRegistration call and the write test must stay aligned for every
 * property.
 */
public class FragmentPersonalSettingsBindingImpl extends FragmentPersonalSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Views that have an id but no binding expression are located by id and placed at array
        // indices 14 to 25. Indices 0 to 13 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start_margin, 14);
        sViewsWithIds.put(R.id.guideline_top_margin, 15);
        sViewsWithIds.put(R.id.guideline_end_margin, 16);
        sViewsWithIds.put(R.id.tvBack, 17);
        sViewsWithIds.put(R.id.tvTitleTop, 18);
        sViewsWithIds.put(R.id.llPersonalSettings, 19);
        sViewsWithIds.put(R.id.vgFullName, 20);
        sViewsWithIds.put(R.id.vgDateOfBirth, 21);
        sViewsWithIds.put(R.id.vgBillingAddress, 22);
        sViewsWithIds.put(R.id.vgDeliveryAddress, 23);
        sViewsWithIds.put(R.id.vgLoginNumber, 24);
        sViewsWithIds.put(R.id.flEmail, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated hierarchy under root and returns an array of 26 views,
     * indexed as described for sViewsWithIds.
     */
    public FragmentPersonalSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super equals the number of observable slots handled in onFieldChange. Each
     * cast takes the array index for the base constructor parameter in the same position: for
     * example, btnVerifyYourIdentity comes from index 13, and flEmail comes from the id-only index
     * 25.
     */
    private FragmentPersonalSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            );
        // The expression-bound views were found through tags placed in the layout, and clearing
        // those tags leaves each view's tag empty once mapping is done. flEmail and the other
        // id-only views were found by id and are not cleared.
        this.btnVerifyYourIdentity.setTag(null);
        this.flBillingAddress.setTag(null);
        this.flDateOfBirth.setTag(null);
        this.flDeliveryAddress.setTag(null);
        this.flFullName.setTag(null);
        this.flLoginNumber.setTag(null);
        // The root ConstraintLayout at index 0 has no public field, so it is kept here to clear
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillingAddress.setTag(null);
        this.tvDateOfBirth.setTag(null);
        this.tvDeliveryAddress.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFullName.setTag(null);
        this.tvLoginNumber.setTag(null);
        this.vgEmail.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Requests the first pass, so every view gets its value before any observable has changed.
        invalidateAll();
    }

    /**
     * Sets only bit 14, the full-refresh bit. Every mask tested in executeBindings includes
     * 0x4000, so the next pass re-reads all thirteen properties and writes all thirteen bound
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any pending bits, because the full refresh already
                // covers them.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding has no child bindings to
     * consult.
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
     * Accepts only BR.viewModel and returns false for any other id without touching state. A value
     * of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.settings.personal_settings.PersonalSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 13 (0x2000) is part of every property mask. Replacing the view model, even with null,
     * therefore makes the next pass read every property from the new model and move every listener
     * to the new observables.
     */
    public void setViewModel(@Nullable com.ralmedor.settings.personal_settings.PersonalSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed, then
        // schedules executeBindings through requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered by updateRegistration fires. localFieldId is the slot
     * it was registered in, and returning true asks the base class to schedule a rebind. Example:
     * a set on loginNumberText arrives as slot 4, goes to onChangeViewModelModelLoginNumberText
     * and sets bit 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelBillingAddressText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelModelFullNameText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelModelIsLoginNumberVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelModelIsDeliveryAddressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelModelLoginNumberText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelModelIsBillingAddressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelModelDateOfBirthText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelModelIsEmailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelModelEmailText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelModelDeliveryAddressText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelModelIsDateOfBirthVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelModelIsFullNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelModelIsVerifyIdentityVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots outside 0 to 12 are never registered by executeBindings, so they cause no rebind.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent when the whole observable value changes,
     * such as on ObservableField.set. Any other field id is ignored and returns false, so no
     * rebind is scheduled.
     */
    private boolean onChangeViewModelModelBillingAddressText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelBillingAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; the next pass re-reads fullNameText and rewrites tvFullName only.
     */
    private boolean onChangeViewModelModelFullNameText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelFullNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; the next pass re-reads isLoginNumberVisible and updates flLoginNumber only.
     */
    private boolean onChangeViewModelModelIsLoginNumberVisible(androidx.databinding.ObservableBoolean ViewModelModelIsLoginNumberVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; drives flDeliveryAddress visibility.
     */
    private boolean onChangeViewModelModelIsDeliveryAddressVisible(androidx.databinding.ObservableBoolean ViewModelModelIsDeliveryAddressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; drives tvLoginNumber text.
     */
    private boolean onChangeViewModelModelLoginNumberText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelLoginNumberText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; drives flBillingAddress visibility.
     */
    private boolean onChangeViewModelModelIsBillingAddressVisible(androidx.databinding.ObservableBoolean ViewModelModelIsBillingAddressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; drives tvDateOfBirth text.
     */
    private boolean onChangeViewModelModelDateOfBirthText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelDateOfBirthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7; drives vgEmail visibility.
     */
    private boolean onChangeViewModelModelIsEmailVisible(androidx.databinding.ObservableBoolean ViewModelModelIsEmailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8; drives tvEmail text.
     */
    private boolean onChangeViewModelModelEmailText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelEmailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9; drives tvDeliveryAddress text.
     */
    private boolean onChangeViewModelModelDeliveryAddressText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelDeliveryAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10; drives flDateOfBirth visibility.
     */
    private boolean onChangeViewModelModelIsDateOfBirthVisible(androidx.databinding.ObservableBoolean ViewModelModelIsDateOfBirthVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11; drives flFullName visibility.
     */
    private boolean onChangeViewModelModelIsFullNameVisible(androidx.databinding.ObservableBoolean ViewModelModelIsFullNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12; drives btnVerifyYourIdentity visibility.
     */
    private boolean onChangeViewModelModelIsVerifyIdentityVisible(androidx.databinding.ObservableBoolean ViewModelModelIsVerifyIdentityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind. It takes the pending bits, reads only the model properties whose bits
     * are set, re-registers their observables, then writes the matching views, so a single changed
     * observable touches only one view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass, instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false for visibility and null for text, are what the views receive when
        // the view model, its model or an observable is null.
        boolean viewModelModelIsLoginNumberVisibleGet = false;
        boolean viewModelModelIsDeliveryAddressVisibleGet = false;
        boolean viewModelModelIsBillingAddressVisibleGet = false;
        java.lang.CharSequence viewModelModelDateOfBirthTextGet = null;
        com.ralmedor.settings.personal_settings.PersonalSettingsViewModel viewModel = mViewModel;
        boolean viewModelModelIsVerifyIdentityVisibleGet = false;
        boolean viewModelModelIsEmailVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelLoginNumberText = null;
        boolean viewModelModelIsDateOfBirthVisibleGet = false;
        com.ralmedor.settings.personal_settings.PersonalSettingsModel viewModelModel = null;
        boolean viewModelModelIsFullNameVisibleGet = false;
        java.lang.CharSequence viewModelModelDeliveryAddressTextGet = null;
        androidx.databinding.ObservableBoolean viewModelModelIsLoginNumberVisible = null;
        androidx.databinding.ObservableBoolean viewModelModelIsDeliveryAddressVisible = null;
        androidx.databinding.ObservableBoolean viewModelModelIsBillingAddressVisible = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelBillingAddressText = null;
        java.lang.CharSequence viewModelModelEmailTextGet = null;
        java.lang.CharSequence viewModelModelLoginNumberTextGet = null;
        java.lang.CharSequence viewModelModelBillingAddressTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelFullNameText = null;
        androidx.databinding.ObservableBoolean viewModelModelIsFullNameVisible = null;
        java.lang.CharSequence viewModelModelFullNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelDeliveryAddressText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelEmailText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelDateOfBirthText = null;
        androidx.databinding.ObservableBoolean viewModelModelIsEmailVisible = null;
        androidx.databinding.ObservableBoolean viewModelModelIsDateOfBirthVisible = null;
        androidx.databinding.ObservableBoolean viewModelModelIsVerifyIdentityVisible = null;

        // 0x7fff covers bits 0 to 14, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {



                // The model is fetched once per pass and shared by all the property reads below.
                // With no view model it stays null, and every property keeps its default.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                // 0x6001 joins bit 0 with bit 13 (view model replaced) and bit 14 (full refresh).
                // If only the email text fired (0x100), this test is false, and the billing
                // address is neither read nor rewritten.
                if (((dirtyFlags & 0x6001L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.billingAddressText
                            viewModelModelBillingAddressText = viewModelModel.getBillingAddressText();
                        }
                    // Moves slot 0's listener to the current observable, or drops it when the
                    // observable is null, so a later set on it reaches onFieldChange case 0.
                    updateRegistration(0, viewModelModelBillingAddressText);


                    if (viewModelModelBillingAddressText != null) {
                        // read viewModel.model.billingAddressText.get()
                        viewModelModelBillingAddressTextGet = viewModelModelBillingAddressText.get();
                    }
                }
                if (((dirtyFlags & 0x6002L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.fullNameText
                            viewModelModelFullNameText = viewModelModel.getFullNameText();
                        }
                    updateRegistration(1, viewModelModelFullNameText);


                    if (viewModelModelFullNameText != null) {
                        // read viewModel.model.fullNameText.get()
                        viewModelModelFullNameTextGet = viewModelModelFullNameText.get();
                    }
                }
                // Each following block repeats this pattern with its own slot n and the mask
                // 0x6000 | (1 << n), keeping the read, the registration slot and the write test
                // aligned.
                if (((dirtyFlags & 0x6004L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isLoginNumberVisible
                            viewModelModelIsLoginNumberVisible = viewModelModel.isLoginNumberVisible();
                        }
                    updateRegistration(2, viewModelModelIsLoginNumberVisible);


                    if (viewModelModelIsLoginNumberVisible != null) {
                        // read viewModel.model.isLoginNumberVisible.get()
                        viewModelModelIsLoginNumberVisibleGet = viewModelModelIsLoginNumberVisible.get();
                    }
                }
                if (((dirtyFlags & 0x6008L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isDeliveryAddressVisible
                            viewModelModelIsDeliveryAddressVisible = viewModelModel.isDeliveryAddressVisible();
                        }
                    updateRegistration(3, viewModelModelIsDeliveryAddressVisible);


                    if (viewModelModelIsDeliveryAddressVisible != null) {
                        // read viewModel.model.isDeliveryAddressVisible.get()
                        viewModelModelIsDeliveryAddressVisibleGet = viewModelModelIsDeliveryAddressVisible.get();
                    }
                }
                if (((dirtyFlags & 0x6010L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.loginNumberText
                            viewModelModelLoginNumberText = viewModelModel.getLoginNumberText();
                        }
                    updateRegistration(4, viewModelModelLoginNumberText);


                    if (viewModelModelLoginNumberText != null) {
                        // read viewModel.model.loginNumberText.get()
                        viewModelModelLoginNumberTextGet = viewModelModelLoginNumberText.get();
                    }
                }
                if (((dirtyFlags & 0x6020L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isBillingAddressVisible
                            viewModelModelIsBillingAddressVisible = viewModelModel.isBillingAddressVisible();
                        }
                    updateRegistration(5, viewModelModelIsBillingAddressVisible);


                    if (viewModelModelIsBillingAddressVisible != null) {
                        // read viewModel.model.isBillingAddressVisible.get()
                        viewModelModelIsBillingAddressVisibleGet = viewModelModelIsBillingAddressVisible.get();
                    }
                }
                if (((dirtyFlags & 0x6040L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.dateOfBirthText
                            viewModelModelDateOfBirthText = viewModelModel.getDateOfBirthText();
                        }
                    // Registration also happens when the observable is null, so an observable from
                    // a replaced model stops marking slot 6 dirty.
                    updateRegistration(6, viewModelModelDateOfBirthText);


                    if (viewModelModelDateOfBirthText != null) {
                        // read viewModel.model.dateOfBirthText.get()
                        viewModelModelDateOfBirthTextGet = viewModelModelDateOfBirthText.get();
                    }
                }
                if (((dirtyFlags & 0x6080L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isEmailVisible
                            viewModelModelIsEmailVisible = viewModelModel.isEmailVisible();
                        }
                    updateRegistration(7, viewModelModelIsEmailVisible);


                    if (viewModelModelIsEmailVisible != null) {
                        // read viewModel.model.isEmailVisible.get()
                        viewModelModelIsEmailVisibleGet = viewModelModelIsEmailVisible.get();
                    }
                }
                if (((dirtyFlags & 0x6100L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.emailText
                            viewModelModelEmailText = viewModelModel.getEmailText();
                        }
                    updateRegistration(8, viewModelModelEmailText);


                    if (viewModelModelEmailText != null) {
                        // read viewModel.model.emailText.get()
                        viewModelModelEmailTextGet = viewModelModelEmailText.get();
                    }
                }
                if (((dirtyFlags & 0x6200L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.deliveryAddressText
                            viewModelModelDeliveryAddressText = viewModelModel.getDeliveryAddressText();
                        }
                    updateRegistration(9, viewModelModelDeliveryAddressText);


                    if (viewModelModelDeliveryAddressText != null) {
                        // read viewModel.model.deliveryAddressText.get()
                        viewModelModelDeliveryAddressTextGet = viewModelModelDeliveryAddressText.get();
                    }
                }
                if (((dirtyFlags & 0x6400L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isDateOfBirthVisible
                            viewModelModelIsDateOfBirthVisible = viewModelModel.isDateOfBirthVisible();
                        }
                    updateRegistration(10, viewModelModelIsDateOfBirthVisible);


                    if (viewModelModelIsDateOfBirthVisible != null) {
                        // read viewModel.model.isDateOfBirthVisible.get()
                        viewModelModelIsDateOfBirthVisibleGet = viewModelModelIsDateOfBirthVisible.get();
                    }
                }
                if (((dirtyFlags & 0x6800L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isFullNameVisible
                            viewModelModelIsFullNameVisible = viewModelModel.isFullNameVisible();
                        }
                    updateRegistration(11, viewModelModelIsFullNameVisible);


                    if (viewModelModelIsFullNameVisible != null) {
                        // read viewModel.model.isFullNameVisible.get()
                        viewModelModelIsFullNameVisibleGet = viewModelModelIsFullNameVisible.get();
                    }
                }
                // For slot 12 the mask is 0x7000, that is 0x1000 | 0x2000 | 0x4000.
                if (((dirtyFlags & 0x7000L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isVerifyIdentityVisible
                            viewModelModelIsVerifyIdentityVisible = viewModelModel.isVerifyIdentityVisible();
                        }
                    updateRegistration(12, viewModelModelIsVerifyIdentityVisible);


                    if (viewModelModelIsVerifyIdentityVisible != null) {
                        // read viewModel.model.isVerifyIdentityVisible.get()
                        viewModelModelIsVerifyIdentityVisibleGet = viewModelModelIsVerifyIdentityVisible.get();
                    }
                }
        }
        // The write phase reuses each read mask, so a view is written only when its value was just
        // read. For example, a pass started by bit 0x1000 alone updates btnVerifyYourIdentity and
        // nothing else.
        if ((dirtyFlags & 0x7000L) != 0) {

            // setIsViewVisible receives false whenever the view model, its model or the observable
            // was absent.
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.btnVerifyYourIdentity, viewModelModelIsVerifyIdentityVisibleGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.flBillingAddress, viewModelModelIsBillingAddressVisibleGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.flDateOfBirth, viewModelModelIsDateOfBirthVisibleGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.flDeliveryAddress, viewModelModelIsDeliveryAddressVisibleGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.flFullName, viewModelModelIsFullNameVisibleGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.flLoginNumber, viewModelModelIsLoginNumberVisibleGet);
        }
        // Text goes through TextViewBindingAdapter.setText, which receives null when the view
        // model, its model or the field is null.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddress, viewModelModelBillingAddressTextGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateOfBirth, viewModelModelDateOfBirthTextGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryAddress, viewModelModelDeliveryAddressTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelModelEmailTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, viewModelModelFullNameTextGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginNumber, viewModelModelLoginNumberTextGet);
        }
        // The email row's visibility is applied to vgEmail, because flEmail is mapped only by id
        // and carries no expression.
        if ((dirtyFlags & 0x6080L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.vgEmail, viewModelModelIsEmailVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.billingAddressText
        flag 1 (0x2L): viewModel.model.fullNameText
        flag 2 (0x4L): viewModel.model.isLoginNumberVisible
        flag 3 (0x8L): viewModel.model.isDeliveryAddressVisible
        flag 4 (0x10L): viewModel.model.loginNumberText
        flag 5 (0x20L): viewModel.model.isBillingAddressVisible
        flag 6 (0x40L): viewModel.model.dateOfBirthText
        flag 7 (0x80L): viewModel.model.isEmailVisible
        flag 8 (0x100L): viewModel.model.emailText
        flag 9 (0x200L): viewModel.model.deliveryAddressText
        flag 10 (0x400L): viewModel.model.isDateOfBirthVisible
        flag 11 (0x800L): viewModel.model.isFullNameVisible
        flag 12 (0x1000L): viewModel.model.isVerifyIdentityVisible
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
