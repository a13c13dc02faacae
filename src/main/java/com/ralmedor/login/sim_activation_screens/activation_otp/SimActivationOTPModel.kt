/*
 * Holds observable fields for data binding on the code entry screen. The error and resend-button
 * flags start as false. The text and colour fields hold null until something assigns them.
 */
package com.ralmedor.login.sim_activation_screens.activation_otp

import androidx.databinding.ObservableField

data class SimActivationOTPModel(
    val isErrorVisible: ObservableField<Boolean> = ObservableField(false),
    val isResendButtonEnabled: ObservableField<Boolean> = ObservableField(false),

    val errorText: ObservableField<String> = ObservableField(),
    val sendButtonText: ObservableField<String> = ObservableField(),
    val titleText: ObservableField<CharSequence> = ObservableField(),

    val verificationCodeColor: ObservableField<Int> = ObservableField(),
    val resendButtonBackgroundColor: ObservableField<Int> = ObservableField(),
    val vBottomBackgroundColor: ObservableField<Int> = ObservableField()
)
