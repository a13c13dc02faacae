/*
 * Drives the screen that waits for a user to confirm their email through a link. On creation it
 * starts a deeplink verification for the address edited on this phone, or else for the address the
 * server holds, and runs a seven-second countdown through the shared TimerUtil. Once that request
 * succeeds, it polls fresh customer info every seven seconds until the server reports the email
 * verified for that same address, then opens the success screen. emailLiveData carries the address
 * from that first step to the code-based retry, the change-email screen and the poll's comparison,
 * so those paths rely on onViewCreated having set it.
 */
package com.ralmedor.bank.email_verification.email_check_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.email.EmailRepository
import com.ralmedor.data.features.email_verification.EmailVerificationRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.EmailVerificationMethod
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.utils.TimerUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The isEditingState given here reaches only the poll started from onViewCreated;
 * onCantUseLinkClicked takes its own argument of the same name.
 */
class EmailCheckViewModel(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    registrationRepository: RegistrationRepository,
    private val timer: TimerUtil,
    private val isEditingState: Boolean = false
) : BaseViewModel() {

    companion object {
        /**
         * Serves both as the countdown length in onViewCreated and as the wait before and between
         * status polls.
         */
        private const val MILLIS_BETWEEN_EMAIL_STATUS_CHECK = 7000L
    }

    /**
     * Resolved lazily through Koin, unlike the other repositories, which come in through the
     * constructor.
     */
    private val emailRepository: EmailRepository by inject()

    /**
     * Kept so that cancelTask, and the poll itself on success, can stop polling.
     */
    private var emailVerificationStatusJob: Job? = null

    val registrationType = registrationRepository.registrationType

    val cantUseLinkTextLiveData = MutableLiveData<Event<String>>()
    val isLoadingScreenVisibleLiveData = MutableLiveData<Boolean>()
    val isTimerStartedLiveData = MutableLiveData<Boolean>()
    val emailLiveData = MutableLiveData<String>()

    init {
        onViewCreated()
    }

    /**
     * Called from init, so the verification request and the countdown begin as soon as the view
     * model is built.
     */
    fun onViewCreated() = viewModelScope.launch {
        isLoadingScreenVisibleLiveData.value = true
        // The timer is shared with the OTP screens: one still counting there would tick here too.
        timer.cancelTimer()
        timer.onStartTimer = { onStartTimer() }
        timer.startTimer(timerDuration = MILLIS_BETWEEN_EMAIL_STATUS_CHECK)
        timer.onTick = { setSendButtonTextWithMillis(it) }
        timer.onFinish = { onFinishTimer() }
        // Read before customer info, which stores the server's address over it.
        val changedEmail = emailRepository.getEmail()?.takeIf { it.isNotBlank() }
        // Forced from the API, so the id and the server's address come from the current server
        // state rather than a cached copy.
        val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE)
        // Loading and error results are passed on unchanged to the handlers below
        val verificationResult = when (customerInfoResult) {
            is NetResult.Loading, is NetResult.Error -> customerInfoResult
            is NetResult.Success -> {
                val customerInfo = customerInfoResult.data

                // An address changed on this phone goes first, else the server's. A missing email
                // becomes a RequestError, so the error branch below runs.
                (changedEmail ?: customerInfo.roles?.email?.email)?.let {

                    emailLiveData.value = it

                    emailVerificationRepository.startEmailVerification(
                        customerId = customerInfo.id,
                        email = it,
                        verificationMethod = EmailVerificationMethod.DEEPLINK
                    )
                } ?: NetResult.Error.RequestError()
            }
        }
        // Success hides the loader and starts polling; any error, including a missing email, hides
        // the loader and opens the backend error screen.
        verificationResult
            .doOnSuccess {
                isLoadingScreenVisibleLiveData.value = false
                checkForEmailVerification(isEditingState)
            }
            .doOnError {
                isLoadingScreenVisibleLiveData.value = false
                openBackendError()
            }
    }

    /**
     * Only the seconds field is formatted, so 7000 ms left shows as 07 and 1500 ms shows as 01.
     */
    private fun setSendButtonTextWithMillis(timeMillis: Long) {
        val formattedTime = SimpleDateFormat("ss", Locale.UK).format(Date(timeMillis))
        cantUseLinkTextLiveData.value = formattedTime.asEvent()
    }

    private fun onFinishTimer() {
        isTimerStartedLiveData.value = false
    }

    private fun onStartTimer() {
        isTimerStartedLiveData.value = true
    }

    /**
     * This coroutine runs on viewModelScope and is cancelled with the view model; loading state is
     * set with postValue.
     */
    fun onCantUseLinkClicked(isEditingState: Boolean = false) = viewModelScope.launch {
        isLoadingScreenVisibleLiveData.postValue(true)
        // Reads customer info from cache and uses only its id; the address comes from
        // emailLiveData as set in onViewCreated. With no cached info, the backend error screen
        // opens instead.
        customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()?.let { customerInfo ->
            emailVerificationRepository.startEmailVerification(
                customerId = customerInfo.id,
                email = emailLiveData.value!!,
                verificationMethod = EmailVerificationMethod.CODE
            )
                .doOnSuccess {
                    timer.cancelTimer()
                    appRouter.navigateTo(screenList.emailConfirmation.enterCode(isEditingState))
                }
                .doOnError {
                    timer.cancelTimer()
                    // Server errors open the backend error screen; network errors and every other
                    // error open the network error screen.
                    when (it) {
                        is NetResult.Error.ServerError ->
                            appRouter.navigateTo(screenList.errorScreens.backendError())

                        is NetResult.Error.NetworkError ->
                            appRouter.navigateTo(screenList.errorScreens.networkError())

                        else ->
                            appRouter.navigateTo(screenList.errorScreens.networkError())
                    }
                }
        } ?: run {
            openBackendError()
        }
        // Runs after whichever branch ran, since the suspending calls above finish before this
        // line.
        isLoadingScreenVisibleLiveData.postValue(false)
    }

    fun onDidNotGetEmailClicked() {
        timer.cancelTimer()
        // Stops the countdown before leaving; the poll job keeps running until cancelTask is
        // called or the view model's scope ends.
        appRouter.navigateTo(screenList.emailConfirmation.changeEmail(currentEmail = emailLiveData.value.orEmpty()))
    }

    /**
     * Waits one interval before the first check, then loops. Each pass forces a fresh customer
     * fetch and navigates only when the server marks the email verified and its address equals the
     * one shown here, so a verified older address does not count.
     */
    private fun checkForEmailVerification(isEditingState: Boolean) {
        emailVerificationStatusJob = viewModelScope.launch {
            if (!isActive)
                return@launch

            delay(MILLIS_BETWEEN_EMAIL_STATUS_CHECK)

            while (true) {
                customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE)
                    .doOnSuccess {
                        if (it.isEmailVerified == true) {
                            val emailFromLiveData = emailLiveData.value ?: ""
                            val emailFromInfo = it.roles?.email?.email

                            if (emailFromLiveData == emailFromInfo) {
                                timer.cancelTimer()
                                appRouter.navigateTo(screenList.emailConfirmation.successfulVerification(isEditingState))
                                emailVerificationStatusJob?.cancel()
                            }
                        }
                    }

                // Ends the loop once the job is cancelled, including by the success branch above.
                if (!isActive)
                    return@launch

                delay(MILLIS_BETWEEN_EMAIL_STATUS_CHECK)
            }
        }
    }

    /**
     * Stops both the poll and the countdown; nothing in this class calls it, so the caller decides
     * when.
     */
    fun cancelTask() {
        emailVerificationStatusJob?.cancel()
        timer.cancelTimer()
    }
}
