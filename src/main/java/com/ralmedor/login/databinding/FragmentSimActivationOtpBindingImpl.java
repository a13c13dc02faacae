/*
 * Connects the SIM activation OTP layout to a SimActivationOTPViewModel. Eight ObservableFields on
 * the view model's model drive the views' text, colours, enabled state and visibility, and clicks
 * and text edits on the views are routed back into the view model. Changes are recorded as bits in
 * the long mDirtyFlags: setViewModel and the onChange handlers set bits under the object's lock.
 * executeBindings takes and clears that mask, re-reads and re-registers only the fields whose bits
 * are set, and then writes only the matching views. Bit 0x200, set by invalidateAll, forces every
 * read and write and is the only bit that attaches the listeners.
 */
package com.ralmedor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;

/**
 * Implements the three callback listener interfaces so that the callback objects built in the
 * constructor can call back into the _internalCallback methods below. Each callback passes back
 * the integer source id it was created with.
 */
public class FragmentSimActivationOtpBindingImpl extends FragmentSimActivationOtpBinding implements com.ralmedor.login.generated.callback.OnClickListener.Listener, com.ralmedor.login.generated.callback.AfterTextChanged.Listener, com.ralmedor.login.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7, 8 and 9 in the
        // bindings array. Slots 0 to 6 hold the root and the six views whose tags are cleared in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.bottomRelativeView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback13;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentSimActivationOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 10 slots, one for each
        // numbered view. The size must be at least the highest slot index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSimActivationOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding can watch. It matches the local
        // field ids 0 to 7 used by updateRegistration in executeBindings and by the switch in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The bound views carried tags that mapBindings used to place them in the array. Once each
        // view is held in a field, the tags are cleared.
        this.btnResendSms.setTag(null);
        this.edVerificationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvOTPErrorMessage.setTag(null);
        this.tvTitleTop.setTag(null);
        this.vBackgroundBottom.setTag(null);
        // Ties this binding to the root view so that it can be looked up again from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ralmedor.login.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 for the back click, 2 for after-text-changed, 3 for on-text-changed and
        // 4 for the resend click. _internalCallbackOnClick relies on ids 1 and 4 to tell its two
        // click sources apart.
        mCallback13 = new com.ralmedor.login.generated.callback.AfterTextChanged(this, 2);
        mCallback14 = new com.ralmedor.login.generated.callback.OnTextChanged(this, 3);
        mCallback12 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        // Invalidating at the end of construction schedules the first executeBindings pass. That
        // pass attaches every listener and reads whatever view model has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x200 (flag 9). Every field mask in executeBindings
                // includes 0x200, for example 0x301 = 0x200 | 0x100 | 0x1. This one bit therefore
                // makes the next pass re-read all eight fields, rewrite every view and reattach
                // the listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings to run later rather than updating the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing,
        // which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel ViewModel) {
        // The view model is stored before its flag is set, so the next pass reads the new
        // instance. Flag 0x100 is part of every field mask (0x301 through 0x380), so all eight
        // fields are re-read and re-registered against the new model's ObservableFields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's viewModel property. requestRebind then schedules
        // the pass that applies the new values.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, from 0 to 7, and it is also the bit
        // position each handler sets: id n sets 1 << n, so id 5 sets 0x20. A true result means a
        // rebind is needed. Ids outside 0 to 7 return false and set nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelIsErrorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelModelIsResendButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelModelResendButtonBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelModelTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelModelSendButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelModelVBottomBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelModelVerificationCodeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 controls the visibility of tvOTPErrorMessage. Only a change reported as BR._all
     * marks it dirty, which is the id ObservableField.set reports. Any other property id is
     * ignored and returns false. The same rule holds for the seven handlers below.
     */
    private boolean onChangeViewModelModelIsErrorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 controls btnResendSms.setEnabled on the next pass.
     */
    private boolean onChangeViewModelModelIsResendButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsResendButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls the background colour of btnResendSms.
     */
    private boolean onChangeViewModelModelResendButtonBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelResendButtonBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls the text of tvTitleTop.
     */
    private boolean onChangeViewModelModelTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 controls the text of btnResendSms.
     */
    private boolean onChangeViewModelModelSendButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelSendButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls the text of tvOTPErrorMessage.
     */
    private boolean onChangeViewModelModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls the background colour of vBackgroundBottom.
     */
    private boolean onChangeViewModelModelVBottomBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelVBottomBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 controls the text colour of edVerificationCode.
     */
    private boolean onChangeViewModelModelVerificationCodeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelVerificationCodeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while this pass
        // runs therefore sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default: 0, false or null. When the view model, its model or a
        // field is null, these defaults are what reach the views.
        int viewModelModelResendButtonBackgroundColorInt = 0;
        boolean viewModelModelIsErrorVisibleJavaLangObjectBooleanTrue = false;
        boolean viewModelModelIsResendButtonEnabledJavaLangObjectBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelVerificationCodeColor = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelTitleText = null;
        int viewModelModelVerificationCodeColorInt = 0;
        java.lang.String viewModelModelSendButtonTextJavaLangObjectNull = null;
        java.lang.Boolean viewModelModelIsErrorVisibleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsResendButtonEnabled = null;
        int viewModelModelVBottomBackgroundColorInt = 0;
        java.lang.String viewModelModelErrorTextJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelVBottomBackgroundColor = null;
        java.lang.CharSequence viewModelModelTitleTextJavaLangObjectNull = null;
        com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPModel model = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsErrorVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelErrorText = null;
        java.lang.Boolean viewModelModelIsResendButtonEnabledJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelSendButtonText = null;
        java.lang.Integer viewModelModelResendButtonBackgroundColorJavaLangObjectNull = null;
        java.lang.Integer viewModelModelVBottomBackgroundColorJavaLangObjectNull = null;
        java.lang.Integer viewModelModelVerificationCodeColorJavaLangObjectNull = null;
        // The view model is read into a local once, so every read in this pass uses the same
        // instance even if mViewModel is replaced meanwhile.
        com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelResendButtonBackgroundColor = null;

        // 0x3ff covers flags 0 to 9, so any dirty bit enters the read phase. The model is fetched
        // once here and shared by all eight field blocks.
        if ((dirtyFlags & 0x3ffL) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    model = viewModel.getModel();
                }


                // Each field block tests its own bit together with 0x300, the view model bit plus
                // the invalidate bit. Here that is 0x1 | 0x300 = 0x301, so a field is re-read when
                // it, the view model, or everything changed.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (model != null) {
                            // read viewModel.model.isErrorVisible
                            viewModelModelIsErrorVisible = model.isErrorVisible();
                        }
                        // Moves the observer in slot 0 onto the field currently held by the model,
                        // or drops it when the field is null. Later set() calls on that field then
                        // reach onFieldChange as id 0.
                        updateRegistration(0, viewModelModelIsErrorVisible);


                        // A null field leaves the boxed value null. safeUnbox turns a null Boolean
                        // into false, so without a model the error message gets false for its
                        // visibility.
                        if (viewModelModelIsErrorVisible != null) {
                            // read viewModel.model.isErrorVisible.get()
                            viewModelModelIsErrorVisibleJavaLangObjectNull = viewModelModelIsErrorVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.isErrorVisible.get())
                        viewModelModelIsErrorVisibleJavaLangObjectBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsErrorVisibleJavaLangObjectNull);
                }

                // Colours are unboxed with safeUnbox, which turns null into 0. So 0 is the colour
                // passed to setBackgroundColor when there is no model or no value.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (model != null) {
                            // read viewModel.model.resendButtonBackgroundColor
                            viewModelModelResendButtonBackgroundColor = model.getResendButtonBackgroundColor();
                        }
                        updateRegistration(2, viewModelModelResendButtonBackgroundColor);


                        if (viewModelModelResendButtonBackgroundColor != null) {
                            // read viewModel.model.resendButtonBackgroundColor.get()
                            viewModelModelResendButtonBackgroundColorJavaLangObjectNull = viewModelModelResendButtonBackgroundColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.resendButtonBackgroundColor.get())
                        viewModelModelResendButtonBackgroundColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelResendButtonBackgroundColorJavaLangObjectNull);
                }
                // A missing enabled value unboxes to false, so btnResendSms is disabled until the
                // model supplies true.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (model != null) {
                            // read viewModel.model.isResendButtonEnabled
                            viewModelModelIsResendButtonEnabled = model.isResendButtonEnabled();
                        }
                        updateRegistration(1, viewModelModelIsResendButtonEnabled);


                        if (viewModelModelIsResendButtonEnabled != null) {
                            // read viewModel.model.isResendButtonEnabled.get()
                            viewModelModelIsResendButtonEnabledJavaLangObjectNull = viewModelModelIsResendButtonEnabled.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.isResendButtonEnabled.get())
                        viewModelModelIsResendButtonEnabledJavaLangObjectBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsResendButtonEnabledJavaLangObjectNull);
                }
                // Text fields are not unboxed. A null CharSequence is handed to setText unchanged.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (model != null) {
                            // read viewModel.model.titleText
                            viewModelModelTitleText = model.getTitleText();
                        }
                        updateRegistration(3, viewModelModelTitleText);


                        if (viewModelModelTitleText != null) {
                            // read viewModel.model.titleText.get()
                            viewModelModelTitleTextJavaLangObjectNull = viewModelModelTitleText.get();
                        }
                }
                // Same pattern as the title: slot 4 is re-registered and the String is passed to
                // setText as is, including null.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (model != null) {
                            // read viewModel.model.sendButtonText
                            viewModelModelSendButtonText = model.getSendButtonText();
                        }
                        updateRegistration(4, viewModelModelSendButtonText);


                        if (viewModelModelSendButtonText != null) {
                            // read viewModel.model.sendButtonText.get()
                            viewModelModelSendButtonTextJavaLangObjectNull = viewModelModelSendButtonText.get();
                        }
                }
                // Slot 5 follows the same pattern. Its String reaches tvOTPErrorMessage.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (model != null) {
                            // read viewModel.model.errorText
                            viewModelModelErrorText = model.getErrorText();
                        }
                        updateRegistration(5, viewModelModelErrorText);


                        if (viewModelModelErrorText != null) {
                            // read viewModel.model.errorText.get()
                            viewModelModelErrorTextJavaLangObjectNull = viewModelModelErrorText.get();
                        }
                }
                // Slot 6 follows the same pattern as the resend colour. A null value becomes 0
                // before it reaches vBackgroundBottom.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (model != null) {
                            // read viewModel.model.vBottomBackgroundColor
                            viewModelModelVBottomBackgroundColor = model.getVBottomBackgroundColor();
                        }
                        updateRegistration(6, viewModelModelVBottomBackgroundColor);


                        if (viewModelModelVBottomBackgroundColor != null) {
                            // read viewModel.model.vBottomBackgroundColor.get()
                            viewModelModelVBottomBackgroundColorJavaLangObjectNull = viewModelModelVBottomBackgroundColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.vBottomBackgroundColor.get())
                        viewModelModelVBottomBackgroundColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelVBottomBackgroundColorJavaLangObjectNull);
                }
                // Slot 7 follows the same pattern. A null value becomes colour int 0 for the code
                // field's text.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (model != null) {
                            // read viewModel.model.verificationCodeColor
                            viewModelModelVerificationCodeColor = model.getVerificationCodeColor();
                        }
                        updateRegistration(7, viewModelModelVerificationCodeColor);


                        if (viewModelModelVerificationCodeColor != null) {
                            // read viewModel.model.verificationCodeColor.get()
                            viewModelModelVerificationCodeColorJavaLangObjectNull = viewModelModelVerificationCodeColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.model.verificationCodeColor.get())
                        viewModelModelVerificationCodeColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelVerificationCodeColorJavaLangObjectNull);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // The write phase tests the same masks as the read phase, so a view is written only
            // when its field, the view model or the invalidate bit changed.
            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.btnResendSms, viewModelModelResendButtonBackgroundColorInt);
        }
        // Applies the unboxed enabled value, which is false when the model gives none.
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnResendSms.setEnabled(viewModelModelIsResendButtonEnabledJavaLangObjectBooleanFalse);
        }
        // Listeners are attached only when bit 0x200 is set, meaning the first pass after
        // construction or after invalidateAll. A new view model does not need them reattached,
        // because each callback reads mViewModel when its event fires.
        if ((dirtyFlags & 0x200L) != 0) {

            // Clicks on btnResendSms go to mCallback15, source id 4, which calls resendSmsClick.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnResendSms, mCallback15);
            // Attaches the inverse listener to the button's text. When its text changes, the new
            // text is written into sendButtonText, and the setText under 0x310 carries values the
            // other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnResendSms, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnResendSmsandroidTextAttrChanged);
            // Edits in the code field reach the view model twice. Each text change calls
            // onTextChanged (id 3), and each finished edit calls afterTextChanged with the
            // Editable (id 2).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback14, mCallback13, (androidx.databinding.InverseBindingListener)null);
            // Clicks on tvBack go to mCallback12, source id 1, which calls onBackClick.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, mCallback12);
            // The error and title views get inverse listeners in the same way as the button. Their
            // text changes are written into errorText and titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOTPErrorMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOTPErrorMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitleTop, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleTopandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Pushes sendButtonText into the button, which is the value its inverse listener
            // writes back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResendSms, viewModelModelSendButtonTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // setTextColor takes the unboxed int directly. With no model or value, that int is 0.
            this.edVerificationCode.setTextColor(viewModelModelVerificationCodeColorInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The unboxed flag decides whether the error message is shown. A missing value counts
            // as false.
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvOTPErrorMessage, viewModelModelIsErrorVisibleJavaLangObjectBooleanTrue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The error text is passed through even while the message is hidden, so it is already
            // current when the message is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOTPErrorMessage, viewModelModelErrorTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Sets the title from titleText, which may be a styled CharSequence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTop, viewModelModelTitleTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The bottom background takes the unboxed colour, which is 0 when the model gives
            // none.
            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.vBackgroundBottom, viewModelModelVBottomBackgroundColorInt);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the id each OnClickListener was built with: 1 for tvBack and 4 for
        // btnResendSms. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is dropped. The same null check guards the
                // resend click and both text callbacks.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resendSmsClick();
                }
                break;
            }
        }
    }
    /**
     * Only one AfterTextChanged callback exists (id 2), so sourceId is not checked. The Editable
     * from the code field is passed on as is.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    /**
     * The changed text and its start, before and count arguments are discarded. The view model is
     * told only that the text changed.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged();
        }
    }
    // Listener Stubs
    private androidx.databinding.InverseBindingListener btnResendSmsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the button's text changes. It reads the text as a String and stores it into
        // sendButtonText, but only if the view model, its model and the field are all non-null. A
        // null anywhere in that chain drops the value.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.sendButtonText.get()
            //         is viewModel.model.sendButtonText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnResendSms);
            // localize variables for thread safety
            // viewModelModel
            com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPModel viewModelModel = null;
            // viewModel
            com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel viewModel = mViewModel;
            // viewModel.model.sendButtonText != null
            boolean ViewModelModelSendButtonTextJavaLangObjectNull = false;
            // viewModel.model.sendButtonText
            androidx.databinding.ObservableField<java.lang.String> viewModelModelSendButtonText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModelSendButtonText = viewModelModel.getSendButtonText();

                    ViewModelModelSendButtonTextJavaLangObjectNull = (viewModelModelSendButtonText) != (null);
                    if (ViewModelModelSendButtonTextJavaLangObjectNull) {




                        // set() reports the change for slot 4, so flag 0x10 is marked and the next
                        // pass passes the same text back to the button.
                        viewModelModelSendButtonText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvOTPErrorMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the button listener, for tvOTPErrorMessage into errorText. Storing the
        // text marks flag 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.errorText.get()
            //         is viewModel.model.errorText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOTPErrorMessage);
            // localize variables for thread safety
            // viewModelModel
            com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPModel viewModelModel = null;
            // viewModel
            com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel viewModel = mViewModel;
            // viewModel.model.errorText != null
            boolean ViewModelModelErrorTextJavaLangObjectNull = false;
            // viewModel.model.errorText
            androidx.databinding.ObservableField<java.lang.String> viewModelModelErrorText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModelErrorText = viewModelModel.getErrorText();

                    ViewModelModelErrorTextJavaLangObjectNull = (viewModelModelErrorText) != (null);
                    if (ViewModelModelErrorTextJavaLangObjectNull) {




                        viewModelModelErrorText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvTitleTopandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain again, for tvTitleTop into titleText. The String from getTextString is stored
        // into a CharSequence field, so any styling the title had is not carried back. Storing the
        // text marks flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.titleText.get()
            //         is viewModel.model.titleText.set((java.lang.CharSequence) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitleTop);
            // localize variables for thread safety
            // viewModelModel
            com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPModel viewModelModel = null;
            // viewModel
            com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPViewModel viewModel = mViewModel;
            // viewModel.model.titleText != null
            boolean ViewModelModelTitleTextJavaLangObjectNull = false;
            // viewModel.model.titleText
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelTitleText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModelTitleText = viewModelModel.getTitleText();

                    ViewModelModelTitleTextJavaLangObjectNull = (viewModelModelTitleText) != (null);
                    if (ViewModelModelTitleTextJavaLangObjectNull) {




                        viewModelModelTitleText.set(((java.lang.CharSequence) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.isErrorVisible
        flag 1 (0x2L): viewModel.model.isResendButtonEnabled
        flag 2 (0x4L): viewModel.model.resendButtonBackgroundColor
        flag 3 (0x8L): viewModel.model.titleText
        flag 4 (0x10L): viewModel.model.sendButtonText
        flag 5 (0x20L): viewModel.model.errorText
        flag 6 (0x40L): viewModel.model.vBottomBackgroundColor
        flag 7 (0x80L): viewModel.model.verificationCodeColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
