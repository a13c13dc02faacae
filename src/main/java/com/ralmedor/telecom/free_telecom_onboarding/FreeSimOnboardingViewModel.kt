/*
 * Drives the free SIM onboarding screen: it records statistics events when the view is created and
 * when the user skips. When onboarding ends, it marks it as passed in storage, shows a progress
 * bar and asks the flow status interactor where the user goes next. Each status maps to one
 * navigation call: Order builds a free SIM order from the offer, TopUp resets the stack to the
 * bank screen, and Error or a failed request opens the backend error. The progress bar is hidden
 * on both the success and error branches.
 */
package com.ralmedor.telecom.free_telecom_onboarding

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.free_sim_onboarding.FreeSimOnboardingStorage
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.domain.interactors.GetFreeSimFlowStatusInteractor
import com.ralmedor.domain.interactors.GetFreeSimFlowStatusInteractor.FreeSimFlowStatus
import com.ralmedor.enums.DataUnit
import com.ralmedor.models.BundleSize
import com.ralmedor.models.sealeds.SimOrderType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FreeSimOnboardingViewModel(
    private val freeSimOnboardingStorage: FreeSimOnboardingStorage,
    private val getFreeSimFlowStatusInteractor: GetFreeSimFlowStatusInteractor,
    private val statisticsRepository: StatisticsRepository,
) : BaseViewModel() {

    /**
     * Stores the screen-shown event in a coroutine on the view model scope, and returns that
     * coroutine's job.
     */
    override fun launchOnViewCreated(): Job {
        return viewModelScope.launch {
            statisticsRepository.storeStatistics("p_free_telecom_onboarding")
        }
    }

    /**
     * Skipping takes the same path as finishing, so the passed flag is set and the status request
     * starts before the skip event is stored in its own coroutine.
     */
    fun onSkipClicked() {
        onOnboardingPassed()
        viewModelScope.launch {
            statisticsRepository.storeStatistics("c_free_telecom_onboarding_skip")
        }
    }

    fun onOnboardingPassed() {
        // This is set before the status request, so the flag stays true even if the request fails.
        freeSimOnboardingStorage.wasOnboardingPassed = true
        showProgressBar()
        viewModelScope.launch {
            getFreeSimFlowStatusInteractor
                .execute()
                .doOnSuccess { flowStatus ->
                    hideProgressBar()
                    // Only TopUp uses newRootScreen; every other navigating branch replaces the
                    // onboarding screen.
                    when (flowStatus) {
                        is FreeSimFlowStatus.Verification -> appRouter.replaceScreen(
                            screenList.bankScreens.personalDataClarification()
                        )

                        is FreeSimFlowStatus.VerificationInProgress -> appRouter.replaceScreen(
                            screenList.bankScreens.checkingInformation()
                        )

                        is FreeSimFlowStatus.VerificationErrorRetry -> appRouter.replaceScreen(
                            screenList.bankScreens.sumSub()
                        )

                        is FreeSimFlowStatus.VerificationErrorFinal -> appRouter.replaceScreen(
                            screenList.bankScreens.errorVerificationProcessFailed()
                        )

                        is FreeSimFlowStatus.VerificationFailed -> appRouter.replaceScreen(
                            processErrorStateForTier2(flowStatus.failReason)
                        )

                        is FreeSimFlowStatus.TopUp -> appRouter.newRootScreen(
                            screenList.bankScreens.bank(true)
                        )

                        is FreeSimFlowStatus.Order -> {
                            // The offer's bundleValue is always read as gigabytes, so a value of 5
                            // becomes a 5 GB bundle.
                            val type = SimOrderType.Free(
                                bundleId = flowStatus.offer.offerId,
                                bundleSize = BundleSize(
                                    value = flowStatus.offer.bundleValue,
                                    type = DataUnit.GIGABYTE,
                                ),
                                isFromTelecom = false,
                                bundleCode = flowStatus.offer.bundleCode,
                            )
                            appRouter.replaceScreen(
                                screenList.telecomScreens.simOrder(
                                    type = type
                                )
                            )
                        }

                        is FreeSimFlowStatus.Error -> openBackendError()
                    }
                }
                .doOnError {
                    hideProgressBar()
                    openBackendError()
                }
        }
    }
}
