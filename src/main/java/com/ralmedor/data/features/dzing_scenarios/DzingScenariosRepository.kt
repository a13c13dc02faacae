/*
 * Wraps a remote card and bank API in suspend calls that run on the IO dispatcher and report every
 * outcome as a NetResult. Most operations first look up the current customer through
 * customerScenariosRepository. If that lookup is Loading or Error, they stop and pass the same
 * result on. On Success, they call the API with the customer's id as both customerId and
 * channelUser, plus a device sub-channel from BuildUtil. Unit operations return the API result
 * unchanged, while the others convert it with toModel. The class keeps no state of its own besides
 * its two injected dependencies, so calls need no particular order.
 */
package com.ralmedor.data.features.dzing_scenarios

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.toModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.requests.CreatePhysicalCardRequest
import com.ralmedor.data.features.dzing_scenarios.requests.CreateVirtualCardRequest
import com.ralmedor.data.features.dzing_scenarios.requests.TierUpgradeRequest
import com.ralmedor.enums.RequestType
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.CreateBank
import com.ralmedor.models.dzing_scenarios.DzingAuthToken
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.dzing_scenarios.TierUpgrade
import com.ralmedor.utils.BuildUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every public method switches to Dispatchers.IO itself, so callers may invoke them from any
 * coroutine context. Customer data is always read through CustomerScenariosRepository rather than
 * being stored here.
 */
class DzingScenariosRepository(
    private val dzingScenariosAPI: DzingScenariosAPI,
    private val customerScenariosRepository: CustomerScenariosRepository
) {

    /**
     * The only method here that takes the customer id directly and skips the customer lookup. The
     * same id is sent as both customerId and channelUser.
     */
    suspend fun createBank(customerId: String): NetResult<CreateBank> =
        withContext(Dispatchers.IO) {
            dzingScenariosAPI.createBank(
                customerId = customerId,
                subChannel = BuildUtil.getHuaweiOrAndroidDevice(),
                channelUser = customerId
            ).toModel()
        }

    /**
     * Resolves the customer first and then delegates to the getToken(customerId) overload. Unlike
     * every other lookup in this class, it asks for RequestType.FROM_API_TIMING instead of
     * RequestType.CACHED.
     */
    suspend fun getToken(): NetResult<DzingAuthToken> =
        withContext(Dispatchers.IO) {
            // The generic cast is unchecked at runtime because of type erasure. The same Loading
            // or Error instance is therefore returned with its contents untouched; only its static
            // type changes to match the method's return type.
            when (val result = customerScenariosRepository.getCustomerInfo(requestType = RequestType.FROM_API_TIMING)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<DzingAuthToken>
                is NetResult.Success -> getToken(result.data.id)
            }
        }

    /**
     * Callers that already know the customer id can use this overload to skip the repository
     * lookup.
     */
    suspend fun getToken(customerId: String): NetResult<DzingAuthToken> =
        withContext(Dispatchers.IO) {
            dzingScenariosAPI.getToken(customerId)
                .toModel()
        }

    suspend fun cardCancel(productId: String): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            // Cancels the card identified by productId. The cached customer supplies the id, and
            // the API's NetResult<Unit> is the value of this branch and of the whole method.
            when (val result = customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<Unit>
                is NetResult.Success -> {
                    val data = result.data
                    dzingScenariosAPI.cardCancel(
                        customerId = data.id,
                        productId = productId,
                        subChannel = BuildUtil.getHuaweiOrAndroidDevice(),
                        channelUser = data.id
                    )
                }
            }
        }

    /**
     * Same lookup-then-call shape as cardCancel, but it targets the unfreezeAcc endpoint for the
     * given productId.
     */
    suspend fun unfreezeAcc(productId: String): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            when (val result = customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<Unit>
                is NetResult.Success -> {
                    val data = result.data
                    dzingScenariosAPI.unfreezeAcc(
                        customerId = data.id,
                        productId = productId,
                        subChannel = BuildUtil.getHuaweiOrAndroidDevice(),
                        channelUser = data.id
                    )
                }
            }
        }

    /**
     * Mirror of unfreezeAcc against the freezeAcc endpoint. It takes the same arguments and
     * propagates failures the same way.
     */
    suspend fun freezeAcc(productId: String): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            when (val result = customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<Unit>
                is NetResult.Success -> {
                    val data = result.data
                    dzingScenariosAPI.freezeAcc(
                        customerId = data.id,
                        productId = productId,
                        subChannel = BuildUtil.getHuaweiOrAndroidDevice(),
                        channelUser = data.id
                    )
                }
            }
        }

    suspend fun createVirtualCard(
        virtualCardTypeId: Long,
        offerId: String
    ): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            when (val result = customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<Unit>
                is NetResult.Success -> {
                    val data = result.data
                    // The holder name is built from the customer's main profile as first name, one
                    // space, then last name. For example, "Ann" and "Lee" give "Ann Lee". If main
                    // is null, the !! operator throws a NullPointerException instead of returning
                    // a NetResult.
                    val createVirtualCardRequest = CreateVirtualCardRequest(
                        virtualCardTypeId = virtualCardTypeId,
                        cardHolderName = data.main!!.firstName + " " + data.main!!.lastName,
                        offerId = offerId
                    )

                    dzingScenariosAPI.createVirtualCard(
                        customerId = data.id,
                        subChannel = BuildUtil.getHuaweiOrAndroidDevice(),
                        channelUser = data.id,
                        createVirtualCardRequest = createVirtualCardRequest
                    )
                }
            }
        }

    /**
     * Unlike createVirtualCard, the holder name comes from the caller here. The customer record
     * supplies only the id.
     */
    suspend fun createPhysicalCard(
        offerId: String,
        physicalCardTypeId: Long,
        cardHolderName: String
    ): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            when (val result = customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<Unit>
                is NetResult.Success -> {
                    val data = result.data
                    val createPhysicalCardRequest = CreatePhysicalCardRequest(
                        cardHolderName = cardHolderName,
                        offerId = offerId,
                        physicalCardTypeId = physicalCardTypeId
                    )

                    dzingScenariosAPI.createPhysicalCard(
                        customerId = data.id,
                        subChannel = BuildUtil.getHuaweiOrAndroidDevice(),
                        channelUser = data.id,
                        createPhysicalCardRequest = createPhysicalCardRequest,
                    )
                }
            }
        }

    /**
     * Closes the bank for the cached customer. No product id is involved, only the customer id and
     * the sub-channel.
     */
    suspend fun closeBank(): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            when (val result = customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<Unit>
                is NetResult.Success -> {
                    val data = result.data
                    dzingScenariosAPI.closeBank(
                        customerId = data.id,
                        subChannel = BuildUtil.getHuaweiOrAndroidDevice(),
                        channelUser = data.id
                    )
                }
            }
        }

    suspend fun tierUpgrade(
        offerId: String
    ): NetResult<TierUpgrade> =
        withContext(Dispatchers.IO) {
            // The product id sent with the upgrade is not a parameter. It is read from the cached
            // customer's bankClientProductId, so the upgrade always targets the customer's bank
            // client product.
            when (val result =
                customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<TierUpgrade>
                is NetResult.Success -> {
                    val data = result.data
                    val tierUpgradeRequest = TierUpgradeRequest(offerId = offerId)
                    val tierUpgradeResponse =
                        dzingScenariosAPI.tierUpgrade(
                            customerId = data.id,
                            productId = data.bankClientProductId,
                            subChannel = BuildUtil.getHuaweiOrAndroidDevice(),
                            channelUser = data.id,
                            tierUpgradeRequest = tierUpgradeRequest,
                        )
                    // The raw API response is converted to the TierUpgrade model. This conversion
                    // is what gives this branch the method's NetResult<TierUpgrade> type.
                    tierUpgradeResponse.toModel()
                }
            }
        }

    /**
     * Builds exactly the same request as tierUpgrade, with the same customer id,
     * bankClientProductId and offerId. The only difference is that it calls the retryTierUpgrade
     * endpoint.
     */
    suspend fun retryTierUpgrade(offerId: String): NetResult<TierUpgrade> =
        withContext(Dispatchers.IO) {
            when (val result = customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<TierUpgrade>
                is NetResult.Success -> {
                    val data = result.data
                    val tierUpgradeRequest = TierUpgradeRequest(offerId = offerId)

                    dzingScenariosAPI.retryTierUpgrade(
                        customerId = data.id,
                        productId = data.bankClientProductId,
                        subChannel = BuildUtil.getHuaweiOrAndroidDevice(),
                        channelUser = data.id,
                        tierUpgradeRequest = tierUpgradeRequest,
                    ).toModel()
                }
            }
        }

    /**
     * Unlike the other calls, this endpoint gets only customerId and productId. No subChannel or
     * channelUser is sent.
     */
    suspend fun activateAccount(
        productId: String
    ): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            when (val result =
                customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<Unit>
                is NetResult.Success -> {
                    val data = result.data
                    dzingScenariosAPI.activateAccount(
                        customerId = data.id,
                        productId = productId,
                    )
                }
            }
        }

    suspend fun searchAccumulators(): NetResult<List<Accumulator>> =
        withContext(Dispatchers.IO) {
            when (val result =
                customerScenariosRepository.getCustomerInfo(requestType = RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<List<Accumulator>>
                is NetResult.Success -> {
                    val dataCustomer = result.data
                    // There are two levels of NetResult here. The customer lookup is checked
                    // first, then the API call, and a Loading or Error from either one is returned
                    // without further calls.
                    when (val dataResult = dzingScenariosAPI.searchAccumulators(dataCustomer.id)) {
                        is NetResult.Loading,
                        is NetResult.Error -> dataResult as NetResult<List<Accumulator>>
                        is NetResult.Success -> asSuccess(dataResult.data.map { it.toModel() })
                    }
                }
            }
        }

    /**
     * Follows the same two-stage pattern as searchAccumulators. It resolves the cached customer,
     * queries the offers by customer id, and maps each returned item to a FreeBundleOffer.
     */
    suspend fun getFreeBundleOffers(): NetResult<List<FreeBundleOffer>> =
        withContext(Dispatchers.IO) {
            when (val result =
                customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> result as NetResult<List<FreeBundleOffer>>
                is NetResult.Success -> {
                    val data = result.data
                    when (val apiResult =
                        dzingScenariosAPI.getFreeBundleOffers(customerId = data.id)) {
                        is NetResult.Loading,
                        is NetResult.Error -> apiResult as NetResult<List<FreeBundleOffer>>
                        is NetResult.Success -> {
                            // Each item is converted with toModel, and the item order from the API
                            // response is preserved in the mapped list.
                            asSuccess(apiResult.data.map { it.toModel() })
                        }
                    }
                }
            }
        }
}
