/*
 * Copies each received customer info's id into a shared reference, which the caller reads after
 * invocation; a later call overwrites the earlier id.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.models.customer_info.CustomerInfo
import kotlin.jvm.internal.Ref

private class CustomerIdCapture(
    private val customerId: Ref.ObjectRef<String>
) : (CustomerInfo) -> Unit {

    override fun invoke(customerInfo: CustomerInfo) {
        customerId.element = customerInfo.id
    }
}
