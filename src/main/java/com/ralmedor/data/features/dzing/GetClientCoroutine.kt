/*
 * Chooses where the client comes from based on the request type. The timed mode calls the API only
 * when lastGetClientRequest.isRot() is true and otherwise serves storage.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.enums.RequestType
import com.ralmedor.models.dzing.DzingClient

internal suspend fun DzingRepository.getClientRequest(
    requestType: RequestType
): NetResult<DzingClient> = when (requestType) {
    RequestType.CACHED -> getClientFromStorage()
    // storeClientFromApi calls fixTime on this same timer after each API load.
    RequestType.FROM_API_TIMING -> if (lastGetClientRequest.isRot()) getClientFromApi() else getClientFromStorage()
    RequestType.FROM_API_FORCE -> getClientFromApi()
}
