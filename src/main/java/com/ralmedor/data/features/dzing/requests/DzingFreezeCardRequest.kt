/*
 * Wraps one required masked PAN string as the request payload.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingFreezeCardRequest(
    val maskedPan: String,
)
