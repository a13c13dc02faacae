/*
 * Serves a screen with two actions: logging out, or asking for a password restore for the device's
 * phone number. A successful restore request restarts the countdown before the next request is
 * allowed, then opens the one-time-code screen. A failed request goes to the shared error
 * handling, and choosing retry there sends the request again.
 */
package com.ralmedor.bank.password_flow.login_disabled

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.constants.Constants
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.security_scenarios.responses.RestorePasswoprdResponse
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.utils.TimerUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LoginDisabledViewModel(
    private val authRepository: AuthRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val securityScenariosRepository: SecurityScenariosRepository,
    val timer: TimerUtil
) :
    BaseViewModel() {

    /**
     * Uses a fresh MainScope rather than viewModelScope, so logout is not cancelled when this view
     * model is cleared.
     */
    fun onLogOutClicked(): Job = MainScope().launch {
        showProgressBar(false)
        authRepository.logout()
        hideProgressBar()
    }

    fun onResetPasswordClicked() {
        viewModelScope.launch {
            showProgressBar(false)
            securityScenariosRepository.restorePassword(
                telephonyScenariosRepository.getMSISDN(),
                Constants.SMS_RETRIEVER_HASH
            ).doOnSuccess { response: RestorePasswoprdResponse ->
                hideProgressBar()

                with(timer) {
                    // Stops any running countdown first, so a repeated request never leaves two
                    // timers running.
                    cancelTimer()
                    // Seconds become milliseconds as a Long, so 60 becomes 60000.
                    startTimer(response.repeatedRequestSec * 1000L)
                }

                appRouter.navigateTo(
                    screenList.bankScreens.otpToRestorePassword(),
                )
            }.doOnError { error ->
                hideProgressBar()
                processRequestErrorForResult(error) { screenResult ->
                    when (screenResult) {
                        // Starts a whole new request in a new coroutine, with its own progress bar
                        // and error handling.
                        ErrorScreenResult.RETRY -> onResetPasswordClicked()
                        else -> Unit
                    }
                }
            }
        }
    }
}
