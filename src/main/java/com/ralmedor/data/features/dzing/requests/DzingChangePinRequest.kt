/*
 * Holds a card's masked PAN together with its old and new PIN values.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingChangePinRequest(
    val maskedPan: String,
    val oldPin: String,
    val newPin: String,
)
