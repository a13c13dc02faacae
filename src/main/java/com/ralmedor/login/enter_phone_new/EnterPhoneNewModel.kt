/*
 * Holds the observable state of a phone-number entry screen (colours, texts, visibility and
 * enabled flags), which data-binding layouts can observe and other code updates at runtime.
 */
package com.ralmedor.login.enter_phone_new

import androidx.databinding.ObservableField

/**
 * Every field starts as an empty ObservableField holding null, except the prefix, which starts at
 * "+44", and the maximum phone length, which starts at 15. A data-class copy shares these same
 * field objects rather than creating new ones.
 */
data class EnterPhoneNewModel(
    val rootBackgroundColor: ObservableField<Int> = ObservableField(),
    val backButtonTextColor: ObservableField<Int> = ObservableField(),
    val titleTextColor: ObservableField<Int> = ObservableField(),
    val prefixTextColor: ObservableField<Int> = ObservableField(),
    val phoneNumberTextColor: ObservableField<Int> = ObservableField(),
    val btnNextBackgroundColor: ObservableField<Int> = ObservableField(),
    val vBtnBackgroundColor: ObservableField<Int> = ObservableField(),
    val titleText: ObservableField<String> = ObservableField(),
    val phoneNumberText: ObservableField<String> = ObservableField(),
    val isPasteTTMNumberVisible: ObservableField<Boolean> = ObservableField(),
    val isErrorTextVisible: ObservableField<Boolean> = ObservableField(),
    val isBtnNextEnabled: ObservableField<Boolean> = ObservableField(),

    val phonePrefixText: ObservableField<String> = ObservableField("+44"),
    val maxLengthPhoneNumber: ObservableField<Int> = ObservableField(15),
)
