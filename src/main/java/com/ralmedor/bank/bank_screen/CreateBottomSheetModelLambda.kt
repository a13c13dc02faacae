/*
 * Fills a BankViewModel with finance data and publishes a new bottom sheet model once orders, free
 * bundle offers and accumulators arrive together as one Triple. Because it implements a suspend
 * function type, it can be passed wherever a (CoroutineScope, Triple) -> Unit callback is
 * expected. It copies pinned recent payments, regular payments, card info and dated top-ups onto
 * the view model, keeps only active accounts, and builds the model with the view model's factory.
 * It then fetches the remainder, runs the end-of-load callback and resets the click, in that
 * order.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingClient
import com.ralmedor.models.dzing.DzingInitFinance
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.order_status.OrderStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Receives orders, free bundle offers and accumulators as one Triple.
 */
internal class CreateBottomSheetModelLambda constructor(
        private val viewModel: BankViewModel,
        private val dzingInitFinance: DzingInitFinance,
        private val customerInfo: CustomerInfo,
        private val dzingClient: DzingClient
) :
        suspend (CoroutineScope, Triple<List<OrderStatus>, List<FreeBundleOffer>, List<Accumulator>>) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope, ordersBundlesAndAccumulators: Triple<List<OrderStatus>, List<FreeBundleOffer>, List<Accumulator>>) {
        val orders = ordersBundlesAndAccumulators.first
        val freeBundles = ordersBundlesAndAccumulators.second
        val accumulators = ordersBundlesAndAccumulators.third
        // These view model fields must be set before the factory call below, because that call
        // reads paymentsRecent and cardsInfo back from the view model.
        viewModel.paymentsRecent = dzingInitFinance.filterByPinned()
        viewModel.regularPayments = dzingInitFinance.regularPayments
        viewModel.cardsInfo =
                dzingInitFinance.getCardInfo(customerInfo.cards)
        viewModel.autoTopUpList = dzingInitFinance.recurringTopUps
                .filter {
                    it.hasPaymentsDates()
                }
        val dzingActiveAccounts = dzingInitFinance
                .accounts
                .filter {
                    // Accounts in any status other than ACTIVE are left out. For example, with one
                    // ACTIVE account and one account in another status, the factory receives a
                    // list with a single entry.
                    it.status ==
                            DzingAccounts.AccountStatus.ACTIVE
                }
        viewModel.getBottomSheetModelBankLiveData()
                .value = viewModel.bottomSheetModelFactory
                .create(
                        dzingClient,
                        customerInfo.tier,
                        viewModel.paymentsRecent,
                        dzingActiveAccounts,
                        orders,
                        viewModel.currentTier2FlowStatus,
                        viewModel.cardsInfo,
                        freeBundles,
                        accumulators
                )
        viewModel.fetchBigRemainder()
        // onEndLoad is optional, so when it is null this step is skipped and clearClick still
        // runs.
        viewModel.onEndLoad?.invoke()
        viewModel.clearClick()
    }
}
