/*
 * Wraps password, profile and login calls for the security flow and runs each one on the IO
 * dispatcher. Most methods first get the customer id from the customer repository, trying the
 * cache first, then call the security API. Success callbacks update the stored hasPassword flag or
 * the tokens held by the token repository. isPasswordSet asks the network only when the stored
 * flag is not true.
 */
package com.ralmedor.data.features.security_scenarios

import com.ralmedor.common.NetResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.security_scenarios.requests.LoginRequest
import com.ralmedor.data.features.security_scenarios.requests.RestoreFragmentRequest
import com.ralmedor.data.features.security_scenarios.requests.SetUserPassRequest
import com.ralmedor.data.features.security_scenarios.requests.ValidatePasswordRequest
import com.ralmedor.data.features.security_scenarios.requests.ValidateRestorePasswordOtpRequest
import com.ralmedor.data.features.security_scenarios.responses.SetUserPassResponse
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityScenariosRepository(
        internal val securityScenariosAPI: SecurityScenariosAPI,
        internal val securityScenariosStorage: SecurityScenariosStorage,
        private val customerScenariosRepository: CustomerScenariosRepository,
        private val dzingRepository: DzingRepository,
        internal val tokenRepository: TokenRepository
) {

    suspend fun setUserPass(oldPassword: String, newPassword: String) = withContext(Dispatchers.IO) {
        // getCustomerId can return an empty string if neither lookup gives an id, and the request
        // is still sent with it.
        securityScenariosAPI.setUserPass(
                getCustomerId(),
                SetUserPassRequest(oldPassword, newPassword)).toModel().doOnSuccess { userPassInfo ->
            securityScenariosStorage.hasPassword = userPassInfo.hasPassword
        }
    }

    suspend fun getUserProfile() = withContext(Dispatchers.IO) {
        // A Loading or Error customer result is cast and passed through without calling the API. A
        // Success result supplies the id for the profile request. Both branches then go through
        // toModel.
        when (val result = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
            is NetResult.Loading, is NetResult.Error -> result as NetResult<SetUserPassResponse>
            is NetResult.Success -> securityScenariosAPI.getUserProfile(result.data.id)
        }.toModel()
    }

    suspend fun isPasswordSet() = withContext(Dispatchers.IO) {
        // A stored true returns at once. Any other value triggers a profile fetch, and its result
        // is written back to storage.
        return@withContext when(securityScenariosStorage.hasPassword) {
            true -> true
            else -> {
                val data = getUserProfile().get()
                // If the profile fetch gives no data, the chain yields null and the method returns
                // false.
                data?.also {
                    securityScenariosStorage.hasPassword = it.hasPassword
                    // The push token is deleted only when the profile reports blockPass and a
                    // non-blank Dzing token exists.
                    if(it.blockPass && tokenRepository.getDzingToken().isNotBlank()) {
                        dzingRepository.deletePushToken()
                    }
                }?.hasPassword == true
            }
        }
    }

    suspend fun validatePasswordDuringAuthentication(password: String) = withContext(Dispatchers.IO) {
        // Unlike getUserProfile, this result is returned as is, without toModel.
        when (val result = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
            is NetResult.Loading, is NetResult.Error -> result
            is NetResult.Success -> securityScenariosAPI.validatePass(result.data.id, ValidatePasswordRequest(password))
        }
    }

    // Uses the cached customer info and falls back to a fresh request; empty if neither yields an id
    private suspend fun getCustomerId(): String {
        var customerId = ""
        // The fresh API request runs only when the cached result's get() returns null.
        customerScenariosRepository
                .getCustomerInfo(RequestType.CACHED)
                .get()
                ?.also { customerId = it.id }
                ?: customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING)
                        .doOnSuccess { customerId = it.id }
        return customerId
    }

    suspend fun validatePasswordDuringAuthorization(password: String) = withContext(Dispatchers.IO) {
        // The customer id comes from the token repository here, not from getCustomerId.
        securityScenariosAPI.login(tokenRepository.getCustomerId(), tokenRepository.getTempTelecomToken(), LoginRequest(password))
                .doOnSuccess {
                    tokenRepository.setTelecomToken(it.token)
                    // The temporary token is cleared only after the permanent token has been
                    // stored.
                    tokenRepository.setTempTelecomToken("")
                }
    }

    suspend fun restorePassword(msisdn: String, hash: String) = withContext(Dispatchers.IO) {
        securityScenariosAPI.restorePassword(RestoreFragmentRequest(msisdn, hash))
    }

    suspend fun validateRestorePasswordOtp(msisdn: String, otp: String) = withContext(Dispatchers.IO) {
        securityScenariosAPI
                .validateRestorePasswordOtp(ValidateRestorePasswordOtpRequest(msisdn, otp)).toModel()
    }

}
