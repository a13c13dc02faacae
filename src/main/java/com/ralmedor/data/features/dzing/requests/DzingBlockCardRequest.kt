/*
 * Identifies the card to block by its masked PAN.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingBlockCardRequest(
    val maskedPan: String
)
