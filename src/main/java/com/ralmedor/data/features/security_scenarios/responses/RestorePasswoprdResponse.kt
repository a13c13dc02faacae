/*
 * Carries password-restore timing and attempt limits and copies them unchanged into the
 * RestorePassword model.
 */
package com.ralmedor.data.features.security_scenarios.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.RestorePassword

data class RestorePasswoprdResponse(
    val ttlSec: Int,
    val repeatedRequestSec: Int,
    val attemptsNumber: Int
):JsonResponse<RestorePassword>{
    /**
     * Named arguments keep the three Ints from being swapped.
     */
    override fun toModel() = RestorePassword(
        ttlSec = ttlSec,
        repeatedRequestSec = repeatedRequestSec,
        attemptsNumber = attemptsNumber
    )
}
