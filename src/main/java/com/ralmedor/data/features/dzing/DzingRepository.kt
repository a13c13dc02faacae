package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.LastRequest
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.requests.DzingPhysicalCardSecurityRequest
import com.ralmedor.data.features.dzing.requests.DzingSynchronizeContactsRequest
import com.ralmedor.data.features.dzing.requests.DzingVirtualCardSecurityRequest
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.ClientStatus
import com.ralmedor.models.dzing.DzingAccountDetails
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPhysicalCardSecurity
import com.ralmedor.models.dzing.DzingSynchronizedContacts
import com.ralmedor.models.dzing.DzingTransactionsHistory
import com.ralmedor.models.dzing.DzingUnsynchronizedContacts
import com.ralmedor.models.dzing.DzingVirtualCardSecurity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class DzingRepository(
    private val dzingAPI: DzingAPI,
    private val dzingStorage: DzingStorage,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val tokenRepository: TokenRepository,
    private val lastGetClientRequest: LastRequest = LastRequest(),
) {

    /**
     * Seeded once from the stored client so collectors get a value at once; UNKNOWN stands in when
     * nothing is stored yet.
     */
    val clientStatusFlow = MutableStateFlow(dzingStorage.client?.clientStatus ?: ClientStatus.UNKNOWN)

    /**
     * Each call runs on Dispatchers.IO so callers on the main thread are never blocked by the
     * network.
     */
    suspend fun synchronizeContacts(body: DzingUnsynchronizedContacts): NetResult<DzingSynchronizedContacts> =
        withContext(Dispatchers.IO) {
            // All phone numbers go in a single Contacts entry, so the request list always holds
            // exactly one element, even when phoneNumbers is empty.
            val request = DzingSynchronizeContactsRequest(
                contacts = listOf(
                    DzingSynchronizeContactsRequest.Contacts(
                        phoneNumbers = body.phoneNumbers
                    )
                )
            )
            val result = dzingAPI.synchronizeContacts(request)
            result.toModel()
        }

    suspend fun physicalCardSecurity(body: DzingPhysicalCardSecurity): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            val request = DzingPhysicalCardSecurityRequest(
                maskedPan = body.maskedPan,
                swipePayments = body.swipePayments,
                contactlessPayments = body.contactlessPayments,
                atmWithdrawals = body.atmWithdrawals,
                onlineTransactions = body.onlineTransactions,
            )
            // The API result is returned as it is, with no model mapping, because success carries
            // no payload.
            dzingAPI.physicalCardSecurity(request)
        }

    suspend fun virtualCardSecurity(body: DzingVirtualCardSecurity): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            // Virtual cards expose only the online-transactions switch, so the other physical-card
            // flags have no counterpart here.
            val request = DzingVirtualCardSecurityRequest(
                maskedPan = body.maskedPan,
                onlineTransactions = body.onlineTransactions,
            )
            dzingAPI.virtualCardSecurity(request)
        }

    suspend fun getAccount(): NetResult<DzingAccounts> =
        withContext(Dispatchers.IO) {
            dzingAPI.getAccounts().toModel()
        }

    suspend fun getTransactionsHistory(offset: Int, count: Int): NetResult<DzingTransactionsHistory> =
        withContext(Dispatchers.IO) {
            // Offset and count are passed through unchecked; paging limits are left to the API.
            dzingAPI.getTransactionsHistory(offset, count).toModel()
        }

    suspend fun getTransactionsHistoryForCard(
        maskedPan: String,
        offset: Int,
        count: Int
    ): NetResult<DzingTransactionsHistory> =
        withContext(Dispatchers.IO) {
            dzingAPI.getTransactionsHistoryForCard(maskedPan, offset, count).toModel()
        }

    suspend fun getAccountDetails(number: String): NetResult<DzingAccountDetails> =
        withContext(Dispatchers.IO) {
            dzingAPI.getAccountDetails(number).toModel()
        }

}
