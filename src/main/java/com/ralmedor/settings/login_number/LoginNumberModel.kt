/*
 * Holds the title and main phone number as observable text fields for the login-number screen.
 */
package com.ralmedor.settings.login_number

import androidx.databinding.ObservableField

data class LoginNumberModel(
    val labelTitleLoginNumber: ObservableField<CharSequence> = ObservableField(),
    val mainPhoneNumber: ObservableField<CharSequence> = ObservableField()
)
