/*
 * Holds one customer product with its offer, details and timestamps, and reads the number-transfer
 * state from nested mobile service characteristics.
 */
package com.ralmedor.models.customer_info

import com.ralmedor.enums.PortInStatus
import org.threeten.bp.LocalDateTime

data class Product(
    val id: String = "",
    val offer: Offer? = null,
    val product: ProductDetails? = null,
    val stateModified: LocalDateTime? = null,
    val offerCreated: LocalDateTime? = null
) {
    /**
     * Any null along the chain, including a missing status, yields false.
     */
    fun isTransferNumberStarted(): Boolean {
        return product?.services?.mobileService?.characteristics?.portInStatus != null
    }

    fun getTransferStatus(): PortInStatus? {
        return product?.services?.mobileService?.characteristics?.portInStatus
    }
}
