/*
 * Gives the verification screen the registration type and passes navigation state through to
 * NavigationRepository.
 */
package com.ralmedor.bank.email_verification.successful_verification

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RegistrationType

class SuccessfulVerificationViewModel(
    private val navigationRepository: NavigationRepository,
    registrationRepository: RegistrationRepository
) : BaseViewModel() {

    /**
     * This value is read once, when the view model is built, so later changes in the repository
     * are not seen here, and it may be null.
     */
    val registrationType: RegistrationType? = registrationRepository.registrationType

    fun setTagInNavigationRepository(tag: String) {
        navigationRepository.setTagActiveFragment(tag)
    }

    /**
     * The property has no backing field, so every read and write goes straight to the repository's
     * shared state.
     */
    var navigationFlow: NavigationFlowEntry
        get() = navigationRepository.getNavigationFlowEntry()
        set(navigationFlowEntry) = navigationRepository.setNavigationFlowEntry(navigationFlowEntry)
}
