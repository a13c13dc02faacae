/*
 * Builds the telecom state model for the current user, choosing between an order-tracking path and
 * an activated-line path depending on whether the telecom token is authorized. On the activated
 * path, payment and bundle lookups run concurrently while customer and MSISDN info is fetched. A
 * priority chain of checks then picks which TelecomModel variant to build, and that model is
 * written to storage. A CACHED request returns the stored model if one exists and otherwise
 * rebuilds it. Only the activated path writes to storage.
 */
package com.ralmedor.domain.interactors.telecom

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.get_telecom_model.GetTelecomModelStorage
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.models.sealeds.TelecomModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GetTelecomModelInteractor(
    private val getTelecomModelStorage: GetTelecomModelStorage,
    private val customerScenariosRepository: CustomerScenariosRepository,
    val paymentManagementRepository: PaymentManagementRepository,
    val dzingScenariosRepository: DzingScenariosRepository,
    private val orderRepository: OrderRepository,
    private val workDispatcher: CoroutineDispatcher,
    private val cmsRepository: CmsRepository,
    private val tokenRepository: TokenRepository,
) {

    /**
     * Authorization is checked before the cache, so an unauthorized user always takes the order
     * path even when a model is stored.
     */
    suspend fun execute(requestType: RequestType): NetResult<TelecomModel> {
        return if (tokenRepository.isTelecomAuthorized()) {
            when (requestType) {
                // Any request type other than CACHED skips storage. A null stored model falls
                // through to a rebuild that still carries CACHED, which is passed on to
                // getCustomerAndMSIDNInfo.
                RequestType.CACHED -> getTelecomModelStorage.getTelecomModel()?.asSuccess()
                    ?: processActivatedState(requestType = requestType)
                else -> processActivatedState(requestType = requestType)
            }
        } else {
            processUnactivatedState()
        }
    }

    private suspend fun processUnactivatedState(): NetResult<TelecomModel> {
        // The short code is read first and then used to look up the order status, both on
        // workDispatcher.
        val orderStatusResult = withContext(context = workDispatcher) {
            val shortCode = orderRepository.getOrderShortCode()
            orderRepository.getOrderStatusByShortCode(shortCode)
        }

        // Loading and Error are returned unchanged, so the caller sees the order lookup's state;
        // only Success continues to build the model.
        val orderStatusResultValue: OrderStatus = when (orderStatusResult) {
            is NetResult.Loading -> return orderStatusResult
            is NetResult.Error -> return orderStatusResult
            is NetResult.Success -> orderStatusResult.data
        }

        // Order details and traffic prices are read only after the status succeeds, in the
        // caller's context rather than on workDispatcher.
        val orderDetails = orderRepository.getOrderDetails()
        val trafficPrices = cmsRepository.getTrafficPrices().get()

        return TelecomModel.Order.fromOrderDetails(
            orderDetails = orderDetails,
            status = orderStatusResultValue,
            trafficPrices = trafficPrices
        ).asSuccess()
    }

    /**
     * The async lookups are children of this coroutineScope. An early return still waits for all
     * of them to finish, and an exception in any child cancels the scope and is rethrown here.
     */
    private suspend fun processActivatedState(requestType: RequestType): NetResult<TelecomModel> = coroutineScope {

        // These four lookups start before the customer fetch, so they overlap with it instead of
        // running after it.
        val recurringConfigurationDeferred =
            async {
                paymentManagementRepository.getRecurringConfiguration(cached = true).get()
            }
        val customerSavedCardDeferred =
            async {
                paymentManagementRepository.getCustomerSavedCard(cached = true).get()
            }
        val freeBundleOffersDeferred =
            async {
                // orEmpty replaces a null result with an empty value, so the bundle variants never
                // receive null here.
                dzingScenariosRepository.getFreeBundleOffers().get().orEmpty()
            }
        val accumulatorsDeferred =
            async {
                dzingScenariosRepository.searchAccumulators().get().orEmpty()
            }

        val customerAndMSIDNInfo = customerScenariosRepository.getCustomerAndMSIDNInfo(requestType = requestType)
        val customerAndMSIDNInfoValue = when (customerAndMSIDNInfo) {
            is NetResult.Loading -> return@coroutineScope customerAndMSIDNInfo
            is NetResult.Error -> return@coroutineScope customerAndMSIDNInfo
            is NetResult.Success -> customerAndMSIDNInfo.data
        }

        // The pair holds MSISDN info first and customer info second.
        val msisdnInfo = customerAndMSIDNInfoValue.first
        val customerInfo = customerAndMSIDNInfoValue.second
        // Recurring configuration is awaited for every variant, even those below that never use
        // it.
        val recurringConfiguration = recurringConfigurationDeferred.await()

        // The conditions are checked in order and the first match wins. A blocked SIM that is also
        // PAYG yields SimBlocked, and a customer with both hasOfferBundle10GB and
        // hasOfferBundle80GB gets OfferBundle10GB, so reordering these branches changes the
        // result.
        val telecomModelResult =
            when {
                // SimBlocked, PayAsYouGo and TestOfferBundle never await the card, offer or
                // accumulator results; those lookups still run and are discarded.
                msisdnInfo.isSimBlocked() -> TelecomModel.SimBlocked(msisdnInfo = msisdnInfo)
                msisdnInfo.isPAYG() -> TelecomModel.PayAsYouGo(msisdnInfo = msisdnInfo, customerInfo = customerInfo)
                customerInfo.isTrialWeekBundle -> TelecomModel.TestOfferBundle(msisdnInfo = msisdnInfo, customerInfo = customerInfo)
                customerInfo.hasOfferBundle10GB -> TelecomModel.OfferBundle10GB(
                    msisdnInfo = msisdnInfo,
                    customerInfo = customerInfo,
                    recurringConfiguration = recurringConfiguration,
                    customerSavedCard = customerSavedCardDeferred.await(),
                    freeBundleOffers = freeBundleOffersDeferred.await(),
                    searchAccumulators = accumulatorsDeferred.await(),
                )
                customerInfo.hasOfferBundle80GB -> TelecomModel.OfferBundle80GB(
                    msisdnInfo = msisdnInfo,
                    customerInfo = customerInfo,
                    recurringConfiguration = recurringConfiguration,
                    customerSavedCard = customerSavedCardDeferred.await(),
                    freeBundleOffers = freeBundleOffersDeferred.await(),
                    searchAccumulators = accumulatorsDeferred.await(),
                )
                customerInfo.hasOfferBundle10GB_8GBP -> TelecomModel.OfferBundle10GB_8GBP(
                    msisdnInfo = msisdnInfo,
                    customerInfo = customerInfo,
                    recurringConfiguration = recurringConfiguration,
                    customerSavedCard = customerSavedCardDeferred.await(),
                    freeBundleOffers = freeBundleOffersDeferred.await(),
                    searchAccumulators = accumulatorsDeferred.await(),
                )
                customerInfo.hasOfferBundle10GB_10GBP -> TelecomModel.OfferBundle10GB_10GBP(
                    msisdnInfo = msisdnInfo,
                    customerInfo = customerInfo,
                    recurringConfiguration = recurringConfiguration,
                    customerSavedCard = customerSavedCardDeferred.await(),
                    freeBundleOffers = freeBundleOffersDeferred.await(),
                    searchAccumulators = accumulatorsDeferred.await(),
                )
                // The 16GB_10GBP and 20GB_8GBP variants take no recurring configuration or saved
                // card.
                customerInfo.hasOfferBundle16GB_10GBP -> TelecomModel.OfferBundle16GB_10GBP(
                    msisdnInfo = msisdnInfo,
                    customerInfo = customerInfo,
                    freeBundleOffers = freeBundleOffersDeferred.await(),
                    searchAccumulators = accumulatorsDeferred.await(),
                )
                customerInfo.hasOfferBundle20GB_8GBP -> TelecomModel.OfferBundle20GB_8GBP(
                    msisdnInfo = msisdnInfo,
                    customerInfo = customerInfo,
                    freeBundleOffers = freeBundleOffersDeferred.await(),
                    searchAccumulators = accumulatorsDeferred.await(),
                )
                else -> TelecomModel.Activated(
                    msisdnInfo = msisdnInfo,
                    customerInfo = customerInfo,
                    recurringConfiguration = recurringConfiguration,
                    customerSavedCard = customerSavedCardDeferred.await(),
                    freeBundleOffers = freeBundleOffersDeferred.await(),
                    searchAccumulators = accumulatorsDeferred.await(),
                )
            }

        // This stored model is what the next CACHED request returns from execute.
        getTelecomModelStorage.setTelecomModel(
            telecomModel = telecomModelResult
        )

        // The explicit type argument makes the result NetResult<TelecomModel> rather than a result
        // of the concrete variant.
        return@coroutineScope telecomModelResult.asSuccess<TelecomModel>()
    }

    /**
     * True whenever storage holds a model, whatever the current authorization state.
     */
    fun isThereCache() = getTelecomModelStorage.getTelecomModel() != null
}
