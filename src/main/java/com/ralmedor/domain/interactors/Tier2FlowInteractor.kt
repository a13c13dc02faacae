/*
 * Works out where a customer stands in the tier-2 upgrade flow by combining customer info, the
 * applicant review status, the CMS finances offers and the customer's orders.
 * processTier2FlowStatus first calls getKycStatus, which also sets the shared isTierDone flag from
 * the customer's tier. Only a GREEN KYC result goes on to getTier2OrderStatus, which checks the
 * latest order for the tier-2 offer. If no usable order exists and the tier is not yet 2 or 3, it
 * requests an upgrade. Repository calls in both helpers run on the IO dispatcher.
 */
package com.ralmedor.domain.interactors

import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosRepository
import com.ralmedor.enums.OrderStatus
import com.ralmedor.enums.RequestType
import com.ralmedor.models.cms.FinancesStatic
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.sub_sub_scerarios.GetApplicantStatus.ReviewResult
import com.ralmedor.models.sub_sub_scerarios.GetApplicantStatus.ReviewStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class Tier2FlowInteractor(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val orderRepository: OrderRepository,
    private val cmsRepository: CmsRepository,
    private val sumSubScenariosRepository: SumSubScenariosRepository,
    private val dzingScenariosRepository: DzingScenariosRepository
) {

    /**
     * Written only by getKycStatus, as true when the customer's tier is TIER_2 or TIER_3, so it
     * must be read after that call in the same flow run.
     */
    private var isTierDone = false

    /**
     * Final result for the caller; the KYC_* values mirror KYCStatus and the ORDER_* values mirror
     * Tier2OrderStatus.
     */
    sealed class Tier2FlowStatus {
        object ERROR : Tier2FlowStatus()
        object UNKNOWN : Tier2FlowStatus()
        object KYC_INIT : Tier2FlowStatus()
        object KYC_MISSING : Tier2FlowStatus()
        object KYC_IN_PROCCESS : Tier2FlowStatus()
        object KYC_RED_RETRY : Tier2FlowStatus()
        object KYC_RED_FINAL : Tier2FlowStatus()
        object ORDER_IN_PROCESS : Tier2FlowStatus()
        class ORDER_COMPLETED(val orderCreated: LocalDateTime, val statusUpdated: LocalDateTime?) : Tier2FlowStatus()
        class ORDER_ERROR(val failReason: String? = null) : Tier2FlowStatus()
    }

    sealed class KYCStatus {
        object MISSING : KYCStatus()
        class GREEN(val created: LocalDateTime?) : KYCStatus()
        object INIT : KYCStatus()
        object IN_PROCESS : KYCStatus()
        object RED_RETRY : KYCStatus()
        object RED_FINAL : KYCStatus()
        object ERROR : KYCStatus()
        object UNKNOWN : KYCStatus()
    }

    sealed class Tier2OrderStatus {
        object MISSING : Tier2OrderStatus()
        class COMPLETED(val orderCreated: LocalDateTime, val statusUpdated: LocalDateTime?) : Tier2OrderStatus()
        class ERROR(val failReason: String? = null) : Tier2OrderStatus()
        object IN_PROCESS : Tier2OrderStatus()
        object UNKNOWN : Tier2OrderStatus()
    }

    suspend fun processTier2FlowStatus(): Tier2FlowStatus {

        // check KYC status
        val kycStatus = getKycStatus()
        // Every KYC status except GREEN ends the flow here, and both ERROR and UNKNOWN collapse
        // into Tier2FlowStatus.ERROR.
        when (kycStatus) {
            is KYCStatus.MISSING -> return Tier2FlowStatus.KYC_MISSING
            is KYCStatus.INIT -> return Tier2FlowStatus.KYC_INIT
            is KYCStatus.RED_RETRY -> return Tier2FlowStatus.KYC_RED_RETRY
            is KYCStatus.RED_FINAL -> return Tier2FlowStatus.KYC_RED_FINAL
            is KYCStatus.IN_PROCESS -> return Tier2FlowStatus.KYC_IN_PROCCESS
            is KYCStatus.GREEN -> { /* continue */ }
            is KYCStatus.ERROR -> return Tier2FlowStatus.ERROR
            is KYCStatus.UNKNOWN -> return Tier2FlowStatus.ERROR
        }


        // check is TIER 2 already purchased
        val tier2OrderStatus = getTier2OrderStatus(kycStatus as KYCStatus.GREEN)
        // COMPLETED is reported whatever the tier, but MISSING, IN_PROCESS and ERROR count only
        // while isTierDone is false. For example, a TIER_3 customer whose latest order is
        // IN_PROCESS gets UNKNOWN.
        when {
            tier2OrderStatus is Tier2OrderStatus.MISSING && !isTierDone -> {
                // try to request TIER 2
                val tier2OfferId = cmsRepository.getFinances().get()
                    ?.response?.files?.finances?.Cards
                    ?.firstOrNull { it.name == FinancesStatic.OfferName.TIER_2_DZING_OFFER }
                    ?.offerId
                    ?: return Tier2FlowStatus.ERROR
                // Any non-null upgrade result is reported as ORDER_IN_PROCESS without reading the
                // orders again, and a null result gives ORDER_ERROR with no reason.
                return dzingScenariosRepository.tierUpgrade(tier2OfferId).get()
                    ?.let { Tier2FlowStatus.ORDER_IN_PROCESS }
                    ?: Tier2FlowStatus.ORDER_ERROR()
            }
            tier2OrderStatus is Tier2OrderStatus.IN_PROCESS && !isTierDone -> return Tier2FlowStatus.ORDER_IN_PROCESS
            tier2OrderStatus is Tier2OrderStatus.COMPLETED -> return Tier2FlowStatus.ORDER_COMPLETED(
                tier2OrderStatus.orderCreated,
                tier2OrderStatus.statusUpdated
            )
            tier2OrderStatus is Tier2OrderStatus.ERROR && !isTierDone -> return Tier2FlowStatus.ORDER_ERROR(tier2OrderStatus.failReason)
            else -> return Tier2FlowStatus.UNKNOWN
        }
    }

    private suspend fun getKycStatus(): KYCStatus = withContext(Dispatchers.IO) {
        val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING).get()
            ?: return@withContext KYCStatus.ERROR
        // Set before any KYC branch, so it holds even when the KYC result is not GREEN.
        isTierDone =
            customerInfo.tier == Characteristics.Tier.TIER_2 || customerInfo.tier == Characteristics.Tier.TIER_3
        // Not initialized gives MISSING; initialized and verified gives GREEN with the KYC
        // creation time, which may be null. Only initialized but unverified customers reach the
        // applicant lookup.
        if (!customerInfo.isKycVerificationInitialized || customerInfo.isKycVerified) {
            return@withContext when (customerInfo.isKycVerificationInitialized) {
                true -> KYCStatus.GREEN(customerInfo.roles?.kyc?.created)
                false -> KYCStatus.MISSING
            }
        } else {
            val applicantStatus = sumSubScenariosRepository.getApplicantStatus().get()
                ?: return@withContext KYCStatus.MISSING
            // The review answer is checked before the review status, so a GREEN or RED answer wins
            // whatever the status says.
            return@withContext when {
                applicantStatus.reviewResult?.reviewAnswer == ReviewResult.ReviewAnswer.GREEN -> KYCStatus.GREEN(
                    customerInfo.roles?.kyc?.created
                )
                applicantStatus.reviewResult?.reviewAnswer == ReviewResult.ReviewAnswer.RED ->
                    when (applicantStatus.reviewResult?.reviewRejectType) {
                        ReviewResult.ReviewRejectType.RETRY -> KYCStatus.RED_RETRY
                        else -> KYCStatus.RED_FINAL
                    }
                applicantStatus.reviewStatus == ReviewStatus.INIT -> KYCStatus.INIT
                // Any review status not listed here, including null, falls through to UNKNOWN.
                applicantStatus.reviewStatus in listOf(
                    ReviewStatus.PENDING,
                    ReviewStatus.PRECHECKED,
                    ReviewStatus.QUEUED,
                    ReviewStatus.ON_HOLD
                ) -> KYCStatus.IN_PROCESS
                else -> KYCStatus.UNKNOWN
            }
        }
    }

    private suspend fun getTier2OrderStatus(kycStatus: KYCStatus.GREEN): Tier2OrderStatus =
        withContext(Dispatchers.IO) {
            // A missing finances response or tier-2 offer gives ERROR with no fail reason.
            val tier2OfferId = cmsRepository.getFinances().get()
                ?.response?.files?.finances?.Cards
                ?.firstOrNull { it.name == FinancesStatic.OfferName.TIER_2_DZING_OFFER }
                ?.offerId
                ?: return@withContext Tier2OrderStatus.ERROR()
            val tier2Orders = orderRepository.getCustomerOrders().get()
                ?.filter { it.data.offerId == tier2OfferId }
                ?: return@withContext Tier2OrderStatus.ERROR()
            // no TIER 2 order placed yet
            val lastTier2Order = tier2Orders.maxByOrNull { it.orderCreated }
                ?: return@withContext Tier2OrderStatus.MISSING
            // True only when the KYC time is known and the order time plus one second is after it.
            // With KYC at 10:00:00, an order at 09:59:59.5 gives 10:00:00.5, which counts as
            // after, but an order at 09:59:59 gives 10:00:00, which does not. A null KYC time
            // gives false.
            val isLastTier2OrderIsAfterKYCApprove = kycStatus.created
                ?.run { lastTier2Order.orderCreated.plusSeconds(1).isAfter(this) } == true
            when {
                // Checked before the timing test, so a failed order is reported even if it
                // predates KYC approval. A non-error order older than the approval counts as
                // MISSING, which leads the flow to request a new upgrade.
                lastTier2Order.data.status == OrderStatus.ERROR -> Tier2OrderStatus.ERROR(lastTier2Order.data.failReason)
                !isLastTier2OrderIsAfterKYCApprove -> Tier2OrderStatus.MISSING
                lastTier2Order.data.status == OrderStatus.COMPLETED -> Tier2OrderStatus.COMPLETED(
                    lastTier2Order.orderCreated,
                    lastTier2Order.statusUpdated
                )
                lastTier2Order.data.status == OrderStatus.IN_PROCESS -> Tier2OrderStatus.IN_PROCESS
                else -> Tier2OrderStatus.UNKNOWN
            }
        }

}
