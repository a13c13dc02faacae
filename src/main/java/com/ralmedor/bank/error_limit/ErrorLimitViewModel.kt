/*
 * Routes a customer from a limit-error screen toward upgrading to tier 2 or tier 3. On creation it
 * records whether the client is blocked, using the latest replayed status, and loads cached
 * customer info into tierLevelLiveData. upgradeToTier2 asks the interactor for the tier-2 flow
 * status and maps it to a screen. upgradeToTier3 acts only once that tier has been loaded. Both
 * show the progress bar and hide it before navigating or returning.
 */
package com.ralmedor.bank.error_limit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.domain.interactors.Tier2FlowInteractor.Tier2FlowStatus.*
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.Characteristics.Tier
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ErrorLimitViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    internal val orderRepository: OrderRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
    dzingRepository: DzingRepository
) : BaseViewModel() {

    val tierLevelLiveData = MutableLiveData<Tier>()
    val isClientBlocked: Boolean
    init {
        // With no status replayed yet, the client is treated as blocked.
        isClientBlocked = dzingRepository.clientStatusFlow.replayCache.lastOrNull()?.isBlocked() ?: true

        viewModelScope.launch {
            val result = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
            // On failure nothing is posted, so the tier stays null.
            result.doOnSuccess {
                tierLevelLiveData.value = it.tier
            }
        }
    }

    fun upgradeToTier2() = viewModelScope.launch {
        showProgressBar(false)
        val tier2FlowStatus = tier2FlowInteractor.processTier2FlowStatus()
        // The bar is hidden before the status is matched, so every branch, including the ignored
        // else, leaves it hidden.
        hideProgressBar()

        when (tier2FlowStatus) {
            is KYC_MISSING -> appRouter.navigateTo(screenList.bankScreens.personalDataClarification())

            is KYC_INIT,
            is KYC_RED_RETRY -> appRouter.navigateTo(screenList.bankScreens.sumSub())

            is KYC_RED_FINAL -> appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())

            is KYC_IN_PROCCESS,
            is ORDER_IN_PROCESS -> appRouter.navigateTo(screenList.bankScreens.checkingInformation())

            is ORDER_ERROR -> {
                // The failure reason carried by ORDER_ERROR picks the screen.
                val destinationScreen =
                    processErrorStateForTier2(tier2FlowStatus.failReason)

                appRouter.navigateTo(destinationScreen)
            }

            else -> Unit
        }
    }

    fun upgradeToTier3() = viewModelScope.launch {
        showProgressBar(false, false)

        // If called before the cached customer info has set the tier, or if that request
        // failed, the LiveData is still null and the else branch applies.
        val destination = when (tierLevelLiveData.value) {
            // Tier 1 returns early, so it hides the bar itself instead of reaching the shared hide
            // below.
            Tier.TIER_1 -> {
                hideProgressBar()
                appRouter.navigateTo(screenList.bankScreens.tierOneThreeUnreachable())
                return@launch
            }

            Tier.TIER_2 -> {
                // Calling async and then await at once runs the fetch sequentially in this
                // coroutine, and the orders then decide the tier-3 screen.
                val orders = async { orderRepository.getCustomerOrders() }.await().get()
                getScreenForTier3Flow(orders)
            }

            else -> {
                hideProgressBar()
                return@launch
            }
        }

        hideProgressBar()
        // A null destination leaves the user on the current screen with the bar already hidden.
        destination?.let { dest ->
            appRouter.navigateTo(dest)
        }
    }
}
