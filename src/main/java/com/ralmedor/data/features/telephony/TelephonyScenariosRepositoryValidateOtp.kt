/*
 * Applies a validated OTP: it stores the token, clears the order short code, saves the customer id
 * and any product id, then triggers login.
 */
package com.ralmedor.data.features.telephony

import com.ralmedor.models.ValidateOTP

internal suspend fun TelephonyScenariosRepository.handleValidateOtp(validateOtp: ValidateOTP) {
    if (validateOtp.hasPassword) {
        tokenRepository.setTempTelecomToken(validateOtp.token)
    } else {
        tokenRepository.setTelecomToken(validateOtp.token)
    }
    orderRepository.setOrderShortCodeSuspend(null)
    tokenRepository.setCustomerIdLocal(validateOtp.customerId)
    // A null productId leaves the stored one untouched.
    validateOtp.productId?.let { tokenRepository.setProductIdLocal(it) }
    authRepository.login()
}
