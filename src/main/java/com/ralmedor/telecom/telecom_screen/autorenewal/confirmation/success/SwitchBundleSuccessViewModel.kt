/*
 * Works out how much more the customer must spend to reach the bundle they switched to, and
 * publishes it as a GBP string. fetchSpendAmount reads cached customer info and stops unless the
 * free telecom role is enabled. It then loads accumulators, and loads free bundle offers only if
 * that succeeds. The first SPEND accumulator is subtracted from the matching offer's spend, and a
 * positive remainder is formatted. Any missing piece or error publishes an empty string.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.formatWithRounding
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

class SwitchBundleSuccessViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val dzingScenariosRepository: DzingScenariosRepository,
) : BaseViewModel() {

    /**
     * Holds the formatted remaining spend. An empty string tells observers there is nothing to
     * show.
     */
    val spendAmountLiveData = MutableLiveData<String>()

    /**
     * trafficPrice.bundleId must equal a FreeBundleOffer's offerId for an amount to be produced.
     */
    fun fetchSpendAmount(trafficPrice: TrafficPrice) {
        showProgressBar(false)
        viewModelScope.launch {
            val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()
            val freeTelecomRole = customerInfo?.roles?.freeTelecom
            // A missing customer, a missing role or a disabled role all end the coroutine here,
            // before any accumulator request is made.
            if (customerInfo == null || freeTelecomRole == null || !freeTelecomRole.enabled) {
                hideProgressBar()
                spendAmountLiveData.postValue("")
                return@launch
            }
            // Free bundle offers are only requested once the accumulators were loaded successfully
            val result: NetResult<Pair<List<Accumulator>, List<FreeBundleOffer>>> =
                when (val accumulators = dzingScenariosRepository.searchAccumulators()) {
                    is NetResult.Loading -> accumulators
                    is NetResult.Error -> accumulators
                    is NetResult.Success -> when (val freeBundleOffers = dzingScenariosRepository.getFreeBundleOffers()) {
                        is NetResult.Loading -> freeBundleOffers
                        is NetResult.Error -> freeBundleOffers
                        is NetResult.Success -> (accumulators.data to freeBundleOffers.data).asSuccess()
                    }
                }
            result
                .doOnSuccess { (accumulators, freeBundleOffers) ->
                    hideProgressBar()
                    // If there are several SPEND accumulators, only the first one found is used.
                    val spendAccumulator =
                        accumulators.find { it.type == Accumulator.Type.SPEND }
                    if (spendAccumulator == null) {
                        spendAmountLiveData.value = ""
                        return@doOnSuccess
                    }

                    val currentBundle =
                        freeBundleOffers.find { it.offerId == trafficPrice.bundleId }
                    if (currentBundle == null) {
                        spendAmountLiveData.value = ""
                        return@doOnSuccess
                    }

                    // The accumulator value is the amount already spent. For example, an offer
                    // spend of 20.00 minus 12.50 leaves 7.50, which is then formatted. A remainder
                    // of 0 or less, such as 20.00 minus 25.00, becomes null and publishes "".
                    val spendAmount = spendAccumulator.value.let {
                        currentBundle.spend.subtract(it)
                    }
                        .takeIf { it > BigDecimal.ZERO }
                    // HALF_UP rounds a value that sits exactly halfway up to the next unit.
                    spendAmountLiveData.value = spendAmount?.formatWithRounding(
                        CurrencyCode.GBP,
                        RoundingMode.HALF_UP
                    ) ?: ""
                }
                .doOnError {
                    hideProgressBar()
                    // Failures from either request end here.
                    spendAmountLiveData.value = ""
                }
        }
    }
}
