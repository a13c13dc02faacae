/*
 * Customer-info callback that clears the FREE_RENEWAL_BUNDLE local push only when built with
 * isEnabled true, and otherwise does nothing.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.push.LocalPush

internal class FreeTelecomEnabledHandler(
    private val isEnabled: Boolean
) : (CustomerInfo) -> Unit {

    override fun invoke(customerInfo: CustomerInfo) {
        if (isEnabled) LocalPush.clearLocalPushByTag(LocalPush.Tag.FREE_RENEWAL_BUNDLE)
    }
}
