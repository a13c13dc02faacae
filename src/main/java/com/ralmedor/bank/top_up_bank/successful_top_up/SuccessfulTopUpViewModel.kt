/*
 * Shows the result of a successful card top-up and decides which screen comes next from the
 * customer's tier, an optional free bundle offer and the tier-2 verification status. On creation
 * it forces a fresh customer-info load and publishes the tier in tierLiveData, which navigateNext
 * later reads. navigateNext and navigateOnVerificationStatus are called from outside and both
 * navigate through appRouter with destinations taken from screenList. Statistics events are stored
 * when the view is created and when a free offer is taken.
 */
package com.ralmedor.bank.top_up_bank.successful_top_up

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.DataUnit
import com.ralmedor.enums.RequestType
import com.ralmedor.models.BundleSize
import com.ralmedor.models.customer_info.Characteristics.Tier
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.sealeds.SimOrderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SuccessfulTopUpViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
    private val statisticsRepository: StatisticsRepository
) : BaseViewModel() {

    /**
     * Holds the tier from the forced API load, or Tier.NONE when that load yields no customer
     * info.
     */
    val tierLiveData = MutableLiveData<Tier>()

    init {
        // Load the customer's tier from the API, falling back to NONE
        kotlin.with(tierLiveData) {
            showProgressBar(false)
            viewModelScope.launch {
                val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE).get()
                // This is set inside viewModelScope.launch, so it is published only after the load
                // finishes and not synchronously from init.
                value = customerInfo?.tier ?: Tier.NONE
                hideProgressBar()
            }
        }
    }

    override fun launchOnViewCreated(): Job = viewModelScope.launch {
        statisticsRepository.storeStatistics("p_add_funds_card_top_up_succes")
    }

    fun navigateNext(freeBundleOffer: FreeBundleOffer?, isFromTelecom: Boolean) {
        // If the init load has not finished yet, the tier counts as NONE, so a caller with an
        // offer is sent to the telecom screen instead of the free SIM order.
        with(tierLiveData.value ?: Tier.NONE) {
            if (freeBundleOffer == null) {
                when (isFromTelecom) {
                    true -> appRouter.navigateTo(screenList.telecomScreens.telecom())
                    else -> appRouter.navigateTo(screenList.bankScreens.bank())
                }
            } else {
                when (this) {
                    // Only tiers 2 and 3 receive the free SIM order, with the offer's bundle value
                    // taken as gigabytes; every other tier goes to the telecom screen.
                    Tier.TIER_2, Tier.TIER_3 -> appRouter.navigateTo(
                        screenList.telecomScreens.simOrder(
                            type = SimOrderType.Free(
                                freeBundleOffer.offerId,
                                BundleSize(
                                    freeBundleOffer.bundleValue,
                                    DataUnit.GIGABYTE
                                ),
                                isFromTelecom,
                                freeBundleOffer.bundleCode
                            )
                        )
                    )
                    else -> appRouter.navigateTo(screenList.telecomScreens.telecom())
                }
                // This event is recorded only on the offer branch, after navigation has been
                // requested.
                viewModelScope.launch {
                    statisticsRepository.storeStatistics("c_add_funds_card_top_up_succes_get")
                }
            }
        }
    }

    fun navigateOnVerificationStatus() = viewModelScope.launch(Dispatchers.IO) {
        showProgressBar()
        // The when expression only picks the destination screen, and the run block below navigates
        // once to that screen; any status not listed falls through to the bank screen.
        when (tier2FlowInteractor.processTier2FlowStatus()) {
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> screenList.bankScreens.personalDataClarification()
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> screenList.bankScreens.errorVerificationProcessFailed()
            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR,
            is Tier2FlowInteractor.Tier2FlowStatus.ERROR -> screenList.orderScreens.orderError()
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS,
            is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS -> screenList.bankScreens.checkingInformation()
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY,
            is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT -> screenList.bankScreens.sumSub()
            else -> screenList.bankScreens.bank()
        }.run {
            appRouter.navigateTo(this)
        }
        hideProgressBar()
    }
}
