/*
 * Runs the insert-SIM step of SIM activation. It keeps posting connectivity status, fetches the
 * SIM status for the number picked by isFromLogin, and then asks for a call, sends an OTP or
 * routes to an error screen. onNextClick acts on whatever simStatus the latest fetch stored, which
 * starts as NONE. After a call, checkSimStatusAfterCall and checkSimStatus call each other every
 * three seconds until the status is ACTIVATED or the fifth check gives up. Both OTP senders
 * restart the shared timer before navigating.
 */
package com.ralmedor.login.sim_activation_screens.insert_sim_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.enums.SimStatus
import com.ralmedor.extensions.asEvent
import com.ralmedor.utils.TimerUtil
import com.ralmedor.utils.connectivity.ConnectivityMonitor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsertSimActivationViewModel(
    private val connectivityMonitor: ConnectivityMonitor,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    internal val timer: TimerUtil,
) : BaseViewModel() {
    /**
     * Reset only when it reaches five, so a round that ends in ACTIVATED leaves its count for the
     * next round.
     */
    private var checkSimStatusCount = 0
    val haveNetworkConnectionLiveData = MutableLiveData<Event<Boolean>>()

    val showCall = MutableLiveData<Event<Unit>>()

    var checkNetworkConnectionJob: Job? = null

    internal var simStatus = SimStatus.NONE

    init {
        checkNetworkConnection()
    }

    private fun checkNetworkConnection() {
        // Each pass ends by launching a fresh coroutine and storing it here, so the field holds
        // the latest pass. It re-checks every 3000 ms while offline and every 250 ms while online,
        // posting an event each time.
        checkNetworkConnectionJob = viewModelScope.launch {
            if (!connectivityMonitor.hasConnection()) {
                haveNetworkConnectionLiveData.value = false.asEvent()
                delay(3000)
            } else {
                haveNetworkConnectionLiveData.value = true.asEvent()
                delay(250)
            }
            checkNetworkConnection()
        }
    }

    override fun onCleared() {
        checkNetworkConnectionJob?.cancel()
    }

    fun fetchSimStatus(isFromLogin: Boolean) = viewModelScope.launch {
        showProgressBar(false)

        val msisdn = getMsisdn(isFromLogin)

        // The status is stored even when it is an error status, so onNextClick later reads that
        // value.
        telephonyScenariosRepository.fetchSimStatus(msisdn).doOnSuccess {
            hideProgressBar()
            simStatus = it
            if (it.isError)
                appRouter.navigateTo(screenList.errorScreens.simStatusError())
        }.doOnError {
            hideProgressBar()
            // Server errors go to the backend error screen and any other failure goes to the
            // network error screen. Both OTP senders make the same split.
            if (it.isServerError()) {
                appRouter.navigateTo(screenList.errorScreens.backendError())
            } else {
                appRouter.navigateTo(screenList.errorScreens.networkError())
            }
        }
    }

    fun checkSimStatusAfterCall(isFromLogin: Boolean) {
        viewModelScope.launch {

            val msisdn = getMsisdn(isFromLogin)

            // These callbacks run on IO. checkSimStatus switches to Main only to navigate. On
            // error, simStatus keeps its previous value but the check still counts.
            telephonyScenariosRepository.fetchSimStatus(msisdn)
                .doOnSuccess(Dispatchers.IO) {
                    simStatus = it
                    checkSimStatus(isFromLogin)
                }.doOnError(Dispatchers.IO) {
                    checkSimStatus(isFromLogin)
                }
        }
    }

    private suspend fun getMsisdn(isFromLogin: Boolean) =
        if (isFromLogin) {
            telephonyScenariosRepository.getMSISDN()
        } else {
            telephonyScenariosRepository.getSimActivationMsisdn()
        }

    /**
     * Counts checks and starts again from zero at the fifth, which goes to the backend error
     * screen instead of polling again, so a later round gets its own five checks.
     */
    private suspend fun checkSimStatus(isFromLogin: Boolean) {
        checkSimStatusCount += 1
        // The count is tested before the status. Checks one to four that are not ACTIVATED each
        // wait 3000 ms and fetch again, but the fifth routes to the backend error even if the
        // status just became ACTIVATED.
        if (checkSimStatusCount == 5) {
            checkSimStatusCount = 0
            withContext(Dispatchers.Main) {
                appRouter.navigateTo(screenList.errorScreens.backendError())
            }
            return
        }
        if (simStatus == SimStatus.ACTIVATED) {
            if (isFromLogin) {
                sendOtp()
            } else {
                sendSimActivationOTP()
            }
        } else {
            delay(3000)
            // This starts a new fetch in its own coroutine, so the current coroutine ends instead
            // of nesting.
            checkSimStatusAfterCall(isFromLogin)
        }
    }

    private fun sendSimActivationOTP() = viewModelScope.launch {
        telephonyScenariosRepository.sendSimActivationOTP()
            .doOnSuccess(Dispatchers.Main) {
                timer.cancelTimer()
                // The server's resend delay is given in seconds, so 60 becomes 60000 ms.
                // Cancelling first leaves only one countdown running.
                timer.startTimer(it.repeatedRequestSec * 1000L)
                appRouter.navigateTo(screenList.authScreens.simActivationOtp())
            }
            .doOnError(Dispatchers.Main) {
                if (it.isServerError()) {
                    appRouter.navigateTo(screenList.errorScreens.backendError())
                } else {
                    appRouter.navigateTo(screenList.errorScreens.networkError())
                }
            }
    }

    private fun sendOtp() = viewModelScope.launch {
        // This always uses getMSISDN, which matches the isFromLogin branch that calls this method.
        val msisdn = telephonyScenariosRepository.getMSISDN()

        telephonyScenariosRepository.sendOTP(msisdn)
            .doOnSuccess(Dispatchers.Main) {
                timer.cancelTimer()
                timer.startTimer(it.repeatedRequestSec * 1000L)

                appRouter.navigateTo(
                    screenList.authScreens.enterOTP(
                        null,
                        EnterOTPScreenMode.AUTHENTICATION,
                    )
                )
            }
            .doOnError(Dispatchers.Main) {
                if (it.isServerError()) {
                    appRouter.navigateTo(screenList.errorScreens.backendError())
                } else {
                    appRouter.navigateTo(screenList.errorScreens.networkError())
                }
            }
    }

    fun onNextClick(isFromLogin: Boolean) {
        // A needed call takes priority over ACTIVATED. postValue lets this be called off the main
        // thread. Any status that is neither call-needed nor ACTIVATED goes to the network error
        // screen.
        if (simStatus.isCallNeeded) {
            showCall.postValue(Unit.asEvent())
        } else if (simStatus == SimStatus.ACTIVATED) {
            if (isFromLogin) {
                sendOtp()
            } else {
                sendSimActivationOTP()
            }
        } else {
            appRouter.navigateTo(screenList.errorScreens.networkError())
        }
    }
}
