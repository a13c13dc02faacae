/*
 * Loads the limits for one currency as soon as the view model is created, and sends the user to a
 * follow-up screen when they ask for higher limits. The limits go from the repository into
 * limitsLiveData. The increase action reads cached customer info and branches on its tier. For
 * TIER_1 it maps the interactor's status to a screen. For TIER_2 it loads orders and lets
 * getScreenForTier3Flow choose the screen. Each branch hides the progress bar it showed.
 */
package com.ralmedor.bank.warning_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.dzing.DzingLimits

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WarningViewModel(
    private val dzingRepository: DzingRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
    val orderRepository: OrderRepository,
    private val currencyCode: CurrencyCode
) : BaseViewModel() {

    /**
     * Set only when getLimits gets a non-null result, so a null result keeps the earlier value.
     */
    val limitsLiveData = MutableLiveData<DzingLimits>()

    init {
        // Runs in the constructor, so loading starts before any observer attaches.
        getLimits()
    }

    private fun getLimits() = viewModelScope.launch {
        showProgressBar(false)
        // A null from get() skips the update, but the progress bar is still hidden.
        dzingRepository.getLimits(currencyCode).get()?.let { limitsLiveData.value = it }
        hideProgressBar()
    }

    fun onIncreaseLimitsClicked() = viewModelScope.launch {
        showProgressBar(false)
        // Null info, or a tier other than the two handled, falls to the else branch, which only
        // hides the progress bar.
        val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()
        when (customerInfo?.tier) {
            Characteristics.Tier.TIER_1 -> {
                val tier2FlowStatus = tier2FlowInteractor.processTier2FlowStatus()

                // Hidden before the status check, so the bar also goes away for statuses that
                // reach else.
                hideProgressBar()

                when (tier2FlowStatus) {
                    is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT,
                    is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY -> {
                        appRouter.navigateTo(screenList.bankScreens.sumSub())
                    }

                    is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS,
                    is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS -> {
                        appRouter.navigateTo(screenList.bankScreens.checkingInformation())
                    }

                    is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> {
                        appRouter.navigateTo(
                            processErrorStateForTier2(tier2FlowStatus.failReason)
                        )
                    }

                    is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> {
                        appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())
                    }

                    is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> {
                        appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
                    }

                    else -> Unit
                }
            }

            Characteristics.Tier.TIER_2 -> {
                // Calling await right after async runs the call in sequence, and a null result
                // becomes an empty list.
                val orders = async {
                    orderRepository.getCustomerOrders()
                }.await().get() ?: emptyList()

                val screenToNavigate = getScreenForTier3Flow(orders)

                // With no screen returned, the user stays on this screen.
                screenToNavigate?.let {
                    hideProgressBar()
                    appRouter.navigateTo(screenToNavigate)
                }

                // Also runs after navigation, so in that case the bar is hidden twice.
                hideProgressBar()
            }

            else -> hideProgressBar()
        }
    }

}
