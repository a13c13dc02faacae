/*
 * Works out how much credit the customer lacks to buy a data add-on and hands that amount to the
 * top-up flow. On creation it loads the customer's balance and publishes both the balance and the
 * shortfall through two LiveData fields. When the top-up button is pressed, it fetches the profile
 * and emits a one-shot navigation command. That command carries the add-on id, the shortfall as
 * text and the bundle end date. A failure in either repository call opens the backend error
 * screen.
 */
package com.ralmedor.telecom.not_enough_funds_to_add_data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.format
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.DataToAdd
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import java.math.BigDecimal

class NotEnoughFundsToAddDataViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val profileRepository: ProfileRepository,
    internal val notEnoughFundsForData: DataToAdd,
): BaseViewModel() {

    val balanceLiveData = MutableLiveData<BigDecimal>()
    val topUpLiveData = MutableLiveData<BigDecimal>()

    sealed class Command{
        class NAV_TO_TOP_UP(val addoneId: String, val topUp: String, val state: GlobalTopUpPaymentState, val bundleEndDate: LocalDate): Command()
    }
    val commandBusLiveData = MutableLiveData<Event<Command>>()

    init {
        getData()
    }

    fun getData(): Job = viewModelScope.launch{
        customerScenariosRepository.getCustomerAndMSIDNInfo(RequestType.FROM_API_TIMING).doOnSuccess {
            val balance = it.first.balance

            balanceLiveData.value = it.first.balance

            // Missing amount: data price minus the balance rounded through its GBP display format
            val topUpValue = notEnoughFundsForData.price - balance.format(CurrencyCode.GBP).toBigDecimalFromFormattedString()
            // For example, a price of 10 and a balance of 4 give a top-up of 6.
            topUpLiveData.value = topUpValue
        }.doOnError{
            openBackendError()
        }
    }


    fun onTopUpBtnClicked(): Job = viewModelScope.launch {
        // The value stays null until getData succeeds, so clicks made before the shortfall is
        // known are ignored.
        if(topUpLiveData.value == null) return@launch

        profileRepository.fetchProfileInfo().doOnSuccess {
            commandBusLiveData.value = Command.NAV_TO_TOP_UP(
                notEnoughFundsForData.addoneId,
                topUpLiveData.value.toString(),
                GlobalTopUpPaymentState.ADD_DATA_TOPUP,
                it.bundle?.endDate ?: LocalDate.now()
            ).asEvent()
        }.doOnError{
            openBackendError()
        }

    }

    override fun onCleared() {
        super.onCleared()
    }
}
