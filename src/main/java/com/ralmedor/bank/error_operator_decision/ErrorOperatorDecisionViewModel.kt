/*
 * Runs a tier 2 upgrade and reports the outcome through three LiveData navigation events. It loads
 * CMS finances, finds the tier 2 offer id among the cards and requests the upgrade with it. On
 * success, the returned order status picks the screen to open. On any error, it looks up the
 * customer's newest order for that offer and turns its fail reason into an error screen.
 */
package com.ralmedor.bank.error_operator_decision

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.Screen
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.enums.OrderStatus
import com.ralmedor.models.cms.FinancesStatic
import com.ralmedor.models.dzing_scenarios.TierUpgrade
import com.ralmedor.models.order_status.Data
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ErrorOperatorDecisionViewModel(
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val cmsRepository: CmsRepository,
    private val orderRepository: OrderRepository
) : BaseViewModel() {

    val navigateToBankScreen = MutableLiveData<Unit>()
    val navigateToDocsUnderReviewScreen =
        MutableLiveData<Unit>()
    /**
     * May be set to null when no matching order exists or the fail reason is not recognised, so
     * observers should handle a null value.
     */
    val navigateToErrorScreen = MutableLiveData<Screen>()

    fun tryToUpgradeTier() = viewModelScope.launch {
        // This is declared outside the `when` so the error branch can reuse the offer id. It stays
        // null if loading the finances failed or no card matched.
        var tier2OfferId: String? = null

        showProgressBar(false)

        // Load the finances, pick the tier 2 offer and request the upgrade with it
        val result: NetResult<Pair<FinancesStatic, TierUpgrade>> =
            when (val finances = cmsRepository.getFinances()) {
                is NetResult.Loading -> finances
                is NetResult.Error -> finances
                is NetResult.Success -> {
                    tier2OfferId = finances.data.response.files.finances.Cards.find {
                        it.name == FinancesStatic.OfferName.TIER_2_DZING_OFFER
                    }?.offerId
                    // A missing offer id becomes an EmptyResponse error, so the error path runs
                    // without calling the upgrade.
                    val upgradeResult = tier2OfferId?.let { offerId -> dzingScenariosRepository.tierUpgrade(offerId) }
                        ?: NetResult.Error.EmptyResponse
                    when (upgradeResult) {
                        is NetResult.Loading -> upgradeResult
                        is NetResult.Error -> upgradeResult
                        is NetResult.Success -> (finances.data to upgradeResult.data).asSuccess()
                    }
                }
            }

        result
            .doOnSuccess { (_, upgrade) ->
                hideProgressBar()
                when (OrderStatus.parse(upgrade.orderStatus)) {
                    //if order is in_process navigate to Docs Under Review
                    OrderStatus.IN_PROCESS -> navigateToDocsUnderReviewScreen.value = Unit
                    else -> navigateToBankScreen.value = Unit
                }
            }.doOnError(coroutineContext) {
                delay(1000)
                // If the offer id is null, the filter keeps only orders whose offerId is also
                // null.
                checkTier2Order(tier2OfferId)
                //stop loading
                hideProgressBar()
            }
    }

    /**
     * `maxByOrNull` yields null on an empty list, and a failed order fetch also leaves the chain
     * null. Either way, the error screen is set to null.
     */
    private suspend fun checkTier2Order(tier2OfferId: String?) {
        navigateToErrorScreen.value =
            orderRepository
                .getCustomerOrders()
                .get()
                ?.filter { it.data.offerId == tier2OfferId }
                ?.maxByOrNull { it.orderCreated }
                ?.let { processTier2ErrorScreen(it.data.failReason) }
    }

    /**
     * Branches are tried in order, and the first match wins. The two exact fail reasons are
     * compared with equality. The name and birth-date mismatches use substring checks, so a reason
     * that contains any of them maps to the not-matching-data screen.
     */
    private fun processTier2ErrorScreen(failReason: String?) =
        when {
            failReason == Data.FailReason.ARTEFACTS_DOWNLOADING_ERROR.value -> screenList.bankScreens.errorArtefactsDownloading()
            failReason == Data.FailReason.INCORRECT_DOCUMENT_TYPES.value -> screenList.bankScreens.errorIncorrectDocumentTypes()
            failReason?.contains(Data.FailReason.KYC_NOT_MATCH.FIRST_NAME.value) == true ||
                    failReason?.contains(Data.FailReason.KYC_NOT_MATCH.LAST_NAME.value) == true ||
                    failReason?.contains(Data.FailReason.KYC_NOT_MATCH.DATE_OF_BIRTH.value) == true -> screenList.bankScreens.errorNotMatchingData()
            else -> null
        }
}
