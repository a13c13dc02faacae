/*
 * Gives the screen the customer's tier and a blocked flag, and decides where the increase button
 * leads. At construction it reads the blocked flag once and starts loading the cached customer
 * info, whose tier is posted to LiveData for the fragment to observe. On a click it shows
 * progress, waits for the tier-2 flow status, hides progress and maps that status to a
 * destination.
 */
package com.ralmedor.bank.tier_one_three_unreachable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.Characteristics
import kotlinx.coroutines.launch

class TierOneThreeUnreachableViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
    dzingRepository: DzingRepository
) : BaseViewModel() {

    val currentTierLiveData = MutableLiveData<Characteristics.Tier>()
    /**
     * This is read once from the last replayed client status, and it defaults to true when nothing
     * has been replayed yet, which keeps the button hidden.
     */
    val isClientBlocked =
        dzingRepository.clientStatusFlow.replayCache.lastOrNull()?.isBlocked() ?: true

    init {
        checkTier()
    }

    private fun checkTier() =
        viewModelScope.launch {
            // Only a successful cached load posts a value; on failure the LiveData stays empty and
            // the button never appears.
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                .doOnSuccess {
                    currentTierLiveData.value = it.tier
                }
        }


    fun btnIncreaseClicked() = viewModelScope.launch {
        showProgressBar(false)
        val data = tier2FlowInteractor.processTier2FlowStatus()
        hideProgressBar()
        // The statuses fall into groups: missing KYC goes to the data clarification screen,
        // initial or retryable KYC goes to verification, final rejection goes to the failure
        // screen, and pending KYC or order goes to the checking screen.
        when (data) {
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> {
                appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
            }

            is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT,
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY -> {
                appRouter.navigateTo(screenList.bankScreens.sumSub())
            }

            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> {
                appRouter.navigateTo(screenList.bankScreens.errorVerificationProcessFailed())
            }

            is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS,
            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS -> {
                appRouter.navigateTo(screenList.bankScreens.checkingInformation())
            }

            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> {
                // The failure reason picks the error screen through the base class helper.
                appRouter.navigateTo(processErrorStateForTier2(data.failReason))
            }

            else -> {}
        }
    }

}
