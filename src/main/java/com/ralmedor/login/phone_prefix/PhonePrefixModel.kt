/*
 * Observable Int fields for the background, cancel text and selected item colours, each starting
 * with no value.
 */
package com.ralmedor.login.phone_prefix

import androidx.databinding.ObservableField

data class PhonePrefixModel(
    val rootBackgroundColor: ObservableField<Int> = ObservableField(),
    val cancelTextColor: ObservableField<Int> = ObservableField(),
    val selectedItemColor: ObservableField<Int> = ObservableField()
)
