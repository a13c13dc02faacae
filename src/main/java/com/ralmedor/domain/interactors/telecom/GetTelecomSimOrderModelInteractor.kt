/*
 * Decides which SIM-order screen state to show a customer by chaining suspend repository calls,
 * where the first result that is not a success is returned as it is. execute loads customer info
 * and the tier-2 flow status. It sends tier 2 and 3 customers to processVerified, customers with
 * an order or KYC in progress to AwaitingVerification, and everyone else to processNotVerified.
 * Both processing paths compare the customer's TOP_UP accumulator against the topUp thresholds of
 * the free-bundle offers. Only the verified path can reach processRequestingTopUp, which gathers
 * finance, customer and amount data.
 */
package com.ralmedor.domain.interactors.telecom

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.sealeds.TelecomSimOrderModel
import java.math.BigDecimal

class GetTelecomSimOrderModelInteractor(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val dzingRepository: DzingRepository,
    private val tier2FlowInteractor: Tier2FlowInteractor,
) {

    suspend fun execute(): NetResult<TelecomSimOrderModel> {
        val customerInfoResult =
            customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)

        // Loading and Error results are cast to this method's result type and returned unchanged,
        // a pattern repeated after every repository call in this class.
        when (customerInfoResult) {
            is NetResult.Loading,
            is NetResult.Error,
            -> return customerInfoResult as NetResult<TelecomSimOrderModel>
            is NetResult.Success -> Unit
        }

        val customerInfo = customerInfoResult.data

        // The flow status is requested before the tier check, so it is fetched even for tier 2 and
        // 3 customers who then take the verified path.
        val flowStatus =
            tier2FlowInteractor.processTier2FlowStatus()

        val handleAsVerified =
            (customerInfo.tier == Characteristics.Tier.TIER_2 || customerInfo.tier == Characteristics.Tier.TIER_3)

        if (handleAsVerified) {
            return processVerified()
        }

        // Reached only below tier 2, where an ordering or KYC status takes priority over the
        // accumulator checks in processNotVerified.
        val handleAsAwaitingVerification =
            flowStatus is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS || flowStatus is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS

        return when {
            handleAsAwaitingVerification -> TelecomSimOrderModel.AwaitingVerification.asSuccess()
            else -> processNotVerified()
        }
    }

    /**
     * Returns Introduction when there is no TOP_UP accumulator or when the offer list is empty.
     */
    private suspend fun processVerified(): NetResult<TelecomSimOrderModel> {
        val accumulatorsResult = dzingScenariosRepository.searchAccumulators()

        when (accumulatorsResult) {
            is NetResult.Loading,
            is NetResult.Error,
            -> return accumulatorsResult as NetResult<TelecomSimOrderModel>
            is NetResult.Success -> Unit
        }

        val accumulators = accumulatorsResult.data

        val offersResponseResult = dzingScenariosRepository.getFreeBundleOffers()

        when (offersResponseResult) {
            is NetResult.Loading,
            is NetResult.Error,
            -> return offersResponseResult as NetResult<TelecomSimOrderModel>
            is NetResult.Success -> Unit
        }

        val offers = offersResponseResult.data

        val topUpAccumulator = accumulators.firstOrNull { it.type == Accumulator.Type.TOP_UP }
            ?: return TelecomSimOrderModel.Introduction.asSuccess()

        // Sorting ascending by topUp lets lastOrNull pick the highest threshold the accumulated
        // value reaches; thresholds 10, 20, 50 with an accumulated 25 give GetFreeSim with the 20
        // offer.
        val sorted = offers.sortedBy { it.topUp }

        sorted.lastOrNull { topUpAccumulator.value >= it.topUp }?.let {
            return TelecomSimOrderModel.GetFreeSim(it).asSuccess()
        }

        // No offer qualified, so the gap to the cheapest offer is requested; thresholds 10, 20, 50
        // with an accumulated 4 give a remaining top-up of 6.
        val remaininTopUp = sorted.firstOrNull()?.let {
            it.topUp.subtract(topUpAccumulator.value)
        } ?: return TelecomSimOrderModel.Introduction.asSuccess()

        return processRequestingTopUp(remaininTopUp)
    }

    private suspend fun processNotVerified(): NetResult<TelecomSimOrderModel> {
        val accumulatorsResult = dzingScenariosRepository.searchAccumulators()

        when (accumulatorsResult) {
            is NetResult.Loading,
            is NetResult.Error,
            -> return accumulatorsResult as NetResult<TelecomSimOrderModel>
            is NetResult.Success -> Unit
        }

        val accumulators = accumulatorsResult.data

        val freeBundleOffersResult = dzingScenariosRepository.getFreeBundleOffers()

        when (freeBundleOffersResult) {
            is NetResult.Loading,
            is NetResult.Error,
            -> return freeBundleOffersResult as NetResult<TelecomSimOrderModel>
            is NetResult.Success -> Unit
        }

        val offers = freeBundleOffersResult.data

        val topUpAccumulator = accumulators.firstOrNull { it.type == Accumulator.Type.TOP_UP }
            ?: return TelecomSimOrderModel.Introduction.asSuccess()

        // Unverified customers who already meet any threshold are asked to verify instead of
        // getting a SIM; an empty offer list makes any false and yields Introduction.
        val hasAvailableOffers = offers.any { it.topUp <= topUpAccumulator.value }

        return when {
            hasAvailableOffers -> TelecomSimOrderModel.RequestingVerification
            else -> TelecomSimOrderModel.Introduction
        }.asSuccess()
    }

    private suspend fun processRequestingTopUp(
        remainingTopUp: BigDecimal,
    ): NetResult<TelecomSimOrderModel.RequestingTopUp> {
        // Finance init, cached customer info and amounts are fetched in this order, and the first
        // non-success ends the chain; remainingTopUp is passed through unchanged.
        val initResult = dzingRepository.initFinance()

        when (initResult) {
            is NetResult.Loading,
            is NetResult.Error,
            -> return initResult as NetResult<TelecomSimOrderModel.RequestingTopUp>
            is NetResult.Success -> Unit
        }

        val initData = initResult.data

        val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)

        when (customerInfoResult) {
            is NetResult.Loading,
            is NetResult.Error,
            -> return customerInfoResult as NetResult<TelecomSimOrderModel.RequestingTopUp>
            is NetResult.Success -> Unit
        }

        val customerInfo = customerInfoResult.data

        val amountResult = dzingRepository.getAmounts()

        when (amountResult) {
            is NetResult.Loading,
            is NetResult.Error,
            -> return amountResult as NetResult<TelecomSimOrderModel.RequestingTopUp>
            is NetResult.Success -> Unit
        }

        val amounts = amountResult.data

        // The init data builds the bank account details from the customer's accounts and the total
        // amount returned by getAmounts.
        val bankAccountInfos = initData.getBankAccountInfo(
            customerInfo.accounts,
            amounts.totalAmount,
        )

        return TelecomSimOrderModel.RequestingTopUp(
            remainingTopUp,
            bankAccountInfos,
        ).asSuccess()
    }
}
