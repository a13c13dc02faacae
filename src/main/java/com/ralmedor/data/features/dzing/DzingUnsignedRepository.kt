/*
 * Refreshes and logs into the Dzing service, storing the returned tokens through TokenRepository.
 * A refresh reads the cached customer info to get both customer ids and sends the stored refresh
 * token. On success it saves the new access and refresh tokens; on a request error it blanks both.
 * Login only forwards the auth token as a Bearer header plus the two ids, and stores nothing.
 * Clearing the cache blanks the amount in DzingStorage, which is fetched from Koin rather than
 * injected.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.requests.DzingLoginRequest
import com.ralmedor.data.features.dzing.requests.DzingRefreshRequest
import com.ralmedor.data.features.dzing.responses.DzingLoginResponse
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.dzing.DzingLoginToken
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DzingUnsignedRepository(
    private val dzingUnsignedAPI: DzingUnsignedAPI,
    private val tokenRepository: TokenRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
) : KoinComponent {

    /**
     * Held for the whole refresh, so concurrent callers queue and each later refresh reads the
     * tokens the previous one wrote.
     */
    private val refreshMutex = Mutex()

    // Suspends while holding the lock so only one refresh runs at a time
    suspend fun refreshToken(): NetResult<DzingLoginToken> = refreshMutex.withLock {
        // coroutineScope keeps the network call and the token writes inside the lock.
        coroutineScope {
            val customerResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
            // Loading and Error from the customer lookup pass through unchanged as the refresh
            // result, so no refresh call is made.
            val result: NetResult<DzingLoginResponse> = when (customerResult) {
                is NetResult.Loading -> customerResult
                is NetResult.Error -> customerResult
                is NetResult.Success -> {
                    val customerInfo = customerResult.data
                    val dzingCustomerId = customerInfo.roles?.dzing?.dzingCustomerId
                    val ttmmCustomerId = customerInfo.id

                    // If either id is null, no network call is made and a RequestError results,
                    // which the error branch below handles by blanking both tokens.
                    if (dzingCustomerId != null && ttmmCustomerId != null) {
                        dzingUnsignedAPI.refresh(
                            body = DzingRefreshRequest(
                                refreshToken = tokenRepository.getDzingRefreshToken(),
                                ttmmCustomerId = ttmmCustomerId,
                                dzingClientId = dzingCustomerId
                            )
                        )
                    } else
                        NetResult.Error.RequestError()
                }
            }
            // Both tokens are written from the same response, so the stored access and refresh
            // tokens stay paired.
            result.doOnSuccess(coroutineContext) { response ->
                tokenRepository.setDzingToken(response.accessToken)
                tokenRepository.setDzingRefreshToken(response.refreshToken)
            }.doOnError(coroutineContext) { error ->
                if (error.isRequestError()) {
                    // Only request errors clear the tokens; other errors leave the stored tokens
                    // as they were.
                    tokenRepository.setDzingToken("")
                    tokenRepository.setDzingRefreshToken("")
                }
            }.toModel()
        }
    }

    // The total cached from Dzing is dropped, so the bank screen shows no stale sum before it fetches
    fun clearAppealToDzingCache() {
        get<DzingStorage>().amount = ""
    }

    /**
     * Returns the raw response and stores no tokens itself, unlike refreshToken.
     */
    suspend fun login(
        authToken: String,
        ttmmCustomerId: String,
        dzingCustomerID: String,
    ): NetResult<DzingLoginResponse> = dzingUnsignedAPI.login(
        authorization = "Bearer $authToken",
        body = DzingLoginRequest(
            ttmmCustomerId = ttmmCustomerId,
            dzingClientId = dzingCustomerID
        ),
    )
}
