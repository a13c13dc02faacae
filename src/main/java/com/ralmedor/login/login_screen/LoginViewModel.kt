/*
 * Handles the login screen's four entry choices. Each one records a registration type, possibly
 * null, on RegistrationRepository and then navigates. Login, only-card and only-SIM go to phone
 * entry, and best deal goes to its onboarding screen.
 */
package com.ralmedor.login.login_screen

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.RegistrationType

class LoginViewModel(
    private val registrationRepository: RegistrationRepository,
) : BaseViewModel() {

    fun onLoginClicked() {
        // Clears any type left over from an earlier choice, so plain login carries none.
        registrationRepository.registrationType = null
        appRouter.navigateTo(screenList.authScreens.enterPhone())
    }

    fun onBestDealClicked() {
        registrationRepository.registrationType = RegistrationType.CARD_AND_SIM
        appRouter.navigateTo(screenList.authScreens.bestDealOnboarding())
    }

    fun onOnlyCardClicked() {
        registrationRepository.registrationType = RegistrationType.ONLY_CARD
        // Only this path marks the documents review as confirmed or canceled.
        registrationRepository.wasDocsReviewConfirmedOrCanceled = true
        appRouter.navigateTo(screenList.authScreens.enterPhone())
    }

    fun onOnlySimClicked() {
        registrationRepository.registrationType = RegistrationType.ONLY_SIM
        appRouter.navigateTo(screenList.authScreens.enterPhone())
    }
}
