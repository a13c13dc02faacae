/*
 * Saves a client loaded from the API, publishes its status and records when the load happened.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.models.dzing.DzingClient

internal suspend fun DzingRepository.storeClientFromApi(client: DzingClient) {
    // Stored before the emit so that collectors reacting to the status find the new client through
    // getClient.
    dzingStorage.setClient(client)
    clientStatusFlow.emit(client.clientStatus)
    // Resets the timer that the FROM_API_TIMING mode of getClientRequest checks.
    lastGetClientRequest.fixTime()
}
