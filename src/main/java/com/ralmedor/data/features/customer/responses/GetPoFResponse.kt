/*
 * Converts a JSON response holding three optional slots into a GetPoF model, each slot and its
 * nested files entry converting itself through its own toModel.
 */
package com.ralmedor.data.features.customer.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.customer_info.GetPoF
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class GetPoFResponse(
    val additionalProp1: AdditionalPropResponse?,
    val additionalProp2: AdditionalPropResponse?,
    val additionalProp3: AdditionalPropResponse?
): JsonResponse<GetPoF> {
    /**
     * A null slot stays null instead of being filled with defaults.
     */
    override fun toModel(): GetPoF {
        return GetPoF(
            additionalProp1?.toModel(),
            additionalProp2?.toModel(),
            additionalProp3?.toModel()
        )
    }

    data class AdditionalPropResponse(
        val size: BigDecimal?,
        val lastModified: LocalDateTime?,
        val files: FilesResponse?
    ): JsonResponse<GetPoF.AdditionalProp> {
        override fun toModel(): GetPoF.AdditionalProp {
            // A missing size becomes zero and a missing lastModified becomes the clock time at
            // conversion, so two calls on one response can give different times.
            return GetPoF.AdditionalProp(
                size= size ?: BigDecimal.ZERO,
                lastModified= lastModified ?: LocalDateTime.now(),
                files= files?.toModel()
            )
        }

        data class FilesResponse(
            val size: BigDecimal?,
            val lastModified: LocalDateTime?
        ): JsonResponse<GetPoF.AdditionalProp.Files> {
            override fun toModel(): GetPoF.AdditionalProp.Files {
                // Unlike the parent, lastModified stays null when absent.
                return GetPoF.AdditionalProp.Files(
                    size= size ?: BigDecimal.ZERO,
                    lastModified= lastModified
                )
            }
        }
    }
}
