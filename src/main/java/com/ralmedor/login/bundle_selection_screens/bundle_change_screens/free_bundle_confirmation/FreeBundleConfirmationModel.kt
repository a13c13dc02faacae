/*
 * Holds data-binding state for the confirmation layout as observable fields. Every field starts
 * with no value until something sets it, and the bound views update when a field changes.
 */
package com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation

import androidx.databinding.ObservableField

data class FreeBundleConfirmationModel(
    val isBackVisible: ObservableField<Boolean> = ObservableField(),
    val isLogoVisible: ObservableField<Boolean> = ObservableField(),
    val isCancelVisible: ObservableField<Boolean> = ObservableField(),
    val priceText: ObservableField<String> = ObservableField(),
    val trafficText: ObservableField<String> = ObservableField(),
    val btnText: ObservableField<String> = ObservableField()
)
