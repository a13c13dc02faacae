/*
 * Carries the details of one order, with a default for every field, and converts fail-reason
 * strings into enum constants.
 */
package com.ralmedor.models.order_status

import com.ralmedor.enums.OrderStatus as OrderStatusEnum

data class Data(
    val msisdn: String? = "",
    val status: OrderStatusEnum = OrderStatusEnum.NONE,
    val offerId: String? = "",
    val failReason: String? = "",
    val productId: String? = null,
    val isFreeSim: Boolean = false
) {
    enum class FailReason(val value: String) {
        OPERATOR_DECISION("OperatiorDecision"),
        BAD_DOCUMENT_QUALITY("BadDocumentQuality"),
        INCORRECT_DOCUMENT_TYPES("IncorrectDocumentTypes"),
        ARTEFACTS_DOWNLOADING_ERROR("ArtefactsDownloadingError"),
        UNKNOWN(""),
        ;

        companion object {
            /**
             * Compares case-insensitively against each constant's value and falls back to UNKNOWN
             * when no constant matches.
             */
            fun getTypeByValue(value: String): FailReason {
                val types = values()
                return types.find { it.value.equals(value, true) }
                    ?: UNKNOWN
            }
        }

        /**
         * Nested inside FailReason, so callers refer to it as Data.FailReason.KYC_NOT_MATCH; it
         * has no lookup helper.
         */
        enum class KYC_NOT_MATCH(val value: String) {
            FIRST_NAME("kyc.firstName"),
            LAST_NAME("kyc.lastName"),
            DATE_OF_BIRTH("kyc.dateOfBirth")
        }
    }
}
