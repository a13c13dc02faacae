/*
 * Turns the server's status string into a PromoCodeStatus.
 */
package com.ralmedor.data.features.promo.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.PromoCodeStatus

class ValidatePromoResponse(
    val status: String
) : JsonResponse<PromoCodeStatus> {

    override fun toModel(): PromoCodeStatus {
        // valueOf throws on any name that matches no constant exactly, so that status falls back
        // to NOT_FOUND.
        return try {
            PromoCodeStatus.valueOf(status)
        } catch (e: Exception) {
            PromoCodeStatus.NOT_FOUND
        }
    }
}
