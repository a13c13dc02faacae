/*
 * Decides what follows a newly created PIN. The continue tap is logged to analytics, then the
 * device's weak-biometric status picks the next step. If biometrics could be used or set up and
 * fingerprint login is still off, a command is posted on commandBusLiveDate for the screen to
 * handle. Otherwise, or once enableFingerPin has stored the choice, navigateFurther routes onward
 * using the navigation flow entry and, for login flows, registration progress.
 */
package com.ralmedor.settings.pin_created_success

import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.WaitingFor
import com.ralmedor.extensions.asEvent
import kotlinx.coroutines.launch

class PinCreatedSuccessViewModel(
    private val appRepository: AppRepository,
    private val navigationRepository: NavigationRepository,
    private val registrationRepository: RegistrationRepository
) : BaseViewModel() {

    private val biometricManager: BiometricManager = commonProvider.getBiometricManager()

    val commandBusLiveDate = MutableLiveData<Event<Command>>()

    fun onContinueClicked() = Analytics.sendAmplitudeEvent("c_success_create_pin_continue").also {
        // BIOMETRIC_SUCCESS leads to applying biometrics, unavailable hardware or no enrolled
        // biometrics leads to setting them up, and any other result skips biometrics entirely.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> applyBiometric()
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> setBiometric()
            else -> navigateFurther()
        }
    }

    /**
     * Sets the fingerprint flag first and only then navigates, both inside one coroutine.
     */
    fun enableFingerPin() = viewModelScope.launch {
        appRepository.setFingerPrintEnabled(true)
        navigateFurther()
    }

    fun navigateFurther() =
        if (navigationRepository.getNavigationFlowEntry() == NavigationFlowEntry.SET_PIN_CODE_FROM_LOGIN) {
            navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.UNKNOWN)
            when (registrationRepository.registrationType) {
                // Card registrations go to a waiting screen for bank creation, then for docs
                // review, and reach the bank screen only when both are confirmed.
                RegistrationType.CARD_AND_SIM,
                RegistrationType.ONLY_CARD -> when {
                    !registrationRepository.wasBankCreationConfirmed -> appRouter.newRootScreen(
                        screenList.authScreens.waiting(WaitingFor.BANK_CREATION)
                    )
                    !registrationRepository.wasDocsReviewConfirmedOrCanceled -> appRouter.newRootScreen(
                        screenList.authScreens.waiting(WaitingFor.DOCS_REVIEW)
                    )
                    else -> appRouter.newRootScreen(screenList.bankScreens.bank())
                }
                else -> appRouter.newRootScreen(screenList.bankScreens.bank())
            }
        } else {
            // Outside the login flow only the current screen is replaced, returning to privacy and
            // security settings.
            appRouter.replaceScreen(screenList.settingsScreens.privacyAndSecurity())
        }

    /**
     * The command goes out only while fingerprint login is off; otherwise navigation continues at
     * once.
     */
    private fun applyBiometric() = viewModelScope.launch {
        if (!appRepository.isFingerPrintEnabled())
            commandBusLiveDate.value = Command.ApplyBiometric.asEvent()
        else
            navigateFurther()
    }

    private fun setBiometric() = viewModelScope.launch {
        if (!appRepository.isFingerPrintEnabled())
            commandBusLiveDate.value = Command.SetBiometric.asEvent()
        else
            navigateFurther()
    }

    /**
     * SetBiometric is sent when biometrics still need setting up, ApplyBiometric when they can be
     * used now.
     */
    sealed class Command {
        object SetBiometric : Command()
        object ApplyBiometric : Command()
    }
}
