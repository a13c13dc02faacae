/*
 * Gives typed access to the values kept in RegistrationStorage. The registration type is written
 * as its enum constant name and read back through RegistrationType.parse. The country and the
 * three confirmation flags pass straight through to storage.
 */
package com.ralmedor.data.features.registration

import com.ralmedor.enums.RegistrationType

class RegistrationRepository(
    private val registrationStorage: RegistrationStorage
) {

    var registrationType: RegistrationType?
        get() = RegistrationType.parse(registrationStorage.registrationType)
        set(value) {
            // A null type is written as an empty string, the same value storage holds before
            // anything is saved.
            registrationStorage.registrationType = value?.name.orEmpty()
        }

    var countryCode: String
        get() = registrationStorage.country
        set(value) {
            registrationStorage.country = value
        }

    var wasBankCreationConfirmed: Boolean
        get() = registrationStorage.wasBankCreationConfirmed
        set(value) {
            registrationStorage.wasBankCreationConfirmed = value
        }

    var wasDocsReviewConfirmedOrCanceled: Boolean
        get() = registrationStorage.wasDocsReviewConfirmedOrCanceled
        set(value) {
            registrationStorage.wasDocsReviewConfirmedOrCanceled = value
        }

    var wasAddressAddedManually: Boolean
        get() = registrationStorage.wasAddressAddedManually
        set(value) {
            registrationStorage.wasAddressAddedManually = value
        }
}
