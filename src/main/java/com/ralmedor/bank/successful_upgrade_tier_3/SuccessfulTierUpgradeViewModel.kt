/*
 * Reads the client from the repository once the view is created and publishes its monthly limit
 * and limit currency as a CurrencyAmount that the view observes.
 */
package com.ralmedor.bank.successful_upgrade_tier_3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.CurrencyAmount
import kotlinx.coroutines.launch

class SuccessfulTierUpgradeViewModel(
    private val dzingRepository: DzingRepository
) : BaseViewModel() {

    /**
     * Stays empty until the lookup succeeds; on failure nothing is posted here.
     */
    val limitAmountLiveData: MutableLiveData<CurrencyAmount> = MutableLiveData()

    /**
     * Runs in viewModelScope, so the lookup is cancelled if the view model is cleared.
     */
    override fun launchOnViewCreated() = viewModelScope.launch {
        dzingRepository.getClient(RequestType.CACHED)
            .doOnSuccess { client ->
                limitAmountLiveData.value = CurrencyAmount(
                    client.limitRule.limitMonthly,
                    client.limitRule.limitCurrency
                )
            }
    }
}
