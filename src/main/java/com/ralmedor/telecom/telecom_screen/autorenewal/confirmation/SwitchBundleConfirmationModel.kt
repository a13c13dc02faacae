package com.ralmedor.telecom.telecom_screen.autorenewal.confirmation

import androidx.databinding.ObservableField

/**
 * *************************************************************************
 *
 * Classname:  SwitchBundleConfirmationModel
 *
 * Package: com.ralmedor.telecom.telecom_screen.autorenewal.confirmation
 *
 * Description: Represents the data used in switch bundle confirmation.
 *
 * *************************************************************************
 */
data class SwitchBundleConfirmationModel(
        val priceText: ObservableField<CharSequence?> = ObservableField(),
        val trafficText: ObservableField<CharSequence?> = ObservableField(),
        val noteText: ObservableField<CharSequence?> = ObservableField()
) {
  /**
   * @return true if all the strings are null
   */
  fun isEmpty(): Boolean = priceText.get() == null
                           && trafficText.get() == null
                           && noteText.get() == null
}
