/*
 * Orders free bundle offers by ascending topUp, using compareValues, which sorts nulls before any
 * value.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import com.ralmedor.models.dzing_scenarios.FreeBundleOffer

internal class FreeBundleOfferTopUpComparator : Comparator<FreeBundleOffer> {
    override fun compare(a: FreeBundleOffer, b: FreeBundleOffer): Int {
        return compareValues(a.topUp, b.topUp)
    }
}
