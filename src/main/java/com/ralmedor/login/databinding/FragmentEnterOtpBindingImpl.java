/*
 * Binds the enter-OTP screen's views to an EnterOTPViewModel and its model, whose values are
 * ObservableFields. When a watched field changes, one bit is set in mDirtyFlags and a rebind is
 * requested. executeBindings then takes and clears those bits under the object's lock, re-reads
 * only the fields whose own bit, the view-model bit or the full-refresh bit is set, and writes the
 * results into text, colour, visibility and enabled state. In the other direction, click and
 * text-watcher callbacks reach view-model methods through the _internalCallback methods, and three
 * inverse listeners copy TextView text back into model fields.
 */
package com.ralmedor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;

/**
 * Implements the three callback Listener interfaces so that each callback object built in the
 * constructor calls back into this binding with its own source id; that id is how
 * _internalCallbackOnClick tells the three clickable views apart.
 */
public class FragmentEnterOtpBindingImpl extends FragmentEnterOtpBinding implements com.ralmedor.login.generated.callback.OnTextChanged.Listener, com.ralmedor.login.generated.callback.OnClickListener.Listener, com.ralmedor.login.generated.callback.AfterTextChanged.Listener {

    /**
     * Null because this layout hands mapBindings no included layouts, so no child bindings are
     * created and none need checking in hasPendingBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression; mapBindings places each in the slot
     * given here, after the ten tagged slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topRelativeView lands in bindings[10], which the private constructor passes sixth to the
        // superclass.
        sViewsWithIds.put(R.id.topRelativeView, 10);
        // bottomRelativeView lands in bindings[11], the highest slot of the 12-slot array, and is
        // passed first to the superclass.
        sViewsWithIds.put(R.id.bottomRelativeView, 11);
    }
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback50;
    /**
     * mCallback48, like the text callback mCallback50 declared above it with source id 4, is a
     * final field assigned once in the constructor; mCallback48 carries source id 5, so a click on
     * btnResendSms ends in viewModel.resendSmsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Source id 1: attached to tvBack, and a click on it ends in viewModel.onBackClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 2: attached to tvCantReceiveCode, and a click on it ends in
     * viewModel.onCantReceiveCodeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 3: after-text callback on edVerificationCode; it forwards the view's Editable to
     * viewModel.afterTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnResendSmsTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed on btnResendSms sees that button's text change, and
        // copies the new text into the model's sendButtonText. If the view model, its model or the
        // field is null at that moment, the text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getModel.getSendButtonText()
            //         is viewModel.getModel().getSendButtonText().set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelModelSendButtonText = null;
            // viewModel.getModel()
            com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPModel viewModelModel = null;
            // viewModel
            com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelModel != null
            boolean viewModelModelJavaLangObjectNull = false;
            // btnResendSms.getText()
            java.lang.String btnResendSmsGetText = null;



            // The view text is read first, before any null check, so it is fetched even when there
            // is nowhere to store it.
            btnResendSmsGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnResendSms);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // mViewModel was copied to a local above, so a setViewModel on another thread cannot
            // turn it null between this check and the getModel call.
            if (viewModelJavaLangObjectNull) {


                // viewModel.getModel()
                viewModelModel = viewModel.getModel();
                // viewModelModel != null
                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {


                    // viewModel.getModel().getSendButtonText()
                    viewModelModelSendButtonText = viewModelModel.getSendButtonText();

                    // Setting the field notifies its observers, which reach onFieldChange slot 5
                    // and set bit 0x20; the resulting pass calls setText with the same text, and
                    // TextViewBindingAdapter.setText leaves a view alone when its contents are
                    // unchanged, so the round trip stops there.
                    if (viewModelModelSendButtonText != null) {
                        // viewModel.getModel().getSendButtonText().set(java.lang.String)
                        viewModelModelSendButtonText.set(((java.lang.String) (btnResendSmsGetText)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvOTPErrorMessageTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the send-button listener, for tvOTPErrorMessage: a text change on that
        // view is written into the model's errorText, which is observed in slot 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.getModel.getErrorText()
            //         is viewModel.getModel().getErrorText().set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelModelErrorText = null;
            // viewModel.getModel()
            com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPModel viewModelModel = null;
            // viewModel
            com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelModel != null
            boolean viewModelModelJavaLangObjectNull = false;
            // tvOTPErrorMessage.getText()
            java.lang.String tvOTPErrorMessageGetText = null;



            // Taken as a String even though it is read from a TextView, because errorText holds
            // Strings.
            tvOTPErrorMessageGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOTPErrorMessage);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model drops the value silently.
            if (viewModelJavaLangObjectNull) {


                // viewModel.getModel()
                viewModelModel = viewModel.getModel();
                // viewModelModel != null
                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {


                    // viewModel.getModel().getErrorText()
                    viewModelModelErrorText = viewModelModel.getErrorText();

                    // A null errorText field means the view text has nowhere to go and is
                    // discarded.
                    if (viewModelModelErrorText != null) {
                        // viewModel.getModel().getErrorText().set(java.lang.String)
                        viewModelModelErrorText.set(((java.lang.String) (tvOTPErrorMessageGetText)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvTitleTopTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvTitleTop's text into the model's titleText, observed in slot 13. That field
        // holds CharSequence, so the String from getTextString is stored as a CharSequence.
        @Override
        public void onChange() {
            // Inverse of viewModel.getModel.getTitleText()
            //         is viewModel.getModel().getTitleText().set((java.lang.CharSequence) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelTitleText = null;
            // viewModel.getModel()
            com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPModel viewModelModel = null;
            // viewModel
            com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // tvTitleTop.getText()
            java.lang.String tvTitleTopGetText = null;
            // viewModelModel != null
            boolean viewModelModelJavaLangObjectNull = false;



            // Read before the null checks, as in the other two inverse listeners.
            tvTitleTopGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitleTop);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or model leaves titleText untouched.
            if (viewModelJavaLangObjectNull) {


                // viewModel.getModel()
                viewModelModel = viewModel.getModel();
                // viewModelModel != null
                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {


                    // viewModel.getModel().getTitleText()
                    viewModelModelTitleText = viewModelModel.getTitleText();

                    // Storing here sets bit 0x2000 through onFieldChange; the rebind that follows
                    // re-applies the same text to tvTitleTop.
                    if (viewModelModelTitleText != null) {
                        // viewModel.getModel().getTitleText().set(java.lang.CharSequence)
                        viewModelModelTitleText.set(((java.lang.CharSequence) (tvTitleTopGetText)));
                    }
                }
            }
        }
    };
    /**
     * mapBindings walks the inflated root and fills an array of 12 slots: the ten tagged views in
     * slots 0 to 9 and the two id-only views from sViewsWithIds in slots 10 and 11.
     */
    public FragmentEnterOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must cover the highest slot used, bindings[11]; a smaller size would leave no room
        // for bottomRelativeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEnterOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots this binding may register, matching localFieldId 0
        // to 14 in onFieldChange and the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the tag each of the ten bound views carried so that mapBindings could find it;
        // these ten are exactly the views executeBindings writes to.
        this.btnResendSms.setTag(null);
        this.edVerificationCode.setTag(null);
        this.ivUkraineFlag.setTag(null);
        this.motionContainer.setTag(null);
        this.tvBack.setTag(null);
        this.tvCantReceiveCode.setTag(null);
        this.tvOTPErrorMessage.setTag(null);
        this.tvTitleTop.setTag(null);
        this.tvUkraineHint.setTag(null);
        this.vBackgroundBottom.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback50 = new com.ralmedor.login.generated.callback.OnTextChanged(this, 4);
        // The callbacks must exist before the first pass, because the full-refresh branch of
        // executeBindings hands them to the views; as final fields they are assigned once here and
        // reused for the life of the binding.
        mCallback48 = new com.ralmedor.login.generated.callback.OnClickListener(this, 5);
        mCallback49 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        mCallback47 = new com.ralmedor.login.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.ralmedor.login.generated.callback.AfterTextChanged(this, 3);
        // Called last, once every view and callback is in place, so the first pass finds nothing
        // missing.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set; the constructor's call to this method then narrows it
     * to bit 16 (0x10000).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, yet loses nothing: every mask in
                // executeBindings contains 0x10000, so this one bit selects every read and every
                // write, including the listener setup that needs bit 16.
                mDirtyFlags = 0x10000L;
        }
        // Asks the base class to schedule executeBindings; no binding work happens in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with no included layouts, this binding's own flags
            // are the only ones to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the variable by its BR id; only the viewModel variable is known to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id with an object of another type fails with a ClassCastException at the cast
        // below.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel) variable);
        }
        else {
            // For any other id nothing is stored, and false tells the caller the variable does not
            // belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel ViewModel) {
        // The new value, possibly null, is picked up by the next pass; until then the views keep
        // showing the old model's values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every read mask (all have the form 0x18000 | own bit), so
            // replacing the view model refreshes all fifteen properties and re-registers each
            // observable against the new model.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding's own properties that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies the new view model.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot under which executeBindings registered a field with
     * updateRegistration. Example: errorText was registered in slot 6, so its change comes here as
     * 6, goes to onChangeViewModelModelErrorText and sets bit 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 14 each map to exactly one handler and one dirty bit, bit n for slot n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelIsCantReceiveCodeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelModelVisibleViews((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelModelIsErrorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelModelBackButtonColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelModelResendButtonBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelModelSendButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelModelVerificationCodeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelModelRootBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelModelUkraineHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelModelTitleTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelModelVerificationCodeText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeViewModelModelIsResendButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelModelTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 14 :
                return onChangeViewModelModelVBottomBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot returns false, so no bit is set and no rebind follows.
        return false;
    }
    /**
     * Each slot handler reacts only to BR._all, the id ObservableField reports when its value is
     * set; any other field id returns false and leaves the flags as they are. Returning true tells
     * the caller a rebind is needed.
     */
    private boolean onChangeViewModelModelIsCantReceiveCodeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsCantReceiveCodeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of three views at once: edVerificationCode, tvBack and
     * tvTitleTop.
     */
    private boolean onChangeViewModelModelVisibleViews(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelVisibleViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only tvOTPErrorMessage's visibility; its text sits on separate bit 0x40.
     */
    private boolean onChangeViewModelModelIsErrorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelBackButtonColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelBackButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelResendButtonBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelResendButtonBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives btnResendSms's text, which is also the bit the button's inverse listener
     * ends up setting.
     */
    private boolean onChangeViewModelModelSendButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelSendButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelVerificationCodeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelVerificationCodeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelRootBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelRootBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives three writes: the visibility of ivUkraineFlag and tvUkraineHint and the
     * text of tvUkraineHint.
     */
    private boolean onChangeViewModelModelUkraineHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelUkraineHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelTitleTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelVerificationCodeText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelVerificationCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives btnResendSms.setEnabled; its read and write mask is 0x19000.
     */
    private boolean onChangeViewModelModelIsResendButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelModelIsResendButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives tvTitleTop's text; its mask is 0x1a000.
     */
    private boolean onChangeViewModelModelTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives vBackgroundBottom's background colour, under mask 0x1c000.
     */
    private boolean onChangeViewModelModelVBottomBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelVBottomBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads each selected model value and re-registers its
     * observable, then it writes the collected values into the views. Both phases test the same
     * masks, so a view is touched only when the value it shows was just recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field that changes while this pass runs sets
        // a fresh bit for the next pass instead of having that bit wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model, its model or a field is null, the value keeps its default here:
        // null text, 0 for ints and colours, false for booleans. That default is still written to
        // the views.
        java.lang.String viewModelModelErrorTextGet = null;
        int ViewModelModelResendButtonBackgroundColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelErrorText = null;
        int viewModelModelVisibleViewsGet = 0;
        int viewModelModelRootBackgroundColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsCantReceiveCodeVisible = null;
        java.lang.String viewModelModelSendButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelRootBackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelTitleTextColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsErrorVisible = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelResendButtonBackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelSendButtonText = null;
        com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPModel viewModelModel = null;
        java.lang.CharSequence viewModelModelTitleTextGet = null;
        int ViewModelModelBackButtonColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelUkraineHintText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelVBottomBackgroundColor = null;
        java.lang.CharSequence viewModelModelVerificationCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelModelVerificationCodeText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelVerificationCodeColor = null;
        int viewModelModelVerificationCodeColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelVisibleViews = null;
        boolean ViewModelModelIsResendButtonEnabledGet = false;
        int viewModelModelTitleTextColorGet1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModelBackButtonColor = null;
        int viewModelModelVBottomBackgroundColorGet = 0;
        boolean ViewModelModelIsErrorVisible1 = false;
        boolean ModelUkraineHintIsEmpty = false;
        boolean ModelUkraineHintIsEmpty1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelModelIsResendButtonEnabled = null;
        boolean ViewModelModelIsCantReceiveCodeVisible1 = false;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel viewModel = mViewModel;
        java.lang.String viewModelModelUkraineHintTextGet = null;
        java.lang.String ModelUkraineHintText = null;

        // 0x1ffff covers bits 0 to 16, so the read phase is skipped only when nothing is dirty.
        if (((dirtyFlags & 0x1ffffL) != 0)) {


            // With a null view model, viewModelModel stays null, every block below registers null
            // and every value falls back to its default.
            if (viewModel != null) {
                // read viewModel.getModel()
                viewModelModel = viewModel.getModel();
            }

            // 0x18001 is bit 0 plus bits 15 and 16. Example: after setViewModel alone the flags
            // are 0x8000, and 0x8000 & 0x18001 is non-zero, so this block runs. After only
            // errorText changes the flags are 0x40, and 0x40 & 0x18001 is 0, so it is skipped.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().isCantReceiveCodeVisible()
                        viewModelModelIsCantReceiveCodeVisible = viewModelModel.isCantReceiveCodeVisible();
                    }
                    // Observes the current field object in slot 0 and replaces whatever was
                    // observed there before. With null it stops observing, so a field of a
                    // discarded model no longer triggers rebinds. It runs even when the model is
                    // null for exactly that reason.
                    updateRegistration(0, viewModelModelIsCantReceiveCodeVisible);


                    // safeUnbox turns a null Boolean into false, so tvCantReceiveCode is hidden
                    // when the field holds no value.
                    if (viewModelModelIsCantReceiveCodeVisible != null) {
                        // read viewModel.getModel().isCantReceiveCodeVisible().get()
                        ViewModelModelIsCantReceiveCodeVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsCantReceiveCodeVisible.get());
                    }
            }
            // visibleViews holds a raw visibility value that is later passed unchanged to
            // setVisibility.
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getVisibleViews()
                        viewModelModelVisibleViews = viewModelModel.getVisibleViews();
                    }
                    updateRegistration(1, viewModelModelVisibleViews);


                    // A null Integer unboxes to 0, which equals View.VISIBLE, so a missing value
                    // shows the three views.
                    if (viewModelModelVisibleViews != null) {
                        // read viewModel.getModel().getVisibleViews().get()
                        viewModelModelVisibleViewsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelVisibleViews.get());
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().isErrorVisible()
                        viewModelModelIsErrorVisible = viewModelModel.isErrorVisible();
                    }
                    updateRegistration(2, viewModelModelIsErrorVisible);


                    if (viewModelModelIsErrorVisible != null) {
                        // read viewModel.getModel().isErrorVisible().get()
                        ViewModelModelIsErrorVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsErrorVisible.get());
                    }
            }
            // backButtonColor becomes tvBack's text colour; a null value gives 0, which as an ARGB
            // colour is fully transparent.
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getBackButtonColor()
                        viewModelModelBackButtonColor = viewModelModel.getBackButtonColor();
                    }
                    updateRegistration(3, viewModelModelBackButtonColor);


                    if (viewModelModelBackButtonColor != null) {
                        // read viewModel.getModel().getBackButtonColor().get()
                        ViewModelModelBackButtonColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelBackButtonColor.get());
                    }
            }
            // This Integer is handed to the setBackgroundColor adapter for btnResendSms.
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getResendButtonBackgroundColor()
                        viewModelModelResendButtonBackgroundColor = viewModelModel.getResendButtonBackgroundColor();
                    }
                    updateRegistration(4, viewModelModelResendButtonBackgroundColor);


                    if (viewModelModelResendButtonBackgroundColor != null) {
                        // read viewModel.getModel().getResendButtonBackgroundColor().get()
                        ViewModelModelResendButtonBackgroundColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelResendButtonBackgroundColor.get());
                    }
            }
            // A String needs no unboxing; a null field or value leaves the button text null.
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getSendButtonText()
                        viewModelModelSendButtonText = viewModelModel.getSendButtonText();
                    }
                    updateRegistration(5, viewModelModelSendButtonText);


                    if (viewModelModelSendButtonText != null) {
                        // read viewModel.getModel().getSendButtonText().get()
                        viewModelModelSendButtonTextGet = viewModelModelSendButtonText.get();
                    }
            }
            // errorText is read here and also written by the tvOTPErrorMessage inverse listener,
            // so both sides meet in slot 6.
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getErrorText()
                        viewModelModelErrorText = viewModelModel.getErrorText();
                    }
                    updateRegistration(6, viewModelModelErrorText);


                    if (viewModelModelErrorText != null) {
                        // read viewModel.getModel().getErrorText().get()
                        viewModelModelErrorTextGet = viewModelModelErrorText.get();
                    }
            }
            // verificationCodeColor becomes edVerificationCode's text colour, defaulting to 0 when
            // absent.
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getVerificationCodeColor()
                        viewModelModelVerificationCodeColor = viewModelModel.getVerificationCodeColor();
                    }
                    updateRegistration(7, viewModelModelVerificationCodeColor);


                    if (viewModelModelVerificationCodeColor != null) {
                        // read viewModel.getModel().getVerificationCodeColor().get()
                        viewModelModelVerificationCodeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelVerificationCodeColor.get());
                    }
            }
            // rootBackgroundColor is applied to motionContainer, the view in bindings[0].
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getRootBackgroundColor()
                        viewModelModelRootBackgroundColor = viewModelModel.getRootBackgroundColor();
                    }
                    updateRegistration(8, viewModelModelRootBackgroundColor);


                    if (viewModelModelRootBackgroundColor != null) {
                        // read viewModel.getModel().getRootBackgroundColor().get()
                        viewModelModelRootBackgroundColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelRootBackgroundColor.get());
                    }
            }
            // Derives one flag, shared by two views, from the hint text.
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getUkraineHintText()
                        viewModelModelUkraineHintText = viewModelModel.getUkraineHintText();
                    }
                    updateRegistration(9, viewModelModelUkraineHintText);


                    if (viewModelModelUkraineHintText != null) {
                        // read viewModel.getModel().getUkraineHintText().get()
                        viewModelModelUkraineHintTextGet = viewModelModelUkraineHintText.get();
                    }


                    // The local alias lets the null check and isEmpty below work on one reference.
                    ModelUkraineHintText = viewModelModelUkraineHintTextGet;


                    // Only a non-null empty string makes the flag false. Example: "" gives isEmpty
                    // true and a flag of false, so both views are hidden; "abc" gives a flag of
                    // true; null skips isEmpty, leaves it false and so also gives true.
                    if (ModelUkraineHintText != null) {
                        // read viewModel.getModel().getUkraineHintText().isEmpty()
                        ModelUkraineHintIsEmpty = ModelUkraineHintText.isEmpty();
                    }


                    // read !(viewModel.getModel().getUkraineHintText().isEmpty())
                    ModelUkraineHintIsEmpty1 = !(ModelUkraineHintIsEmpty);
            }
            // titleTextColor becomes tvTitleTop's text colour.
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getTitleTextColor()
                        viewModelModelTitleTextColor = viewModelModel.getTitleTextColor();
                    }
                    updateRegistration(10, viewModelModelTitleTextColor);


                    if (viewModelModelTitleTextColor != null) {
                        // read viewModel.getModel().getTitleTextColor().get()
                        viewModelModelTitleTextColorGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelTitleTextColor.get());
                    }
            }
            // verificationCodeText flows only from model to view: edVerificationCode has no
            // inverse listener, so typing reaches the view model through the text callbacks, not
            // through this field.
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getVerificationCodeText()
                        viewModelModelVerificationCodeText = viewModelModel.getVerificationCodeText();
                    }
                    updateRegistration(11, viewModelModelVerificationCodeText);


                    if (viewModelModelVerificationCodeText != null) {
                        // read viewModel.getModel().getVerificationCodeText().get()
                        viewModelModelVerificationCodeTextGet = viewModelModelVerificationCodeText.get();
                    }
            }
            // 0x19000 is bit 12 plus bits 15 and 16.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().isResendButtonEnabled()
                        viewModelModelIsResendButtonEnabled = viewModelModel.isResendButtonEnabled();
                    }
                    updateRegistration(12, viewModelModelIsResendButtonEnabled);


                    if (viewModelModelIsResendButtonEnabled != null) {
                        // read viewModel.getModel().isResendButtonEnabled().get()
                        ViewModelModelIsResendButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelIsResendButtonEnabled.get());
                    }
            }
            // 0x1a000 is bit 13 plus bits 15 and 16.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getTitleText()
                        viewModelModelTitleText = viewModelModel.getTitleText();
                    }
                    updateRegistration(13, viewModelModelTitleText);


                    if (viewModelModelTitleText != null) {
                        // read viewModel.getModel().getTitleText().get()
                        viewModelModelTitleTextGet = viewModelModelTitleText.get();
                    }
            }
            // 0x1c000 is bit 14 plus bits 15 and 16; this is the last of the fifteen read blocks.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.getModel().getVBottomBackgroundColor()
                        viewModelModelVBottomBackgroundColor = viewModelModel.getVBottomBackgroundColor();
                    }
                    updateRegistration(14, viewModelModelVBottomBackgroundColor);


                    if (viewModelModelVBottomBackgroundColor != null) {
                        // read viewModel.getModel().getVBottomBackgroundColor().get()
                        viewModelModelVBottomBackgroundColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelVBottomBackgroundColor.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18010L) != 0) {
            // The write phase starts here; each view write reuses the mask of the read that fed
            // it, so a value is never written without first being read in the same pass.
            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.btnResendSms, ViewModelModelResendButtonBackgroundColorGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // false, the default for a null field or value, disables the resend button.
            this.btnResendSms.setEnabled(ViewModelModelIsResendButtonEnabledGet);
        }
        // Runs only when bit 16 is set, as on the pass that the constructor's invalidateAll
        // starts; setViewModel alone does not reattach anything. It does not need to, because
        // every callback reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x10000L) != 0) {
            // Click on the resend button reaches _internalCallbackOnClick with source id 5.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnResendSms, mCallback48);
            // On btnResendSms only the inverse listener is set; the user-facing text callbacks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnResendSms, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnResendSmsTextAttrChanged);
            // The code field gets the change and after-change callbacks but no inverse listener,
            // so its text is not written back into verificationCodeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback50, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback51, (androidx.databinding.InverseBindingListener)null);
            // tvBack clicks arrive with source id 1.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, mCallback49);
            // tvCantReceiveCode clicks arrive with source id 2.
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvCantReceiveCode, mCallback47);
            // Lets text set on tvOTPErrorMessage flow back into errorText through the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOTPErrorMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOTPErrorMessageTextAttrChanged);
            // Same for tvTitleTop and titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitleTop, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleTopTextAttrChanged);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // On a full refresh the watcher was attached just above, so text set here that differs
            // from the button's current text fires btnResendSmsTextAttrChanged, which writes it
            // back into sendButtonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResendSms, viewModelModelSendButtonTextGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The text callbacks were attached earlier in a full-refresh pass, so a model-driven
            // change of this text can also reach viewModel.onTextChanged and afterTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edVerificationCode, viewModelModelVerificationCodeTextGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // Applies the code colour whether or not the code text changed in this pass.
            this.edVerificationCode.setTextColor(viewModelModelVerificationCodeColorGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // One value sets the visibility of all three views, so they always show or hide
            // together.
            this.edVerificationCode.setVisibility(viewModelModelVisibleViewsGet);
            this.tvBack.setVisibility(viewModelModelVisibleViewsGet);
            this.tvTitleTop.setVisibility(viewModelModelVisibleViewsGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // The flag and the hint share the derived flag from the hint block; see the worked
            // cases there.
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.ivUkraineFlag, ModelUkraineHintIsEmpty1);
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvUkraineHint, ModelUkraineHintIsEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUkraineHint, viewModelModelUkraineHintTextGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Applied through the same setBackgroundColor adapter that colours btnResendSms and
            // vBackgroundBottom.
            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.motionContainer, viewModelModelRootBackgroundColorGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Back-button colour from bit 0x8.
            this.tvBack.setTextColor(ViewModelModelBackButtonColorGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Visibility from the unboxed Boolean, false when absent.
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvCantReceiveCode, ViewModelModelIsCantReceiveCodeVisible1);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Error visibility sits on its own bit, apart from the error text, so either can
            // change without the other being rewritten.
            com.ralmedor.base.base.BindingAdaptersKt.setIsViewVisible(this.tvOTPErrorMessage, ViewModelModelIsErrorVisible1);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // A changed text here can fire this view's inverse listener, which writes the text
            // back into errorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOTPErrorMessage, viewModelModelErrorTextGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Title text is a CharSequence, passed through to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTop, viewModelModelTitleTextGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Title colour from bit 0x400.
            this.tvTitleTop.setTextColor(viewModelModelTitleTextColorGet1);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Last write of the pass, under mask 0x1c000.
            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.vBackgroundBottom, viewModelModelVBottomBackgroundColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one OnTextChanged source exists, id 4 on edVerificationCode, so sourceId and the
        // text arguments are not needed; a null view model drops the event.
        if (viewModelJavaLangObjectNull) {


            // The view model gets no arguments here; the changed text only reaches it through
            // afterTextChanged.
            viewModel.onTextChanged();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only click sources 1, 2 and 5 exist; ids 3 and 4 belong to the text callbacks and never
        // arrive here, and any other id does nothing.
        switch(sourceId) {
            case 1:
            {
                // localize variables for thread safety
                // viewModel
                com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {


                    // Reached from tvBack.
                    viewModel.onBackClick();
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // viewModel
                com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from tvCantReceiveCode.
                    viewModel.onCantReceiveCodeClick();
                }
                break;
            }
            case 5:
            {
                // localize variables for thread safety
                // viewModel
                com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from btnResendSms.
                    viewModel.resendSmsClick();
                }
                break;
            }
        }
    }
    /**
     * Fired by the after-change callback on edVerificationCode, source id 3, which is the only
     * source of this kind.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the edit is still shown in the field but not reported.
        if (viewModelJavaLangObjectNull) {


            // Passes the Editable the watcher received, which is the field's text buffer.
            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.isCantReceiveCodeVisible
        flag 1 (0x2L): viewModel.model.visibleViews
        flag 2 (0x4L): viewModel.model.isErrorVisible
        flag 3 (0x8L): viewModel.model.backButtonColor
        flag 4 (0x10L): viewModel.model.resendButtonBackgroundColor
        flag 5 (0x20L): viewModel.model.sendButtonText
        flag 6 (0x40L): viewModel.model.errorText
        flag 7 (0x80L): viewModel.model.verificationCodeColor
        flag 8 (0x100L): viewModel.model.rootBackgroundColor
        flag 9 (0x200L): viewModel.model.ukraineHintText
        flag 10 (0x400L): viewModel.model.titleTextColor
        flag 11 (0x800L): viewModel.model.verificationCodeText
        flag 12 (0x1000L): viewModel.model.isResendButtonEnabled
        flag 13 (0x2000L): viewModel.model.titleText
        flag 14 (0x4000L): viewModel.model.vBottomBackgroundColor
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
    //end
}
