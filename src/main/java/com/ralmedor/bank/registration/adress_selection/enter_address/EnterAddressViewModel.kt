/*
 * Gives the enter-address screen the repository's registration type and records in the repository
 * that the address was entered by hand.
 */
package com.ralmedor.bank.registration.adress_selection.enter_address

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.RegistrationType

class EnterAddressViewModel(
    private val registrationRepository: RegistrationRepository
) : BaseViewModel() {
    /**
     * Read once when the view model is built, so later repository changes are not seen here.
     */
    val registrationType: RegistrationType? = registrationRepository.registrationType

    fun setWasAddressAddedManually() {
        registrationRepository.wasAddressAddedManually = true
    }
}
