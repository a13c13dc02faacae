/*
 * Runs the confirm step for adding a data add-on to a bundle. The button handler asks the
 * repository to add the add-on by its id, shows the progress bar for the request, and hides it on
 * success or error. It then posts one of three navigation commands on commandBusLiveData:
 * NAV_SUCCESS, NAV_NOT_ENOUGH_FUNDS or NAV_UNKNOWN_ERROR.
 */
package com.ralmedor.telecom.add_data_to_bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.errors.AddDataRequestError
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddDataToBundleViewModel(
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val dataToAdd: DataToAdd
): BaseViewModel() {

    companion object {
        const val NOT_ENOUGH_MONEY = "NOT_ENOUGH_MONEY"
    }

    val commandBusLiveData: MutableLiveData<Event<Command>> = MutableLiveData()

    /**
     * Returns the launched Job so a caller can wait on or cancel it, and each call starts a
     * separate request.
     */
    fun onBtnConfirmClicked(): Job = viewModelScope.launch {
        showProgressBar()
        telephonyScenariosRepository.addDataToBundle(dataToAdd.addoneId)
            .doOnSuccess {
                hideProgressBar()
                commandBusLiveData.value = Command.NAV_SUCCESS.asEvent()
            }
            .doOnError { errorResult ->
                if (errorResult is NetResult.Error.RequestParsedError) {
                    processError(errorResult)
                } else {
                    commandBusLiveData.value = Command.NAV_UNKNOWN_ERROR.asEvent()
                }
                hideProgressBar()
            }
    }

    private fun processError(errorResult: NetResult.Error.RequestParsedError) {
        val error = errorResult.error
        if (error is AddDataRequestError) {
            // Only the exact reason "NOT_ENOUGH_MONEY" gives NAV_NOT_ENOUGH_FUNDS; any other
            // reason, even the same word in another letter case, gives NAV_UNKNOWN_ERROR.
            when (error.reason) {
                NOT_ENOUGH_MONEY -> {
                    commandBusLiveData.value = Command.NAV_NOT_ENOUGH_FUNDS.asEvent()
                }
                else -> {
                    commandBusLiveData.value = Command.NAV_UNKNOWN_ERROR.asEvent()
                }
            }
        } else {
            commandBusLiveData.value = Command.NAV_UNKNOWN_ERROR.asEvent()
        }
    }


    enum class Command {
        NAV_SUCCESS, NAV_NOT_ENOUGH_FUNDS, NAV_UNKNOWN_ERROR
    }
}
