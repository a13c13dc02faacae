/*
 * Exposes the registration type read once from the repository at construction, and stores a chosen
 * country code back into that shared repository.
 */
package com.ralmedor.bank.registration.enter_personal_details

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.RegistrationType

class EnterPersonalDetailsViewModel(
    private val registrationRepository: RegistrationRepository
) : BaseViewModel() {

    val registrationType: RegistrationType? = registrationRepository.registrationType

    fun selectCountry(countryCode: String) {
        registrationRepository.countryCode = countryCode
    }

}
