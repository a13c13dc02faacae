/*
 * Stores two things on the view model: the value of the first TOP_UP accumulator, or null if there
 * is none, and the free bundle offers ordered by FreeBundleOfferTopUpComparator.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer

internal class SimStatusOffersHandler(private val viewModel: TopUpAccountViewModel) :
    Function1<Pair<List<Accumulator>, List<FreeBundleOffer>>, Unit> {
    override fun invoke(offers: Pair<List<Accumulator>, List<FreeBundleOffer>>) {
        viewModel.currentTopUp = offers.first.firstOrNull {
            it.type == Accumulator.Type.TOP_UP
        }?.value
        // sortedWith returns a new list, so the incoming offer list is left unchanged.
        viewModel.sortedFreeBundleOffers = offers.second.sortedWith(FreeBundleOfferTopUpComparator())
    }
}
