/*
 * Sets or clears the pinned flag of a beneficiary picked by id.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingSetPinRequest(
    val beneficiaryId: Int,
    val pinned: Boolean
)
