/*
 * Runs a verification screen. On creation it requests a token and either publishes it as a
 * one-time event or opens an error screen that retries the request. Each time the view is created
 * it records a statistics key. On exit it routes to a waiting screen or the bank screen, depending
 * on registration type and, for card-and-SIM, tier-2 status.
 */
package com.ralmedor.bank.sum_sub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.enums.WaitingFor
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.sub_sub_scerarios.GetSumSubToken

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SumSubViewModel(
    private val sumSubScenariosRepository: SumSubScenariosRepository,
    private val statisticsRepository: StatisticsRepository,
    private val registrationRepository: RegistrationRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
) : BaseViewModel() {

    val showSumSubWithTokenLiveData = MutableLiveData<Event<String>>()

    init {
        // Fetching in init requests the token once per ViewModel, before any view exists, so a
        // recreated view neither refetches it nor launches the flow again with it.
        showSumSub()
    }

    /**
     * This runs once per view creation, unlike the token request in init. A recreated view records
     * the statistics key again.
     */
    override fun launchOnViewCreated(): Job = viewModelScope.launch {
        statisticsRepository.storeStatistics("p_sum_sub_verify_status")
    }

    private fun showSumSub() {
        viewModelScope.launch {
            // The progress bar is shown before the request, and each result branch hides it.
            showProgressBar(false)
            sumSubScenariosRepository.getSumSubToken()
                .doOnSuccess {
                    hideProgressBar()
                    // Observers get only the token string, once; an error never reaches this LiveData.
                    showSumSubWithTokenLiveData.value = it.token.asEvent()
                }
                .doOnError {
                    hideProgressBar()
                    // On failure, offer a retry that restarts the token request
                    openErrorSomethingWrong(
                        screenList.bankScreens.sumSub(),
                        TypeOfNavigatingBack.BACK_TO,
                        { showSumSub() },
                        false
                    )
                }
        }
    }

    /**
     * This sends a separate token request and returns the raw result. It shows no progress, opens
     * no error screen and leaves the LiveData unchanged.
     */
    suspend fun getSumsubToken(): NetResult<GetSumSubToken> = sumSubScenariosRepository.getSumSubToken()

    fun onExit() {
        // Only card-and-SIM registrations wait on the tier-2 status check. Other types go straight
        // to the bank screen.
        if (registrationRepository.registrationType == RegistrationType.CARD_AND_SIM) {
            showProgressBar(false)
            viewModelScope.launch {
                // A KYC or order still in process sends the user to wait for document review.
                when (tier2FlowInteractor.processTier2FlowStatus()) {
                    Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS,
                    Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS,
                    -> {
                        hideProgressBar()
                        appRouter.navigateTo(
                            screenList.authScreens.waiting(WaitingFor.DOCS_REVIEW)
                        )
                    }
                    else -> {
                        hideProgressBar()
                        // The flag is set only here, before the bank screen opens. The
                        // non-card-and-SIM path leaves it untouched.
                        registrationRepository.wasDocsReviewConfirmedOrCanceled = true
                        appRouter.navigateTo(
                            screenList.bankScreens.bank(),
                        )
                    }
                }
            }
        } else {
            appRouter.navigateTo(
                screenList.bankScreens.bank(),
            )
        }
    }
}
