/*
 * Keeps the settings views in step with six observables reached through viewModel.getModel(): five
 * ObservableBooleans that drive the visibility of the two switches and the card, finance and
 * notifications rows, and an ObservableField of String shown as the version text. A change from
 * any observable, or a new view model, only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads just the observables whose masks
 * match, re-registers listeners on them, and writes only the affected views. Flag bits and
 * listener slots must keep matching indices across onFieldChange, updateRegistration and the
 * masks.
 */
package com.ralmedor.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.settings.BR;
import com.ralmedor.settings.R;

/**
 * Binds 6 observables of the view model onto the views; each owns the listener slot and the dirty
 * bit of its index, 0..5.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no sub-bindings to create.
        sIncludes = null;
        // Views with no expression are found by id into slots 7 to 10; the remaining slots 0 to 6
        // hold the root and the six views that have expressions, which is why mapBindings is given
        // 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPersonalSettings, 7);
        sViewsWithIds.put(R.id.tvPrivacyAndSecurity, 8);
        sViewsWithIds.put(R.id.tvLegal, 9);
        sViewsWithIds.put(R.id.tvLogOut, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of listener slots, one per observable; the bindings index order here
        // fixes which slot each view came from, e.g. scDzingTokenEnabled is slot 5 and tvLegal
        // slot 9.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked the six bound views for lookup, leaving their tags free once
        // they are found.
        this.scDzingTokenEnabled.setTag(null);
        this.scFreeBundleRenewal.setTag(null);
        this.tvCard.setTag(null);
        this.tvFinance.setTag(null);
        this.tvNotifications.setTag(null);
        this.tvVersion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that the first pass sees every field assigned and binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone is enough for a full pass because every mask in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80, so all six blocks run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting, whether it was set by invalidateAll, setViewModel or
            // an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id belongs to this layout; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.settings.settings_fragment.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralmedor.settings.settings_fragment.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every mask as well, so a new model, even the same object or null,
            // rebinds all six views and moves every listener registration.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case's
        // cast matches the type registered there; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelIsFinanceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelModelIsCardEntryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelModelIsNotificationsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelModelIsFreeBundleRenewalVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelModelIsDzingTokenEnableVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelModelVersionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelIsFinanceVisible(androidx.databinding.ObservableBoolean ViewModelModelIsFinanceVisible, int fieldId) {
        // ObservableBoolean reports a set with BR._all; only that id marks bit 0, and returning
        // true is what makes the binding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelIsCardEntryVisible(androidx.databinding.ObservableBoolean ViewModelModelIsCardEntryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelIsNotificationsVisible(androidx.databinding.ObservableBoolean ViewModelModelIsNotificationsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelIsFreeBundleRenewalVisible(androidx.databinding.ObservableBoolean ViewModelModelIsFreeBundleRenewalVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelIsDzingTokenEnableVisible(androidx.databinding.ObservableBoolean ViewModelModelIsDzingTokenEnableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelVersionCode(androidx.databinding.ObservableField<java.lang.String> ViewModelModelVersionCode, int fieldId) {
        // ObservableField also reports a set with BR._all, so a new version string marks bit 5 the
        // same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use, so a change that lands
        // while views are being written sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmedor.settings.settings_fragment.SettingsViewModel viewModel = mViewModel;
        com.ralmedor.settings.settings_fragment.SettingsModel viewModelModel = null;
        androidx.databinding.ObservableBoolean viewModelModelIsFinanceVisible = null;
        boolean viewModelModelIsFinanceVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelModelIsCardEntryVisible = null;
        boolean viewModelModelIsCardEntryVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelModelIsNotificationsVisible = null;
        boolean viewModelModelIsNotificationsVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelModelIsFreeBundleRenewalVisible = null;
        boolean viewModelModelIsFreeBundleRenewalVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelModelIsDzingTokenEnableVisible = null;
        boolean viewModelModelIsDzingTokenEnableVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelVersionCode = null;
        java.lang.String viewModelModelVersionCodeGet = null;

        // 0xff covers all eight bits, so any pending change reaches this block; with a null
        // viewModel the model stays null and every value below keeps its default, false or null.
        if ((dirtyFlags & 0xffL) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }

                // Example: if only isCardEntryVisible changed, dirtyFlags is 0x2; 0x2 & 0xc1 is 0,
                // so this block and the finance view are skipped while the 0xc2 block runs.
                if (((dirtyFlags & 0xc1L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isFinanceVisible
                            viewModelModelIsFinanceVisible = viewModelModel.isFinanceVisible();
                        }
                    // Moves slot 0's listener to the current observable, or drops it when the
                    // model or field is null, so a replaced model's observable stops dirtying this
                    // binding.
                    updateRegistration(0, viewModelModelIsFinanceVisible);


                    if (viewModelModelIsFinanceVisible != null) {
                        // read viewModel.model.isFinanceVisible.get()
                        viewModelModelIsFinanceVisibleGet = viewModelModelIsFinanceVisible.get();
                    }
                }
                if (((dirtyFlags & 0xc2L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isCardEntryVisible
                            viewModelModelIsCardEntryVisible = viewModelModel.isCardEntryVisible();
                        }
                    updateRegistration(1, viewModelModelIsCardEntryVisible);


                    if (viewModelModelIsCardEntryVisible != null) {
                        // read viewModel.model.isCardEntryVisible.get()
                        viewModelModelIsCardEntryVisibleGet = viewModelModelIsCardEntryVisible.get();
                    }
                }
                if (((dirtyFlags & 0xc4L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isNotificationsVisible
                            viewModelModelIsNotificationsVisible = viewModelModel.isNotificationsVisible();
                        }
                    updateRegistration(2, viewModelModelIsNotificationsVisible);


                    if (viewModelModelIsNotificationsVisible != null) {
                        // read viewModel.model.isNotificationsVisible.get()
                        viewModelModelIsNotificationsVisibleGet = viewModelModelIsNotificationsVisible.get();
                    }
                }
                if (((dirtyFlags & 0xc8L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isFreeBundleRenewalVisible
                            viewModelModelIsFreeBundleRenewalVisible = viewModelModel.isFreeBundleRenewalVisible();
                        }
                    updateRegistration(3, viewModelModelIsFreeBundleRenewalVisible);


                    if (viewModelModelIsFreeBundleRenewalVisible != null) {
                        // read viewModel.model.isFreeBundleRenewalVisible.get()
                        viewModelModelIsFreeBundleRenewalVisibleGet = viewModelModelIsFreeBundleRenewalVisible.get();
                    }
                }
                if (((dirtyFlags & 0xd0L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.isDzingTokenEnableVisible
                            viewModelModelIsDzingTokenEnableVisible = viewModelModel.isDzingTokenEnableVisible();
                        }
                    updateRegistration(4, viewModelModelIsDzingTokenEnableVisible);


                    if (viewModelModelIsDzingTokenEnableVisible != null) {
                        // read viewModel.model.isDzingTokenEnableVisible.get()
                        viewModelModelIsDzingTokenEnableVisibleGet = viewModelModelIsDzingTokenEnableVisible.get();
                    }
                }
                if (((dirtyFlags & 0xe0L) != 0)) {

                        if (viewModelModel != null) {
                            // read viewModel.model.versionCode
                            viewModelModelVersionCode = viewModelModel.getVersionCode();
                        }
                    // Slot 5 tracks the version ObservableField; a null field or null value leaves
                    // viewModelModelVersionCodeGet null.
                    updateRegistration(5, viewModelModelVersionCode);


                    if (viewModelModelVersionCode != null) {
                        // read viewModel.model.versionCode.get()
                        viewModelModelVersionCodeGet = viewModelModelVersionCode.get();
                    }
                }
        }
        // Views are written under the same masks used for reading, so a view is touched only when
        // its own observable, the view model or a full invalidation is pending.
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives false when the model or its observable is null, not only when the
            // observable holds false.
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.scDzingTokenEnabled, viewModelModelIsDzingTokenEnableVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.scFreeBundleRenewal, viewModelModelIsFreeBundleRenewalVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvCard, viewModelModelIsCardEntryVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvFinance, viewModelModelIsFinanceVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvNotifications, viewModelModelIsNotificationsVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null string is passed on as is when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelModelVersionCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.isFinanceVisible
        flag 1 (0x2L): viewModel.model.isCardEntryVisible
        flag 2 (0x4L): viewModel.model.isNotificationsVisible
        flag 3 (0x8L): viewModel.model.isFreeBundleRenewalVisible
        flag 4 (0x10L): viewModel.model.isDzingTokenEnableVisible
        flag 5 (0x20L): viewModel.model.versionCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
