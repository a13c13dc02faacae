/*
 * Logs in by chaining three calls: customer info is fetched with FROM_API_FORCE, the customer id
 * is used to get a token, and that token, the customer id and the Dzing customer id go to the
 * unsigned login. execute then acts on the login result. On success it stores the returned access
 * and refresh tokens and calls setPushToken(true). On a request error it overwrites both stored
 * tokens. On a parsed ClientHardBlockedError it emits HARD_BLOCKED on the client status flow.
 * Loading results pass through without any side effect.
 */
package com.ralmedor.domain.interactors

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing.DzingUnsignedRepository
import com.ralmedor.data.features.dzing.responses.DzingLoginResponse
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing_scenarios.DzingAuthToken
import com.ralmedor.models.errors.ClientHardBlockedError
import kotlin.coroutines.coroutineContext

class GetTokenAndLoginInteractor(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val dzingUnsignedRepository: DzingUnsignedRepository,
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val dzingRepository: DzingRepository,
    private val tokenRepository: TokenRepository,
) {

    /**
     * Returns the login result unchanged; the success and error callbacks only add side effects
     * based on it.
     */
    suspend fun execute(): NetResult<DzingLoginResponse> {
        return loadLogin()
            .doOnSuccess(coroutineContext) { response ->
                tokenRepository.setDzingToken(response.accessToken)
                tokenRepository.setDzingRefreshToken(response.refreshToken)
                dzingRepository.setPushToken(true)
            }
            .doOnError(coroutineContext) { error ->
                if (error.isRequestError()) {
                    // Both tokens are overwritten together, so a stale access token is never left
                    // next to a cleared refresh token.
                    tokenRepository.setDzingToken("")
                    tokenRepository.setDzingRefreshToken("")
                } else if (error is NetResult.Error.RequestParsedError) {
                    val userError = error.error
                    // Only a hard-block error changes the client status; any other parsed error
                    // leaves the tokens and the status as they were.
                    if (userError is ClientHardBlockedError) {
                        dzingRepository.clientStatusFlow
                            .emit(ClientStatus.HARD_BLOCKED)
                    }
                }
            }
    }

    private suspend fun loadLogin(): NetResult<DzingLoginResponse> {
        // Loading and error results are passed through unchanged at every step
        val customerAndToken: NetResult<Pair<CustomerInfo, DzingAuthToken>> =
            when (val customerResponse = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE)) {
                is NetResult.Loading -> customerResponse
                is NetResult.Error -> customerResponse
                is NetResult.Success -> {
                    // getToken runs only after customer info succeeded, because it needs the id
                    // from that response.
                    when (val tokenResponse = dzingScenariosRepository.getToken(customerResponse.data.id)) {
                        is NetResult.Loading -> tokenResponse
                        is NetResult.Error -> tokenResponse
                        is NetResult.Success -> (customerResponse.data to tokenResponse.data).asSuccess()
                    }
                }
            }
        return when (customerAndToken) {
            is NetResult.Loading -> customerAndToken
            is NetResult.Error -> customerAndToken
            is NetResult.Success -> {
                val (customerInfo, token) = customerAndToken.data
                // Any missing link in the roles chain gives null here, as does a missing contract
                // id on the next line.
                val dzingCustomerId = customerInfo.roles?.dzing?.dzingCustomerId
                val contractId = customerInfo.id
                // When either id is missing, login is not called and a RequestError is returned,
                // which execute's error callback then receives.
                if (dzingCustomerId == null || contractId == null) {
                    NetResult.Error.RequestError()
                } else {
                    dzingUnsignedRepository.login(
                        token.accessToken,
                        contractId,
                        dzingCustomerId
                    )
                }
            }
        }
    }


}
