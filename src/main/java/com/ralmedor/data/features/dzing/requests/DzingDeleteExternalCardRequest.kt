/*
 * Wraps one required, non-null masked PAN string as a request payload.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingDeleteExternalCardRequest(
    val maskedPan: String,
)
