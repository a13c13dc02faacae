/*
 * Runs the forgotten-PIN flow. On creation it loads msisdn from the repository and fetches it
 * remotely if the stored value is blank. The OK action sends an OTP to that msisdn, restarts the
 * timer from the response, and emits a Close command whose action opens OTP entry in recovery
 * mode. The BACK error result emits a Close that exits. Commands go out through commandBusLiveDate
 * as one-shot Events.
 */
package com.ralmedor.settings.pin_forgot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.common.Event
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.enums.PinMode
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.isMainThread
import com.ralmedor.utils.TimerUtil
import kotlinx.coroutines.launch

class PinForgotViewModel(
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    val timer: TimerUtil
) : BaseViewModel() {
    val commandBusLiveDate = MutableLiveData<Event<Command>>()
    /**
     * Stays empty until the init coroutine fills it, so an early OK sends the OTP for whatever
     * value is present at that moment.
     */
    var msisdn: String = ""

    init {
        viewModelScope.launch {
            msisdn = telephonyScenariosRepository.getMSISDN()
            if (msisdn.isBlank())
                telephonyScenariosRepository.fetchMSISDNInfo(false).doOnSuccess {
                    msisdn = it.msisdn
                }
        }
    }

    fun onBackClicked() {
        appRouter.exit()
    }


    fun onOkClicked() {
        viewModelScope.launch {
            showProgressBar()
            telephonyScenariosRepository.sendOTP(msisdn)
                .doOnSuccess { otp ->
                    timer.cancelTimer()
                    // The response gives seconds and the timer takes milliseconds, so a value of
                    // 60 becomes 60000.
                    timer.startTimer(otp.repeatedRequestSec * 1000L)
                    val event: Event<Command> = Command.Close {
                        appRouter.navigateTo(
                            screenList.authScreens.enterOTP(
                                PinMode.RECOVERY_PIN,
                                EnterOTPScreenMode.AUTHENTICATION
                            )
                        )
                        // The progress bar is hidden only when a receiver runs the Close action,
                        // not when the event is emitted.
                        hideProgressBar()
                    }.asEvent()
                    // On the main thread the value is set synchronously; from any other thread
                    // postValue is required.
                    if (commandBusLiveDate.isMainThread()) {
                        commandBusLiveDate.value = event
                    } else {
                        commandBusLiveDate.postValue(event)
                    }
                }.doOnError { error ->
                    hideProgressBar()
                    // Only BACK produces a command; any other result does nothing.
                    processRequestErrorForResult(error) { errorResult ->
                        when (errorResult) {
                            ErrorScreenResult.BACK -> {
                                val event: Event<Command> = Command.Close {
                                    appRouter.exit()
                                }.asEvent()
                                if (commandBusLiveDate.isMainThread()) {
                                    commandBusLiveDate.value = event
                                } else {
                                    commandBusLiveDate.postValue(event)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
        }
    }

    sealed class Command {
        /**
         * The action travels with the command and runs wherever the command is consumed.
         */
        class Close(val action: () -> Unit) : Command()
    }
}
