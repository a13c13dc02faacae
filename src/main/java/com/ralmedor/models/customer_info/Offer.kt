/*
 * Carries an offer's code, id and spec identifiers plus optional characteristics, and exposes
 * three constant client codes in its companion.
 */
package com.ralmedor.models.customer_info

data class Offer(
    val characteristics: Characteristics? = null,
    val code: String = "",
    val id: String = "",
    val specCode: String = "",
    val specId: String = ""
) {
    companion object {
        const val DZING_CLIENT_T1_CODE = "DZING_CLIENT_T1"
        const val DZING_CLIENT_T2_CODE = "DZING_CLIENT_T2"
        const val DZING_CLIENT_T3_CODE = "DZING_CLIENT_T3"
    }
}
