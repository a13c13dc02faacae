/*
 * Sorts FreeBundleOffer values by ascending topUp, using compareValues, so offers with equal
 * top-ups compare as 0.
 */
package com.ralmedor.telecom.buttomsfactories

import com.ralmedor.models.dzing_scenarios.FreeBundleOffer

internal class FreeBundleOfferTopUpComparator : Comparator<FreeBundleOffer> {
    override fun compare(o1: FreeBundleOffer, o2: FreeBundleOffer): Int {
        return compareValues(o1.topUp, o2.topUp)
    }
}
