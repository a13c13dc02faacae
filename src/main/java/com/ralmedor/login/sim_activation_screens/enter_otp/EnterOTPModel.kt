/*
 * Groups the bindable state for the OTP entry screen as androidx ObservableField holders, so a
 * data-binding layer that observes them is notified whenever a value is set; the class only
 * declares these holders and their starting values and never changes them itself.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import androidx.databinding.ObservableField

/**
 * Each instance creates its own holders. The three Boolean flags start false, and every other
 * field starts null until something calls set, so bound views must cope with null. The properties
 * are val, so the holders stay fixed and only their contents change.
 */
data class EnterOTPModel(
    val isErrorVisible: ObservableField<Boolean> = ObservableField(false),
    val isResendButtonEnabled: ObservableField<Boolean> = ObservableField(false),
    val errorText: ObservableField<String> = ObservableField(),
    val sendButtonText: ObservableField<String> = ObservableField(),
    val titleText: ObservableField<CharSequence> = ObservableField(),
    val ukraineHintText: ObservableField<String> = ObservableField(),
    val verificationCodeText: ObservableField<CharSequence> = ObservableField(),
    val verificationCodeColor: ObservableField<Int> = ObservableField(),
    val resendButtonBackgroundColor: ObservableField<Int> = ObservableField(),
    val vBottomBackgroundColor: ObservableField<Int> = ObservableField(),
    val backButtonColor: ObservableField<Int> = ObservableField(),
    val titleTextColor: ObservableField<Int> = ObservableField(),
    val rootBackgroundColor: ObservableField<Int> = ObservableField(),
    val visibleViews: ObservableField<Int> = ObservableField(),
    val isCantReceiveCodeVisible: ObservableField<Boolean> = ObservableField(false)
)
