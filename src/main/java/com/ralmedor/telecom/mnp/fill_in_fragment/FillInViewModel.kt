/*
 * Backs a form for porting a phone number in. It keeps the entered code, number and chosen
 * operator in one mutable MNPInfo, loads operator names when created, and submits the port
 * request. Screen changes are not made directly: each router call is wrapped in a Command.Close
 * event and placed on commandBusLiveData for its observer. Selecting an operator does nothing
 * until the operator load has succeeded, and a successful port-in removes three reminder entries
 * and a decline flag before the submitted screen opens.
 */
package com.ralmedor.telecom.mnp.fill_in_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.common.Event
import com.ralmedor.common.ISelectorItem
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBS
import com.ralmedor.data.features.mnp.MNPRepository
import com.ralmedor.data.features.static_.mobilenetworks.StaticRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.formatPhoneForSend
import com.ralmedor.extensions.isMainThread
import com.ralmedor.telecom.mnp.mnp_selector.MobileOperatorItem
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class FillInViewModel(
    private val staticRepository: StaticRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val frequencyRemindersRepositoryBS: FrequencyRemindersRepositoryBS,
    private val mnpRepository: MNPRepository,
) : BaseViewModel() {

    /**
     * The form edits these fields in place, and mnpInfoLiveData wraps this same instance, so field
     * changes do not emit a new LiveData value.
     */
    val mnpInfo = MNPInfo("", "", "")

    val mnpInfoLiveData = MutableLiveData(mnpInfo)

    /**
     * Stays null until getOperators succeeds; if the load fails, mobileOperatorsSelect silently
     * does nothing.
     */
    var mobileOperators: List<String>? = null

    val commandBusLiveData = MutableLiveData<Event<Command>>()

    init {
        this.viewModelScope.launch {
            val mobileOperatorsResult = staticRepository.getOperators()
            mobileOperatorsResult
                .doOnSuccess {
                    mobileOperators = it.map { it.name }
                }
        }
    }

    fun mobileOperatorsSelect() {
        mobileOperators?.let {
            openCurrentNetworkSelector(it.map { MobileOperatorItem(it) })
        }
    }

    private fun openCurrentNetworkSelector(operatorsList: List<MobileOperatorItem>) {
        // The selector's result comes back under the selector result code
        val event = Command.Close {
            // The first operator is passed as the preselected item, so the list must be non-empty,
            // because first() throws on an empty list.
            appRouter.openForResult(
                screenList.mnpScreens.selector(
                    operatorsList.first(),
                    operatorsList,
                    AppRouter.RESULT_CODE_SELECTOR
                ), AppRouter.RESULT_CODE_SELECTOR
            ) {
                // A null result leaves the current choice unchanged; otherwise the title of the
                // returned selector item becomes the chosen network.
                if (it != null) {
                    mnpInfo.mobileNetwork = (it as ISelectorItem).selectorTitle
                }
            }
        }.asEvent<Command>()
        // On the main thread the event is set at once; elsewhere postValue delivers it later, and
        // a second post before delivery replaces the first.
        if (commandBusLiveData.isMainThread()) {
            commandBusLiveData.value = event
        } else {
            commandBusLiveData.postValue(event)
        }
    }

    /**
     * A whitespace-only name counts as no operator chosen.
     */
    fun validOperators(): Boolean = mnpInfo.mobileNetwork.isNotBlank()

    fun portIn() {
        showProgressBar()
        this.viewModelScope.launch {
            // The number is normalised with formatPhoneForSend and the request carries today's
            // local date.
            val result = telephonyScenariosRepository.portIn(
                mnpInfo.number.formatPhoneForSend(),
                mnpInfo.pACcode,
                LocalDate.now(),
                mnpInfo.mobileNetwork
            )
            result
                .doOnSuccess(coroutineContext) {
                    hideProgressBar()
                    // Reminder keys are the simple class names of the RemainderId types, so these
                    // calls drop any earlier porting reminders.
                    frequencyRemindersRepositoryBS.remove(BSElement.RemainderId.REGULAR_TRANSFER_IN_PROCESS::class.java.simpleName)
                    frequencyRemindersRepositoryBS.remove(BSElement.RemainderId.REGULAR_TRANSFER_COMPLETED::class.java.simpleName)
                    frequencyRemindersRepositoryBS.remove(BSElement.RemainderId.ALERT_PORTING_CANCELED::class.java.simpleName)
                    mnpRepository.clearDeclineFragmentWasShow()
                    // The MSISDN is read only after the request has succeeded.
                    openRequestSubmittedScreen(telephonyScenariosRepository.getMSISDN())
                }
                .doOnError {
                    hideProgressBar()
                    openBackendError()
                }
        }
    }

    private fun openRequestSubmittedScreen(msisdn: String) {
        val event = Command.Close {
            appRouter.navigateTo(
                screenList.mnpScreens.requestSubmitted(
                    mnpInfo.pACcode,
                    msisdn,
                    mnpInfo.number.formatPhoneForSend()
                )
            )
        }.asEvent<Command>()
        if (commandBusLiveData.isMainThread()) {
            commandBusLiveData.value = event
        } else {
            commandBusLiveData.postValue(event)
        }
    }

    data class MNPInfo(
        var pACcode: String,
        var number: String,
        var mobileNetwork: String
    )

    sealed class Command {
        class Close(val action: () -> Unit) : Command()
    }
}
