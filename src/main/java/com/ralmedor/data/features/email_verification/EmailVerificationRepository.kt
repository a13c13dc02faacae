package com.ralmedor.data.features.email_verification

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.customer.CustomerScenariosAPI
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.requests.StartEmailVerificationRequest
import com.ralmedor.data.features.customer.requests.VerifyEmailByCodeRequest
import com.ralmedor.enums.EmailVerificationMethod
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailVerificationRepository(
    private val customerScenariosAPI: CustomerScenariosAPI,
    private val customerScenariosRepository: CustomerScenariosRepository
) {

    /**
     * Sends the email and the method's name for this customer on the IO dispatcher.
     */
    suspend fun startEmailVerification(
        customerId: String,
        email: String,
        verificationMethod: EmailVerificationMethod
    ): NetResult<Unit> =
        withContext(Dispatchers.IO) {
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
            // Cached customer info supplies the id, so no fresh customer request is made.
            val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                .get()
            // Without customer info the server is never called, and the result is reported as
            // NetworkError.
            if (customerInfo == null) {
                NetResult.Error.NetworkError
            } else {
                // The entered code is sent as the request's token field.
                customerScenariosAPI.verifyEmailByCode(
                    customerInfo.id,
                    VerifyEmailByCodeRequest(
                        token = code,
                    )
                )
            }
        }
}
