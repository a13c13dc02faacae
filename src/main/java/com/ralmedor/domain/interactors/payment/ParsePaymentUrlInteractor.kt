/*
 * Classifies a payment page URI into a PaymentState by a case-insensitive substring search of its
 * full string form; the host and query are not parsed separately. The when branches are tried from
 * top to bottom, so a URI that carries several markers gets the state of the first one listed. The
 * companion constants hold the markers.
 */
package com.ralmedor.domain.interactors.payment

import android.net.Uri

class ParsePaymentUrlInteractor {

    /**
     * Returns null only for a blank URI string; any non-blank URI that matches no marker still
     * falls through to REDIRECT.
     */
    fun execute(uri: Uri): PaymentState? {
        return when {
            // The two error_payment checks must come before the plain PsType=Error check, which is
            // a substring of both: a URI containing PsType=Error&error_payment=declined yields
            // PAYMENT_REJECTED, not ERROR.
            uri.toString().contains(ERROR_PAYMENT_REJECTED_URL, ignoreCase = true) -> PaymentState.PAYMENT_REJECTED
            uri.toString().contains(ERROR_PAYMENT_REJECTED_TRY_AGAIN_URL, ignoreCase = true) -> PaymentState.PAYMENT_REJECTED_TRY_AGAIN
            uri.toString().contains(ERROR_URL, ignoreCase = true) -> PaymentState.ERROR
            uri.toString().contains(CANCEL_URL, ignoreCase = true) -> PaymentState.CANCEL
            uri.toString().contains(SUCCESS_URL, ignoreCase = true) -> PaymentState.SUCCESS
            // SUBMIT_SAVE is tested before SUBMIT because event=submit is a prefix of
            // event=submitSave and would otherwise catch it.
            uri.toString().contains(SUBMIT_SAVE_URL, ignoreCase = true) -> PaymentState.SUBMIT_SAVE
            uri.toString().contains(SUBMIT_URL, ignoreCase = true) -> PaymentState.SUBMIT
            uri.toString().contains(PAYPAL_PAYMENT_URL, ignoreCase = true) -> PaymentState.PAYPAL_PAYMENT
            uri.toString().contains(TOP_UP_BANK_ACCOUNT_SUCCESS_URL, ignoreCase = true) -> PaymentState.TOP_UP_BANK_ACCOUNT_SUCCESS
            uri.toString().contains(TOP_UP_BANK_ACCOUNT_FAILURE_URL, ignoreCase = true) -> PaymentState.TOP_UP_BANK_ACCOUNT_FAILURE
            // Each host marker here maps to REDIRECT, the same state the final fallback gives to
            // any non-blank URI.
            uri.toString().contains(REDIRECT_3DS_URL_STAGE, ignoreCase = true) -> PaymentState.REDIRECT
            uri.toString().contains(REDIRECT_SANDBOX_CHECKOUT_STAGE, ignoreCase = true) -> PaymentState.REDIRECT
            uri.toString().contains(REDIRECT_3DS_URL_PROD, ignoreCase = true) -> PaymentState.REDIRECT
            uri.toString().contains(REDIRECT_SANDBOX_CHECKOUT_PROD, ignoreCase = true) -> PaymentState.REDIRECT
            else -> if (uri.toString().isNotBlank()) PaymentState.REDIRECT else null
        }
    }

    enum class PaymentState {
        ERROR,
        PAYMENT_REJECTED,
        PAYMENT_REJECTED_TRY_AGAIN,
        SUCCESS,
        CANCEL,
        SUBMIT,
        SUBMIT_SAVE,
        PAYPAL_PAYMENT,
        TOP_UP_BANK_ACCOUNT_SUCCESS,
        TOP_UP_BANK_ACCOUNT_FAILURE,
        REDIRECT,
    }

    companion object {

        /**
         * The more specific error markers extend ERROR_URL, which is why their order in execute
         * matters.
         */
        private const val ERROR_PAYMENT_REJECTED_URL = "PsType=Error&error_payment=declined"
        private const val ERROR_PAYMENT_REJECTED_TRY_AGAIN_URL = "PsType=Error&error_payment=bad_checksum"
        private const val ERROR_URL = "PsType=Error"
        private const val CANCEL_URL = "PsType=Cancel"
        private const val SUCCESS_URL = "PsType=Success"
        private const val SUBMIT_URL = "event=submit"
        private const val SUBMIT_SAVE_URL = "event=submitSave"

        private const val PAYPAL_PAYMENT_URL = "PsType=InitPayPal"
        private const val TOP_UP_BANK_ACCOUNT_SUCCESS_URL = "top-up-success"
        private const val TOP_UP_BANK_ACCOUNT_FAILURE_URL = "top-up-failure"

        private const val REDIRECT_3DS_URL_STAGE = "3ds2-sandbox.ckotech.co"
        private const val REDIRECT_3DS_URL_PROD = "3ds2.checkout.com"

        private const val REDIRECT_SANDBOX_CHECKOUT_PROD = "api.checkout.com"
        private const val REDIRECT_SANDBOX_CHECKOUT_STAGE = "api.sandbox.checkout.com"
    }
}
