/*
 * Asks to unfreeze the card identified by this masked PAN.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingUnfreezeCardRequest(
    val maskedPan: String
)
