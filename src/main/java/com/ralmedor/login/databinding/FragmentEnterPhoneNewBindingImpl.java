/*
 * Binds the phone-entry screen's views to an EnterPhoneNewViewModel and its model. Thirteen
 * observable values (twelve ObservableFields on the model and one LiveData on the view model) are
 * copied into text, text colors, background colors, the enabled state, visibility and the maximum
 * length. Text edited in three views is written back into model fields, and four clicks plus one
 * after-text-changed event are passed on to view model methods. Each observable owns one bit of
 * mDirtyFlags, 0x2000 marks a new view model and 0x4000 a full refresh. onFieldChange and
 * setViewModel set bits and request a rebind; executeBindings takes and clears the bits and
 * updates only the views whose masks overlap them.
 */
package com.ralmedor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;

/**
 * Implementing both Listener interfaces lets every callback object built in the constructor call
 * back into this binding, passing its source id. _internalCallbackOnClick and
 * _internalCallbackAfterTextChanged then route each event to mViewModel as it stands when the
 * event arrives.
 */
public class FragmentEnterPhoneNewBindingImpl extends FragmentEnterPhoneNewBinding implements com.ralmedor.login.generated.callback.AfterTextChanged.Listener, com.ralmedor.login.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of four views that have ids but no binding expressions to slots 9 to 12 of the
     * 13-entry bindings array. Slots 0 to 8 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 9);
        sViewsWithIds.put(R.id.ivUkraineFlag, 10);
        sViewsWithIds.put(R.id.tvUkraineHint, 11);
        sViewsWithIds.put(R.id.bottomRelativeView, 12);
    }
    /**
     * Two-way path for etPhoneNumber: it reads the view's current text and stores it in
     * model.phoneNumberText. Every link is null-checked, so an edit made before a view model,
     * model or field exists is dropped without error. The set notifies local field id 1, which
     * sets bit 0x2 and schedules a rebind. setText then finds the same text and returns early, so
     * the write does not feed back into the view.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.phoneNumberText.get()
            //         is viewModel.model.getPhoneNumberText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model.phoneNumberText
            androidx.databinding.ObservableField<java.lang.String> viewModelModelPhoneNumberText = null;
            // viewModel
            com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel viewModel = mViewModel;
            // viewModel.model
            com.ralmedor.login.enter_phone_new.EnterPhoneNewModel viewModelModel = null;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;


            // Each link of viewModel.model.phoneNumberText is tested in turn, so a missing step
            // only skips the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {


                    viewModelModelPhoneNumberText = viewModelModel.getPhoneNumberText();

                    if (viewModelModelPhoneNumberText != null) {
                        viewModelModelPhoneNumberText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Two-way path for tvPhonePrefix into model.phonePrefixText. A change reaches onFieldChange as
     * local id 3, dirty bit 0x8, and the rebind writes the same text back, which setText ignores.
     * It is attached at the same time as the view's click listener, so the prefix view both
     * reports clicks and reports text changes.
     */
    private androidx.databinding.InverseBindingListener tvPhonePrefixandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.phonePrefixText.get()
            //         is viewModel.model.getPhonePrefixText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhonePrefix);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model.phonePrefixText
            androidx.databinding.ObservableField<java.lang.String> viewModelModelPhonePrefixText = null;
            // viewModel
            com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel viewModel = mViewModel;
            // viewModel.model
            com.ralmedor.login.enter_phone_new.EnterPhoneNewModel viewModelModel = null;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;


            // A null view model or model drops the prefix text, just as in the phone number
            // listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {


                    viewModelModelPhonePrefixText = viewModelModel.getPhonePrefixText();

                    if (viewModelModelPhonePrefixText != null) {
                        viewModelModelPhonePrefixText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Two-way path for tvTitleTop into model.titleText. The field is registered as local id 11, so
     * the write comes back as dirty bit 0x800 and a rebind that finds the text unchanged.
     */
    private androidx.databinding.InverseBindingListener tvTitleTopandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.titleText.get()
            //         is viewModel.model.getTitleText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitleTop);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel viewModel = mViewModel;
            // viewModel.model
            com.ralmedor.login.enter_phone_new.EnterPhoneNewModel viewModelModel = null;
            // viewModel.model.titleText
            androidx.databinding.ObservableField<java.lang.String> viewModelModelTitleText = null;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;


            // The title text reaches the model only when the view model, the model and the
            // titleText field are all non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {


                    viewModelModelTitleText = viewModelModel.getTitleText();

                    if (viewModelModelTitleText != null) {
                        viewModelModelTitleText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    /**
     * mCallback5 has source id 2, is attached to tvPhonePrefix and ends in onPhonePrefixClicked.
     * mCallback6 above has source id 3, the only after-text-changed source, and feeds
     * etPhoneNumber's text watcher.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 5. It is set on btnNext through setDebouncedListener and ends in onNextClicked.
     */
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 1. It is set on tvBack and ends in onBackClicked.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 4. It is set on tvPasteTTMNumber and ends in onPasteTTMNumberClicked.
     */
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root hierarchy and gathers 13 views into an array. It uses
     * sViewsWithIds for the id-only views, and sIncludes is null, so there are no includes to
     * handle.
     */
    public FragmentEnterPhoneNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are passed in the order of the parent's fields. If the layout puts a view of
     * another type at a slot, the cast fails here with a ClassCastException.
     */
    private FragmentEnterPhoneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // The nine views with expressions get their tags reset to null once mapBindings has
        // collected them, so the markers used to find them do not linger on the views.
        this.btnNext.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.motionContainer.setTag(null);
        this.tvBack.setTag(null);
        this.tvError.setTag(null);
        this.tvPasteTTMNumber.setTag(null);
        this.tvPhonePrefix.setTag(null);
        this.tvTitleTop.setTag(null);
        this.vBtnBackground.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralmedor.login.generated.callback.AfterTextChanged(this, 3);
        // The callbacks are built only after super returns, because each one keeps `this`. Every
        // source id is distinct because the two dispatch methods are shared and tell sources apart
        // only by id.
        mCallback5 = new com.ralmedor.login.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.ralmedor.login.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.ralmedor.login.generated.callback.OnClickListener(this, 4);
        // Sets mDirtyFlags to exactly 0x4000, replacing its all-ones starting value, and requests
        // the first pass. That pass reads every value and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped. This loses nothing, because 0x4000
     * is in every mask in executeBindings; for example 0x6001 & 0x4000 is non-zero. A full refresh
     * therefore rereads all thirteen values and rewires the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, because it has no child bindings that could
        // also hold pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel id. Any other id leaves state untouched and returns false so the
     * caller can tell the variable was not taken. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2000 belongs to every per-value mask (0x6001 through 0x7000), so the next pass rereads
     * all thirteen values from the new view model. It also re-registers observers, which drops
     * those on the old model. It does not set 0x4000, so the listeners are not rewired; they read
     * mViewModel at the moment an event arrives.
     */
    @Override
    public void setViewModel(@Nullable com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells anything observing this binding's viewModel property about the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
     * executeBindings, and id n maps to bit 1<<n. For example, maxLengthPhoneNumber is id 8, so a
     * change sets 0x100. Returning true marks the binding dirty so the base class requests a
     * rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelIsErrorTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelModelPhoneNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRootBackgroundColorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelModelPhonePrefixText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelModelBackButtonTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelModelVBtnBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelModelIsBtnNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelModelIsPasteTTMNumberVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelModelMaxLengthPhoneNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelModelTitleTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelModelPrefixTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelModelPhoneNumberTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId equals BR._all, the id a plain ObservableField.set reports. A
     * notification under any other field id returns false and schedules nothing. Id 0 sets 0x1,
     * read and applied under mask 0x6001 to tvError's visibility.
     */
    private boolean onChangeViewModelModelIsErrorTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsErrorTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2. Mask 0x6002 then rereads phoneNumberText and passes it to setText on
     * etPhoneNumber.
     */
    private boolean onChangeViewModelModelPhoneNumberText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelPhoneNumberText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is the view model's LiveData, not a model field. Its bit 0x4 is the only one left out
     * of the model mask 0x7ffb and is handled by the 0x6004 block.
     */
    private boolean onChangeViewModelRootBackgroundColorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRootBackgroundColorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets 0x8, driving the prefix text under mask 0x6008.
     */
    private boolean onChangeViewModelModelPhonePrefixText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelPhonePrefixText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10, driving tvBack's text color under mask 0x6010.
     */
    private boolean onChangeViewModelModelBackButtonTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelBackButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets 0x20, driving vBtnBackground's color under mask 0x6020.
     */
    private boolean onChangeViewModelModelVBtnBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelVBtnBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets 0x40, driving btnNext's enabled state under mask 0x6040.
     */
    private boolean onChangeViewModelModelIsBtnNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsBtnNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets 0x80, driving tvPasteTTMNumber's visibility under mask 0x6080.
     */
    private boolean onChangeViewModelModelIsPasteTTMNumberVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsPasteTTMNumberVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets 0x100, driving etPhoneNumber's length limit under mask 0x6100.
     */
    private boolean onChangeViewModelModelMaxLengthPhoneNumber(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelMaxLengthPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets 0x200, driving tvTitleTop's text color under mask 0x6200.
     */
    private boolean onChangeViewModelModelTitleTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets 0x400, driving tvPhonePrefix's text color under mask 0x6400.
     */
    private boolean onChangeViewModelModelPrefixTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelPrefixTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets 0x800, driving tvTitleTop's text under mask 0x6800.
     */
    private boolean onChangeViewModelModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets 0x1000, driving etPhoneNumber's text color under mask 0x7000, which is
     * 0x4000|0x2000|0x1000.
     */
    private boolean onChangeViewModelModelPhoneNumberTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelPhoneNumberTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each dirty value, it reads the current observable from the
     * view model or model, re-registers it under its local id and unboxes the value. Then it
     * writes each value to its view using the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that lands while this pass
        // runs sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.rootBackgroundColorLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRootBackgroundColorLiveData = null;
        // viewModel.model.isErrorTextVisible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsErrorTextVisible = null;
        // viewModel.model.phoneNumberText
        androidx.databinding.ObservableField<java.lang.String> viewModelModelPhoneNumberText = null;
        // viewModel
        com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel viewModel = mViewModel;
        // viewModel.model
        com.ralmedor.login.enter_phone_new.EnterPhoneNewModel viewModelModel = null;
        // viewModel.rootBackgroundColorLiveData.getValue()
        java.lang.Integer viewModelRootBackgroundColorLiveDataValue = null;
        // viewModel.model.backButtonTextColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelBackButtonTextColor = null;
        // viewModel.model.maxLengthPhoneNumber
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelMaxLengthPhoneNumber = null;
        // viewModel.model.isErrorTextVisible.get()
        java.lang.Boolean viewModelModelIsErrorTextVisibleGet = null;
        // viewModel.model.backButtonTextColor.get()
        java.lang.Integer viewModelModelBackButtonTextColorGet = 0;
        // viewModel.model.titleText
        androidx.databinding.ObservableField<java.lang.String> viewModelModelTitleText = null;
        // viewModel.model.vBtnBackgroundColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelVBtnBackgroundColor = null;
        // viewModel.model.maxLengthPhoneNumber.get()
        java.lang.Integer viewModelModelMaxLengthPhoneNumberGet = 0;
        // viewModel.model.titleText.get()
        java.lang.String viewModelModelTitleTextGet = null;
        // viewModel.model.isPasteTTMNumberVisible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsPasteTTMNumberVisible = null;
        // viewModel.model.phonePrefixText
        androidx.databinding.ObservableField<java.lang.String> viewModelModelPhonePrefixText = null;
        // viewModel.model.phonePrefixText.get()
        java.lang.String viewModelModelPhonePrefixTextGet = null;
        // viewModel.model.phoneNumberTextColor.get()
        java.lang.Integer viewModelModelPhoneNumberTextColorGet = 0;
        // viewModel.model.prefixTextColor.get()
        java.lang.Integer viewModelModelPrefixTextColorGet = 0;
        // viewModel.model.titleTextColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelTitleTextColor = null;
        // viewModel.model.titleTextColor.get()
        java.lang.Integer viewModelModelTitleTextColorGet = 0;
        // viewModel.model.phoneNumberText.get()
        java.lang.String viewModelModelPhoneNumberTextGet = null;
        // viewModel.model.vBtnBackgroundColor.get()
        java.lang.Integer viewModelModelVBtnBackgroundColorGet = 0;
        // viewModel.model.isPasteTTMNumberVisible.get()
        java.lang.Boolean viewModelModelIsPasteTTMNumberVisibleGet = null;
        // viewModel.model.phoneNumberTextColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelPhoneNumberTextColor = null;
        // viewModel.model.isBtnNextEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsBtnNextEnabled = null;
        // viewModel.model.prefixTextColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelPrefixTextColor = null;
        // viewModel.model.isBtnNextEnabled.get()
        java.lang.Boolean viewModelModelIsBtnNextEnabledGet = null;
        // unboxed values handed to the views
        boolean safeUnboxViewModelModelIsErrorTextVisibleGet = false;
        // These defaults reach the views whenever a link in the chain is null or a field holds
        // null. A color becomes 0, which as an Android color int is fully transparent, and a
        // boolean becomes false. For example, a null isBtnNextEnabled leaves btnNext disabled.
        int safeUnboxViewModelModelBackButtonTextColorGet = 0;
        int safeUnboxViewModelModelVBtnBackgroundColorGet = 0;
        boolean safeUnboxViewModelModelIsBtnNextEnabledGet = false;
        boolean safeUnboxViewModelModelIsPasteTTMNumberVisibleGet = false;
        int safeUnboxViewModelModelMaxLengthPhoneNumberGet = 0;
        int safeUnboxViewModelModelTitleTextColorGet = 0;
        int safeUnboxViewModelModelPrefixTextColorGet = 0;
        int safeUnboxViewModelModelPhoneNumberTextColorGet = 0;
        int safeUnboxViewModelRootBackgroundColorLiveDataValue = 0;

        // 0x7fff covers all fifteen bits. With none set, nothing is read and every later view
        // block is skipped as well.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x7ffb is 0x7fff without 0x4, the root background bit. A pass triggered only by that
            // LiveData therefore skips the model entirely.
            if ((dirtyFlags & 0x7ffbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // 0x6001 means full refresh, a new view model, or field id 0. The getter is called
                // again because the model or its field instance may have changed.
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.isErrorTextVisible()
                        viewModelModelIsErrorTextVisible = viewModelModel.isErrorTextVisible();
                    }
                    // Re-registering under id 0 moves the observer to the current field instance
                    // and releases the previous one. Passing null just unregisters, so a missing
                    // model leaves nothing observed under that id.
                    updateRegistration(0, viewModelModelIsErrorTextVisible);
                    if (viewModelModelIsErrorTextVisible != null) {
                        // read viewModel.model.isErrorTextVisible.get()
                        viewModelModelIsErrorTextVisibleGet = viewModelModelIsErrorTextVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.isErrorTextVisible.get())
                    safeUnboxViewModelModelIsErrorTextVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsErrorTextVisibleGet);
                }
                // Text values are not unboxed, so when the chain is broken, null goes to setText.
                if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.getPhoneNumberText()
                        viewModelModelPhoneNumberText = viewModelModel.getPhoneNumberText();
                    }
                    updateRegistration(1, viewModelModelPhoneNumberText);
                    if (viewModelModelPhoneNumberText != null) {
                        // read viewModel.model.phoneNumberText.get()
                        viewModelModelPhoneNumberTextGet = viewModelModelPhoneNumberText.get();
                    }
                }
                // Same pattern for the prefix text under id 3, with the result kept as a String.
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.getPhonePrefixText()
                        viewModelModelPhonePrefixText = viewModelModel.getPhonePrefixText();
                    }
                    updateRegistration(3, viewModelModelPhonePrefixText);
                    if (viewModelModelPhonePrefixText != null) {
                        // read viewModel.model.phonePrefixText.get()
                        viewModelModelPhonePrefixTextGet = viewModelModelPhonePrefixText.get();
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.getBackButtonTextColor()
                        viewModelModelBackButtonTextColor = viewModelModel.getBackButtonTextColor();
                    }
                    updateRegistration(4, viewModelModelBackButtonTextColor);
                    if (viewModelModelBackButtonTextColor != null) {
                        // read viewModel.model.backButtonTextColor.get()
                        viewModelModelBackButtonTextColorGet = viewModelModelBackButtonTextColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.backButtonTextColor.get())
                    safeUnboxViewModelModelBackButtonTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelBackButtonTextColorGet);
                }
                // vBtnBackground's color is read under id 5 and passed on as an int.
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.getVBtnBackgroundColor()
                        viewModelModelVBtnBackgroundColor = viewModelModel.getVBtnBackgroundColor();
                    }
                    updateRegistration(5, viewModelModelVBtnBackgroundColor);
                    if (viewModelModelVBtnBackgroundColor != null) {
                        // read viewModel.model.vBtnBackgroundColor.get()
                        viewModelModelVBtnBackgroundColorGet = viewModelModelVBtnBackgroundColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.vBtnBackgroundColor.get())
                    safeUnboxViewModelModelVBtnBackgroundColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelVBtnBackgroundColorGet);
                }
                // The Next button's enabled flag is read under id 6.
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.isBtnNextEnabled()
                        viewModelModelIsBtnNextEnabled = viewModelModel.isBtnNextEnabled();
                    }
                    updateRegistration(6, viewModelModelIsBtnNextEnabled);
                    if (viewModelModelIsBtnNextEnabled != null) {
                        // read viewModel.model.isBtnNextEnabled.get()
                        viewModelModelIsBtnNextEnabledGet = viewModelModelIsBtnNextEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.isBtnNextEnabled.get())
                    safeUnboxViewModelModelIsBtnNextEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsBtnNextEnabledGet);
                }
                // The visibility flag for the paste view is read under id 7.
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.isPasteTTMNumberVisible()
                        viewModelModelIsPasteTTMNumberVisible = viewModelModel.isPasteTTMNumberVisible();
                    }
                    updateRegistration(7, viewModelModelIsPasteTTMNumberVisible);
                    if (viewModelModelIsPasteTTMNumberVisible != null) {
                        // read viewModel.model.isPasteTTMNumberVisible.get()
                        viewModelModelIsPasteTTMNumberVisibleGet = viewModelModelIsPasteTTMNumberVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.isPasteTTMNumberVisible.get())
                    safeUnboxViewModelModelIsPasteTTMNumberVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsPasteTTMNumberVisibleGet);
                }
                // The length limit is read under id 8. A null limit unboxes to 0 and is passed to
                // setMaxLength as 0.
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.getMaxLengthPhoneNumber()
                        viewModelModelMaxLengthPhoneNumber = viewModelModel.getMaxLengthPhoneNumber();
                    }
                    updateRegistration(8, viewModelModelMaxLengthPhoneNumber);
                    if (viewModelModelMaxLengthPhoneNumber != null) {
                        // read viewModel.model.maxLengthPhoneNumber.get()
                        viewModelModelMaxLengthPhoneNumberGet = viewModelModelMaxLengthPhoneNumber.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.maxLengthPhoneNumber.get())
                    safeUnboxViewModelModelMaxLengthPhoneNumberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelMaxLengthPhoneNumberGet);
                }
                // The title color is read under id 9.
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.getTitleTextColor()
                        viewModelModelTitleTextColor = viewModelModel.getTitleTextColor();
                    }
                    updateRegistration(9, viewModelModelTitleTextColor);
                    if (viewModelModelTitleTextColor != null) {
                        // read viewModel.model.titleTextColor.get()
                        viewModelModelTitleTextColorGet = viewModelModelTitleTextColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.titleTextColor.get())
                    safeUnboxViewModelModelTitleTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelTitleTextColorGet);
                }
                // The prefix color is read under id 10.
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.getPrefixTextColor()
                        viewModelModelPrefixTextColor = viewModelModel.getPrefixTextColor();
                    }
                    updateRegistration(10, viewModelModelPrefixTextColor);
                    if (viewModelModelPrefixTextColor != null) {
                        // read viewModel.model.prefixTextColor.get()
                        viewModelModelPrefixTextColorGet = viewModelModelPrefixTextColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.prefixTextColor.get())
                    safeUnboxViewModelModelPrefixTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelPrefixTextColorGet);
                }
                // The title text is read under id 11 and, like the other text values, is not
                // unboxed.
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.getTitleText()
                        viewModelModelTitleText = viewModelModel.getTitleText();
                    }
                    updateRegistration(11, viewModelModelTitleText);
                    if (viewModelModelTitleText != null) {
                        // read viewModel.model.titleText.get()
                        viewModelModelTitleTextGet = viewModelModelTitleText.get();
                    }
                }
                // 0x7000 follows the same pattern as the other masks: full refresh, new view model
                // and bit 0x1000 for id 12.
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.getPhoneNumberTextColor()
                        viewModelModelPhoneNumberTextColor = viewModelModel.getPhoneNumberTextColor();
                    }
                    updateRegistration(12, viewModelModelPhoneNumberTextColor);
                    if (viewModelModelPhoneNumberTextColor != null) {
                        // read viewModel.model.phoneNumberTextColor.get()
                        viewModelModelPhoneNumberTextColorGet = viewModelModelPhoneNumberTextColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.phoneNumberTextColor.get())
                    safeUnboxViewModelModelPhoneNumberTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelPhoneNumberTextColorGet);
                }
            }


            // Taken from the view model itself, so it runs even when the model is null.
            // updateLiveDataRegistration ties the LiveData to id 2, and LiveData is observed only
            // while the binding has a lifecycle owner. A LiveData that has not yet had a value
            // returns null, which unboxes to 0.
            if ((dirtyFlags & 0x6004L) != 0) {


                    if (viewModel != null) {
                            // read viewModel.getRootBackgroundColorLiveData()
                            viewModelRootBackgroundColorLiveData = viewModel.getRootBackgroundColorLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelRootBackgroundColorLiveData);


                    if (viewModelRootBackgroundColorLiveData != null) {
                            // read viewModel.rootBackgroundColorLiveData.getValue()
                            viewModelRootBackgroundColorLiveDataValue = viewModelRootBackgroundColorLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rootBackgroundColorLiveData.getValue())
                    safeUnboxViewModelRootBackgroundColorLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRootBackgroundColorLiveDataValue);
            }
        }
        // Each view write uses the same mask as its read block, so a view is touched only in a
        // pass that just read its value.
        if ((dirtyFlags & 0x6040L) != 0) {

            this.btnNext.setEnabled(safeUnboxViewModelModelIsBtnNextEnabledGet);
        }
        // Only a full refresh attaches listeners. That happens once from the constructor and again
        // on any later invalidateAll; setViewModel never reattaches them.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnNext, (android.view.View.OnClickListener)mCallback8);
            // One TextWatcher carries both mCallback6 and the inverse listener.
            // TextViewBindingAdapter fires the attribute listener from onTextChanged and the after
            // callback from afterTextChanged, so model.phoneNumberText already holds the new text
            // when viewModel.afterTextChanged runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback6, etPhoneNumberandroidTextAttrChanged);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, (android.view.View.OnClickListener)mCallback4);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvPasteTTMNumber, (android.view.View.OnClickListener)mCallback7);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvPhonePrefix, (android.view.View.OnClickListener)mCallback5);
            // tvPhonePrefix gets the click listener on the line above and this text watcher, so
            // its text changes flow back into phonePrefixText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhonePrefix, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhonePrefixandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitleTop, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleTopandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Runs before setText in the same pass. TextView applies its input filters in setText,
            // so new text is held to the new limit.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etPhoneNumber, safeUnboxViewModelModelMaxLengthPhoneNumberGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. This stops
            // the round trip from the inverse listener from resetting the field while the user
            // types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelModelPhoneNumberTextGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.etPhoneNumber.setTextColor(safeUnboxViewModelModelPhoneNumberTextColorGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // The motionContainer root takes its background from the view model's LiveData, not
            // from the model.
            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.motionContainer, safeUnboxViewModelRootBackgroundColorLiveDataValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.tvBack.setTextColor(safeUnboxViewModelModelBackButtonTextColorGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // setIsViewVisible receives false when isErrorTextVisible or any link before it is
            // null.
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvError, safeUnboxViewModelModelIsErrorTextVisibleGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvPasteTTMNumber, safeUnboxViewModelModelIsPasteTTMNumberVisibleGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Writing the prefix here triggers tvPhonePrefixandroidTextAttrChanged, which sets the
            // same value back into phonePrefixText; the rebind that follows finds the text equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhonePrefix, viewModelModelPhonePrefixTextGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.tvPhonePrefix.setTextColor(safeUnboxViewModelModelPrefixTextColorGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // As with the prefix, writing the title fires the title's inverse listener, which
            // stores the same text back into titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTop, viewModelModelTitleTextGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.tvTitleTop.setTextColor(safeUnboxViewModelModelTitleTextColorGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // vBtnBackground's color comes from the model's vBtnBackgroundColor and is passed
            // through the BindingAdaptersKt.setBackgroundColor adapter.
            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.vBtnBackground, safeUnboxViewModelModelVBtnBackgroundColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback6, id 3, is the only after-text source. With no
        // view model set, the Editable is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    /**
     * Routes a click by the source id given when the callback was built. An id with no case,
     * including 3, which belongs to the text callback, falls out of the switch and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback4 on tvBack.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read at click time, so a click made before setViewModel, or after
                // it was set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            // Source 2 is mCallback5 on tvPhonePrefix.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhonePrefixClicked();
                }
                break;
            }
            // Source 4 is mCallback7 on tvPasteTTMNumber.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPasteTTMNumberClicked();
                }
                break;
            }
            // Source 5 is mCallback8 on btnNext. The button's enabled state comes from
            // isBtnNextEnabled under mask 0x6040.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
