/*
 * Polls the backend until a waiting step finishes, then signals the screen or routes elsewhere.
 * Depending on the WaitingFor value it either checks the bank order status through OrderRepository
 * or the document-review status through Tier2FlowInteractor. Both checks rerun themselves every
 * five seconds while the status is still pending, inside viewModelScope. Finished states set a
 * flag on RegistrationRepository and post a one-shot Event on navigateNextLiveData, while failed
 * states navigate through appRouter.
 */
package com.ralmedor.login.waiting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.OrderStatus
import com.ralmedor.enums.RegistrationType
import com.ralmedor.enums.WaitingFor
import com.ralmedor.extensions.asEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class WaitingViewModel(
    internal val registrationRepository: RegistrationRepository,
    private val orderRepository: OrderRepository,
    internal val getTokenAndLoginInteractor: GetTokenAndLoginInteractor,
    private val tier2FlowInteractor: Tier2FlowInteractor,
) : BaseViewModel() {

    /**
     * Read once when the ViewModel is built, so later changes in the repository are not reflected
     * here.
     */
    val registrationType: RegistrationType? = registrationRepository.registrationType

    val navigateNextLiveData = MutableLiveData<Event<Unit>>()

    /**
     * Polling runs in viewModelScope, so it stops when the ViewModel is cleared. WaitingFor values
     * other than the two handled here start nothing.
     */
    fun onViewCreated(waitingFor: WaitingFor) {
        viewModelScope.launch {
            when (waitingFor) {
                WaitingFor.BANK_CREATION -> startBankCreationChecking()
                WaitingFor.DOCS_REVIEW -> startDocsReviewChecking()
                else -> {}
            }
        }
    }

    private suspend fun startBankCreationChecking() {
        val orderStatusNetResult = orderRepository.getDzingOrderByShortCode(
            orderShortCode = orderRepository.getOrderShortCode()
        )

        // Loading and Error results pass through unchanged, and only a Success payload is parsed
        // into an OrderStatus. This lets one chain below handle every case.
        val orderStatus = when (orderStatusNetResult) {
            is NetResult.Loading,
            is NetResult.Error -> orderStatusNetResult
            is NetResult.Success -> OrderStatus.parse(
                value = orderStatusNetResult.data.orderStatus
            ).asSuccess()
        }

        orderStatus
            .doOnSuccess(coroutineContext) {
                when (it) {
                    OrderStatus.IN_PROCESS -> {
                        // Poll again after 5 seconds
                        delay(5000L)
                        // Reruns the full fetch, so polling lasts until the status leaves
                        // IN_PROCESS or the scope is cancelled.
                        startBankCreationChecking()
                    }
                    OrderStatus.COMPLETED -> {
                        // The flag is set before the token login and the navigation signal.
                        registrationRepository.wasBankCreationConfirmed = true
                        getTokenAndLoginInteractor.execute()
                        navigateNextLiveData.postValue(Unit.asEvent())
                    }
                    else -> {
                        // Any status other than IN_PROCESS or COMPLETED is treated as a
                        // bank-creation failure.
                        appRouter.navigateTo(screenList.bankScreens.errorCreatingBank())
                    }
                }
            }
            .doOnError { openBackendError() }
    }

    private suspend fun startDocsReviewChecking() {
        val tier2FlowStatus = tier2FlowInteractor.processTier2FlowStatus()

        // The KYC_MISSING, KYC_INIT and KYC_RED_RETRY states send the user back to the
        // verification screen, while KYC_RED_FINAL ends in an error screen.
        when (tier2FlowStatus) {
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING,
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT,
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY -> appRouter.navigateTo(
                screenList.bankScreens.sumSub()
            )
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> appRouter.navigateTo(
                screenList.bankScreens.errorVerificationProcessFailed()
            )
            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> appRouter.navigateTo(
                processErrorStateForTier2(tier2FlowStatus.failReason)
            )
            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_COMPLETED -> {
                registrationRepository.wasDocsReviewConfirmedOrCanceled = true
                navigateNextLiveData.postValue(Unit.asEvent())
            }
            else -> {
                // Still under review: poll again after 5 seconds
                delay(5000L)
                startDocsReviewChecking()
            }
        }
    }
}
