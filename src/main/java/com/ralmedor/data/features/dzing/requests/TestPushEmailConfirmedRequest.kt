/*
 * Request body that pairs a client id with a titled data payload whose type defaults to
 * RegisterCongratulations.
 */
package com.ralmedor.data.features.dzing.requests

data class TestPushEmailConfirmedRequest(
    val clientId: String,
    val data: Data
) {
    data class Data(
        val title: String,
        val type: String = "RegisterCongratulations"
    )
}
