/*
 * Records a fixed statistics key through the repository, from a coroutine launched in the view
 * model's scope.
 */
package com.ralmedor.bank.checking_information

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.statistics.StatisticsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckingInformationViewModel(private val statisticsRepository: StatisticsRepository) : BaseViewModel() {

    /**
     * The returned Job lets the caller track or cancel the store, and viewModelScope cancels it
     * automatically when the view model is cleared.
     */
    override fun launchOnViewCreated(): Job {
        return viewModelScope.launch {
            statisticsRepository.storeStatistics("p_documents_under_review")
        }
    }
}
