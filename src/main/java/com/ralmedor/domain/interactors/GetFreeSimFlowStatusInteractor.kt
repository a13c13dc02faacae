/*
 * Works out which step of the free-SIM flow the customer is at. It reads cached customer info, and
 * the tier decides the path. Tier 2 and 3 customers go straight to the offer check. Every other
 * tier goes through the tier-2 verification status first, and a completed order there also leads
 * to the offer check. A Loading or Error result from any repository call is passed back unchanged,
 * so only full success reaches the mapping.
 */
package com.ralmedor.domain.interactors

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer

class GetFreeSimFlowStatusInteractor(
	private val customerScenariosRepository: CustomerScenariosRepository,
	private val dzingScenariosRepository: DzingScenariosRepository,
	private val tier2FlowInteractor: Tier2FlowInteractor
) {
	/**
	 * Outcomes of execute. Order carries the offer that was chosen, and VerificationFailed carries
	 * a fail reason that may be null.
	 */
	sealed class FreeSimFlowStatus {
		object Verification : FreeSimFlowStatus()
		object VerificationInProgress : FreeSimFlowStatus()
		object VerificationErrorRetry : FreeSimFlowStatus()
		object VerificationErrorFinal : FreeSimFlowStatus()
		class VerificationFailed(val failReason: String?) : FreeSimFlowStatus()
		object TopUp : FreeSimFlowStatus()
		class Order(val offer: FreeBundleOffer) : FreeSimFlowStatus()
		object Error : FreeSimFlowStatus()
	}

	suspend fun execute(): NetResult<FreeSimFlowStatus> {
		val resultTier = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
		return when (resultTier) {
			is NetResult.Loading,
			is NetResult.Error -> resultTier as NetResult<FreeSimFlowStatus>
			is NetResult.Success -> {
				when (resultTier.data.tier) {
					Characteristics.Tier.TIER_2,
					Characteristics.Tier.TIER_3 -> checkOffers()
					else -> checkVerificationStatus()
				}
			}
		}
	}

	private suspend fun checkOffers(): NetResult<FreeSimFlowStatus> {
		// Accumulators are fetched first. The bundle offers are requested only after that call
		// succeeds, so the two calls run one after the other.
		val result = dzingScenariosRepository.searchAccumulators()
		val resultPair: NetResult<Pair<List<Accumulator>, List<FreeBundleOffer>>> = when (result) {
			is NetResult.Loading,
			is NetResult.Error -> result as NetResult<Pair<List<Accumulator>, List<FreeBundleOffer>>>
			is NetResult.Success -> {
				val accumulators = result.data
				val resultOffers = dzingScenariosRepository.getFreeBundleOffers()
				when (resultOffers) {
					is NetResult.Loading,
					is NetResult.Error -> resultOffers as NetResult<Pair<List<Accumulator>, List<FreeBundleOffer>>>
					is NetResult.Success -> {
						val offers = resultOffers.data
						// Both lists are paired so that one later match handles every failure
						// case.
						asSuccess(accumulators to offers)
					}
				}
			}
		}
		return when (resultPair) {
			is NetResult.Loading,
			is NetResult.Error -> resultPair as NetResult<FreeSimFlowStatus>
			is NetResult.Success -> {
				val (accumulators, offers) = resultPair.data
				// With no TOP_UP accumulator the result is Error, not TopUp. If several
				// accumulators have that type, find takes the first.
				asSuccess(
					accumulators.find { it.type == Accumulator.Type.TOP_UP }?.let {topUp ->
						// Highest-priced offer still covered by the top-up balance
						val orderedOffers = offers.sortedBy { it.topUp }
						// Offers at 5, 10 and 20 with a balance of 12 give Order for the offer at
						// 10. A balance of 3 matches none, which gives TopUp.
						orderedOffers.findLast { it.topUp <= topUp.value }?.let {
							FreeSimFlowStatus.Order(it)
						} ?: FreeSimFlowStatus.TopUp
					} ?: FreeSimFlowStatus.Error
				)
			}
		}
	}

	/**
	 * This always returns Success, but for a completed tier-2 order, which goes on to the offers
	 * (the customer info read above was kept from before the order). Statuses not listed become Error.
	 */
	private suspend fun checkVerificationStatus(): NetResult<FreeSimFlowStatus> {
		return asSuccess(
			when (val flowStatus = tier2FlowInteractor.processTier2FlowStatus()) {
				is Tier2FlowInteractor.Tier2FlowStatus.KYC_MISSING -> FreeSimFlowStatus.Verification
				is Tier2FlowInteractor.Tier2FlowStatus.KYC_INIT,
				is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_RETRY -> FreeSimFlowStatus.VerificationErrorRetry
				is Tier2FlowInteractor.Tier2FlowStatus.KYC_RED_FINAL -> FreeSimFlowStatus.VerificationErrorFinal
				is Tier2FlowInteractor.Tier2FlowStatus.KYC_IN_PROCCESS,
				is Tier2FlowInteractor.Tier2FlowStatus.ORDER_IN_PROCESS -> FreeSimFlowStatus.VerificationInProgress
				is Tier2FlowInteractor.Tier2FlowStatus.ORDER_ERROR -> FreeSimFlowStatus.VerificationFailed(flowStatus.failReason)
				is Tier2FlowInteractor.Tier2FlowStatus.ORDER_COMPLETED -> return checkOffers()
				else -> FreeSimFlowStatus.Error
			}
		)
	}
}
