/*
 * Holds observable visibility flags and display text for the personal-settings entries, so
 * data-binding views update when a value is set. Each default is a new holder that starts as false
 * or null.
 */
package com.ralmedor.settings.personal_settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Every property is a val holding a mutable observable, so values change through set() on the
 * holder rather than by copying the model. Verify-identity has a visibility flag but no matching
 * text field.
 */
data class PersonalSettingsModel(
    val isFullNameVisible: ObservableBoolean = ObservableBoolean(),
    val isDateOfBirthVisible: ObservableBoolean = ObservableBoolean(),
    val isDeliveryAddressVisible: ObservableBoolean = ObservableBoolean(),
    val isBillingAddressVisible: ObservableBoolean = ObservableBoolean(),
    val isLoginNumberVisible: ObservableBoolean = ObservableBoolean(),
    val isVerifyIdentityVisible: ObservableBoolean = ObservableBoolean(),
    val isEmailVisible: ObservableBoolean = ObservableBoolean(),

    val fullNameText: ObservableField<CharSequence> = ObservableField(),
    val dateOfBirthText: ObservableField<CharSequence> = ObservableField(),
    val deliveryAddressText: ObservableField<CharSequence> = ObservableField(),
    val billingAddressText: ObservableField<CharSequence> = ObservableField(),
    val loginNumberText: ObservableField<CharSequence> = ObservableField(),
    val emailText: ObservableField<CharSequence> = ObservableField()
)
