/*
 * Backs the warning shown before the PIN is turned off: disabling first opens the PIN approval
 * screen for a result, and its result callback resets navigation and clears the stored fingerprint
 * flag and PIN, while going back simply leaves the screen.
 */
package com.ralmedor.settings.attention_for_disabling_pin

import androidx.lifecycle.viewModelScope

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.features.app.AppRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AttentionForDisablingPinViewModel : BaseViewModel(), KoinComponent {

    private val appRepository: AppRepository by inject()

    fun onDisableClicked() {
        Analytics.sendAmplitudeEvent("c_attention_disable_pin")
        // RESULT_CODE_PIN_APPROVE is the request code for the pin approval screen
        appRouter.openForResult(screenList.pinCode.approvePinCode(), AppRouter.RESULT_CODE_PIN_APPROVE) {
            disablePin()
        }
    }

    fun onBackClicked() {
        appRouter.exit()
    }

    /**
     * Replaces the back stack with settings, privacy and security, then the disabled confirmation,
     * so back does not return to this warning; fingerprint unlock is switched off together with
     * the PIN.
     */
    private fun disablePin(): Job = viewModelScope.launch {
        appRouter.newRootChain(
            screenList.settingsScreens.settings(),
            screenList.settingsScreens.privacyAndSecurity(),
            screenList.pinCode.pinHasBeenDisabled()
        )
        appRepository.setFingerPrintEnabled(false)
        appRepository.setPinCode(null)
    }
}
