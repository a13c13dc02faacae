/*
 * Lets a customer enter a birthday as text, saves it to the customer profile, and then signals the
 * screen to close and move to the next root screen. setDateOfBirth parses the text, calls
 * updateCustomerDetails, and on success puts a Close command into commandBusLiveDate. On error,
 * processError can rerun setDateOfBirth with the same text. onLogoutClicked logs out and uses the
 * same command bus to send the user to phone entry.
 */
package com.ralmedor.login.enter_birthday

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.utils.isAdultBirthday
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.UpdateCustomerDetails
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime

class EnterBirthdayAfterOtpViewModel(
    private val authRepository: AuthRepository,
    val customerScenariosRepository: CustomerScenariosRepository,
    val dzingScenariosRepository: DzingScenariosRepository
) : BaseViewModel() {

    sealed class Command {
        class Close(val action: () -> Unit) : Command()
    }

    val commandBusLiveDate = MutableLiveData<Event<Command>>()

    /**
     * Returns the launched Job. Only 10-character input goes past the first check. After a 500 ms
     * wait the text is parsed, and an impossible date such as "31.02.2000" throws
     * DateTimeException, which ends the coroutine without any request.
     */
    fun setDateOfBirth(dateOfBirth: String) = viewModelScope.launch {
        if (dateOfBirth.length != 10) return@launch
        delay(500)

        val dateOfBirthdayDate = try {
            parseDate(dateOfBirth)
        } catch (e: DateTimeException) {
            return@launch
        }

        showProgressBar()
        val resultOfUpdateCustomerDetailsResult = customerScenariosRepository
            .updateCustomerDetails(
                details = UpdateCustomerDetails(
                    dateOfBirth = dateOfBirthdayDate.formatWithPattern(DateExtensions.parserFormat)
            ))
            .doOnSuccess {
                // Close carries the navigation as a lambda, so the observer decides when to run
                // it. The value is set directly on the main thread and posted otherwise, because
                // LiveData's setValue must run on the main thread.
                val event: Event<Command> = Command.Close {
                    appRouter.newRootScreen(screenList.bankScreens.bank())
                }.asEvent()
                if (commandBusLiveDate.isMainThread()) {
                    commandBusLiveDate.value = event
                } else {
                    commandBusLiveDate.postValue(event)
                }

                // Adult customers also get a bank created in the Dzing system
                if (isAdultBirthday(dateOfBirth)) {
                    // GlobalScope keeps bank creation running after the ViewModel is cleared. The
                    // customer id comes from the cached customer info.
                    GlobalScope.launch {
                        dzingScenariosRepository.createBank(
                            customerScenariosRepository
                                .getCustomerInfo(requestType = RequestType.CACHED)
                                .get()!!
                                .id
                        )
                    }
                }
            }
            .doOnError {
                processError(dateOfBirth, it)
            }
        // Any non-success result ends the coroutine here, so hideProgressBar is reached only after
        // a successful update.
        if (resultOfUpdateCustomerDetailsResult !is NetResult.Success) return@launch

        hideProgressBar()

        Unit.asSuccess()
    }

    /**
     * A RETRY choice on the error screen reruns the whole flow with the same text, including the
     * 500 ms wait. Every other result does nothing.
     */
    fun processError(dateOfBirth: String, error: NetResult.Error) {
        processRequestErrorForResult(error) { result ->
            when (result) {
                ErrorScreenResult.RETRY -> setDateOfBirth(dateOfBirth)
                else -> {}
            }
        }
    }

    /**
     * Takes the year from the last four characters, the month from the text between the first two
     * dots, and the day from the first two characters. For example, "07.03.1990" gives
     * 1990-03-07T00:00.
     */
    fun parseDate(dateOfBirth: String): LocalDateTime {
        return LocalDateTime.of(Integer.parseInt(dateOfBirth.takeLast(4)), Integer.parseInt(dateOfBirth.substringAfter(".").substringBefore(".")), Integer.parseInt(dateOfBirth.take(2)), 0, 0)
    }

    /**
     * Runs in a fresh MainScope that is not tied to the ViewModel. The Close event is sent only
     * after logout returns.
     */
    fun onLogoutClicked() = MainScope().launch {
        delay(500)
        showProgressBar(false)
        authRepository.logout(false)
        hideProgressBar()
        val event: Event<Command> = Command.Close {
            appRouter.newRootScreen(screenList.authScreens.enterPhone())
        }.asEvent()
        if (commandBusLiveDate.isMainThread()) {
            commandBusLiveDate.value = event
        } else {
            commandBusLiveDate.postValue(event)
        }
    }

}
