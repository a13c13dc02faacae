/*
 * Runs email verification in two steps, each on the IO dispatcher. startEmailVerification
 * remembers the address and asks the customer API to start verification for the given customer and
 * method. verifyEmailByCode then posts the entered code to the verification API with the cached
 * customer's id and that remembered address. Because the address lives only in this instance, the
 * start call must run on the same instance before a code is checked.
 */
package com.ralmedor.data.features.email_verification

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosAPI
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.requests.StartEmailVerificationRequest
import com.ralmedor.data.features.email_verification.requests.VerifyEmailRequest
import com.ralmedor.enums.EmailVerificationMethod
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailVerificationRepository internal constructor(
    private val customerScenariosAPI: CustomerScenariosAPI,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val cryptoScenariosAPI: CryptoScenariosAPI
) {

    /**
     * The address the last verification was started for; its code is checked against it.
     */
    private var email = ""

    suspend fun startEmailVerification(
        customerId: String,
        email: String,
        verificationMethod: EmailVerificationMethod
    ): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            // Set before the request, so a later code check uses this address even when the start
            // request fails.
            this@EmailVerificationRepository.email = email
            customerScenariosAPI.startEmailVerification(
                customerId,
                startEmailVerificationRequest = StartEmailVerificationRequest(
                    email = email,
                    method = verificationMethod.methodName
                )
            )
        }

    suspend fun verifyEmailByCode(code: String): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            // Uses the cached customer info, taking its id for the request.
            val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                .get()
            // No cached customer means no request is sent and NetworkError is returned.
            if (customerInfo == null) {
                NetResult.Error.NetworkError
            } else {
                // The entered code is sent as the request's otp, with the address it was sent to.
                cryptoScenariosAPI.verifyEmailCode(
                    VerifyEmailRequest(
                        ttmCustomerId = customerInfo.id,
                        email = email,
                        method = EmailVerificationMethod.CODE.methodName,
                        otp = code
                    )
                ).asSuccess { }
            }
        }
}
