/*
 * Asks to unblock PIN and CVC of the card with this masked PAN.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingUnblockPinCvcRequest(
    val maskedPan: String
)
