/*
 * Groups an account balance with an optional bundle and remaining data size.
 */
package com.ralmedor.models.profile_info

import com.ralmedor.models.BundleSize
import com.ralmedor.models.msisdn_info.Bundle
import java.math.BigDecimal

/**
 * Only balance can be reassigned; bundle and dataLeft default to null.
 */
data class ProfileInfo(
    var balance: BigDecimal,
    val bundle: Bundle? = null,
    val dataLeft: BundleSize? = null
)
