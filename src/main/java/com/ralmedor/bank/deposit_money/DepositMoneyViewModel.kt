/*
 * Loads free-bundle offers when the view is created and exposes them, plus a formatted deposit
 * range text, through two LiveData fields the screen observes. launchOnViewCreated fetches offers
 * from the scenarios repository. On success it maps each offer into an adapter item, then builds
 * the deposit text from the offers' spend values using the inherited stringProvider. Each LiveData
 * write checks the current thread first, setting the value directly on the main thread and posting
 * it otherwise. A statistics event is stored after the fetch.
 */
package com.ralmedor.bank.deposit_money

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.bank.deposit_money.FreeGBDataModel.FreeGBDataModelItem
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.accounts.Accounts
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DepositMoneyViewModel(
    private val accounts: Accounts,
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val statisticsRepository: StatisticsRepository
) : BaseViewModel() {

    /**
     * Holds one adapter item per offer, in the repository's order, and is replaced as a whole on
     * each successful fetch.
     */
    val freeBundlesLiveData: MutableLiveData<List<FreeGBDataModelItem>> = MutableLiveData()
    val depositTextLiveData: MutableLiveData<String> = MutableLiveData()

    override fun launchOnViewCreated(): Job = viewModelScope.launch {
        dzingScenariosRepository.getFreeBundleOffers().doOnSuccess {
            val mappedData = mapToAdapterModel(it)
            // LiveData.value may only be set on the main thread, so writes from other threads go
            // through postValue, which delivers the value later on the main thread.
            if (freeBundlesLiveData.isMainThread()) {
                freeBundlesLiveData.value = mappedData
            } else {
                freeBundlesLiveData.postValue(mappedData)
            }

            // The first offer's spend is the minimum deposit, the second's the maximum; with
            // fewer than two offers the text is left unset.
            val minDepositAmount = it.getOrNull(0)?.spend?.toInt()
            val maxDepositAmount = it.getOrNull(1)?.spend?.toInt()
            // Only fill the deposit text if it hasn't been set yet
            if (minDepositAmount != null && maxDepositAmount != null && depositTextLiveData.value.isNullOrBlank()) {
                val text = stringProvider.getString(
                    R.string.deposit_money_amount,
                    minDepositAmount.toString(),
                    maxDepositAmount.toString()
                )
                if (depositTextLiveData.isMainThread()) {
                    depositTextLiveData.value = text
                } else {
                    depositTextLiveData.postValue(text)
                }
            }
        }
        // Logged on every launchOnViewCreated call, after the offers have been handled.
        statisticsRepository.storeStatistics("p_add_funds_info_free_data_transfer")
    }

    /**
     * Wraps each offer in a FreeGBDataModelItem and keeps their order, so an empty offer list
     * yields an empty item list.
     */
    private fun mapToAdapterModel(list: List<FreeBundleOffer>): List<FreeGBDataModelItem> {
        return mutableListOf<FreeGBDataModelItem>().apply {
            list.forEach { add(FreeGBDataModelItem(it)) }
        }
    }
}
