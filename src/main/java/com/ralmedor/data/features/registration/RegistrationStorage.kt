/*
 * Holds registration progress in SharedPreferences, with one delegated property per stored value.
 * Each property has a default that is returned until something is written: an empty registration
 * type, the country "uk", and false for every flag.
 */
package com.ralmedor.data.features.registration

import android.content.SharedPreferences

import com.ralmedor.common.SharedPreferencesDelegate

class RegistrationStorage(sharedPreferences: SharedPreferences) {

    var registrationType by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_REGISTRATION_TYPE,
        ""
    )

    /**
     * Until a country is set, every read returns "uk".
     */
    var country by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_COUNTRY,
        "uk"
    )

    var wasBankCreationConfirmed by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_WAS_BANK_CREATION_CONFIRMED,
        false
    )

    var wasDocsReviewConfirmedOrCanceled by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_WAS_DOCS_REVIEW_CONFIRMED_OR_CANCELED,
        false
    )

    var wasAddressAddedManually by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_WAS_ADDRESS_ADDED_MANUALLY,
        false
    )

    /**
     * Each key is prefixed with the class name. Renaming a key leaves values saved under the old
     * key unread, so existing data falls back to the defaults.
     */
    companion object {
        private const val KEY_REGISTRATION_TYPE = "RegistrationStorage.KEY_REGISTRATION_TYPE"
        private const val KEY_COUNTRY = "RegistrationStorage.KEY_COUNTRY"
        private const val KEY_WAS_BANK_CREATION_CONFIRMED = "RegistrationStorage.KEY_WAS_BANK_CREATION_CONFIRMED"
        private const val KEY_WAS_DOCS_REVIEW_CONFIRMED_OR_CANCELED = "RegistrationStorage.KEY_WAS_DOCS_REVIEW_CONFIRMED_OR_CANCELED"
        private const val KEY_WAS_ADDRESS_ADDED_MANUALLY = "RegistrationStorage.KEY_WAS_ADDRESS_ADDED_MANUALLY"
    }
}
