/*
 * Groups three nullable props, each holding a BigDecimal size, an optional timestamp and an
 * optional files entry.
 */
package com.ralmedor.models.customer_info

import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class GetPoF(
    val additionalProp1: AdditionalProp?,
    val additionalProp2: AdditionalProp?,
    val additionalProp3: AdditionalProp?
) {
    data class AdditionalProp(
        val size: BigDecimal,
        val lastModified: LocalDateTime?,
        val files: Files?
    ) {
        /**
         * Repeats the parent's size and timestamp shape, nesting no further.
         */
        data class Files(
            val size: BigDecimal,
            val lastModified: LocalDateTime?
        )
    }
}
